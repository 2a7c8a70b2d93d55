/*
 * Supplies the app-manager and uninstall screens with lists of installed apps, delegating to
 * ManagerAppUtils and AppUninstallUtils. The size, lock and type methods each take a
 * List<AppUninstall> and return one, so a caller can feed a fetched list through them in turn.
 * Only getUninstallApps does work of its own: it picks the installed-app query by API level and
 * then sorts the result.
 */
package com.valmevio.phonecleaner.bosster.data.repository

import android.content.Context
import android.os.Build

import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.common.model.ItemSelect
import com.valmevio.phonecleaner.bosster.utils.AppUninstallUtils
import com.valmevio.phonecleaner.bosster.utils.ManagerAppUtils

import javax.inject.Inject

class ManagerAppRepository @Inject constructor() {
    suspend fun getManageApps(context: Context): List<AppUninstall> {
        // The !! turns a null result from the utility into a NullPointerException instead of an
        // empty list.
        return ManagerAppUtils.getManageApps(context)!!
    }

    fun setDataAppManagerSizeUsed(
        context: Context,
        list: List<AppUninstall>,
        isCalculateSize: Boolean = true
    ): List<AppUninstall> {
        return ManagerAppUtils.setDataSizeUsed(context, list, isCalculateSize)
    }

    fun checkLockAppManager(list: List<AppUninstall>): List<AppUninstall> {
        return ManagerAppUtils.checkLockAppManager(list)
    }

    fun checkAppsByType(context: Context, list: List<AppUninstall>, type: String): List<AppUninstall> =
        ManagerAppUtils.checkAppsByType(context, list, type)


    fun getListSelectStrManagerApps(context: Context, type: String): List<ItemSelect> =
        ManagerAppUtils.getListSelectManagerApps(context, type)

    suspend fun getUninstallApps(context: Context, typeSort: String, typeSortValue: String): List<AppUninstall> {
        var listAppUninstall: List<AppUninstall>
        // LOLLIPOP_MR1 is API 22, so API 21 and below use the older query and everything from 22
        // on uses the newer one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            listAppUninstall = AppUninstallUtils.getInstalledAppsBelow22(context)
        } else {
            listAppUninstall = AppUninstallUtils.getInstalledAppsFrom22(context)
        }
        // The return value of checkSortApps is ignored, so the returned list is ordered only if
        // the sort works in place. The cast requires the helper to have returned a list that
        // really is mutable.
        AppUninstallUtils.checkSortApps(typeSort, typeSortValue, listAppUninstall as MutableList<AppUninstall>)
        return listAppUninstall
    }

    suspend fun getAppsWithName(context: Context) = ManagerAppUtils.getApps(context)
}
