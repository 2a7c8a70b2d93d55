/*
 * Single-method callback whose onDeleteComplete takes no arguments and returns nothing.
 */
package com.valmevio.phonecleaner.bosster.interfaces

interface DeleteFilesListener {
    fun onDeleteComplete()
}
