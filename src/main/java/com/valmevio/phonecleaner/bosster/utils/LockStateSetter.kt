/*
 * Marks one app as locked when its package appears in the given list, then fills in its name and
 * icon and returns the same object.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall

class LockStateSetter(private val uninstall: AppUninstall, private val list: List<String>, private val context: Context) {

    suspend fun invoke(): AppUninstall {
        uninstall.isLocked = list.contains(uninstall.appPackage)
        ManagerAppUtils.setNameAndIconApp(context, uninstall)
        return uninstall
    }
}
