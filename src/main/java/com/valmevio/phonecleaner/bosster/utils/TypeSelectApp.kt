/*
 * Two constants, TYPE_UNINSTALL and TYPE_NONE, for selecting apps.
 */
package com.valmevio.phonecleaner.bosster.utils

enum class TypeSelectApp {
    TYPE_UNINSTALL,
    TYPE_NONE
}
