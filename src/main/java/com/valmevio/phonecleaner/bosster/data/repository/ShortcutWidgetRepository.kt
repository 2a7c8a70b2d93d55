/*
 * Declares an injectable repository class with no members or behaviour.
 */
package com.valmevio.phonecleaner.bosster.data.repository

import javax.inject.Inject

class ShortcutWidgetRepository @Inject constructor() {
}
