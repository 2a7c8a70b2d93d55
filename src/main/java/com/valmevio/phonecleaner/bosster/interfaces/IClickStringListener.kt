/*
 * Declared as a fun interface so a lambda taking one String can implement it.
 */
package com.valmevio.phonecleaner.bosster.interfaces

fun interface IClickStringListener {
    fun onClick(string: String)
}
