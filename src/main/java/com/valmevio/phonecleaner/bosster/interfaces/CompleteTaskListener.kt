/*
 * Single-method callback whose onContinue takes no arguments and returns nothing.
 */
package com.valmevio.phonecleaner.bosster.interfaces

interface CompleteTaskListener {
    fun onContinue()
}
