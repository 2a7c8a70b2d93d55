/*
 * Fetches data details for one launcher entry by passing its package name to
 * ManagerAppUtils.getDataInfo.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.content.pm.ResolveInfo

import com.valmevio.phonecleaner.bosster.common.model.AppUninstall

suspend fun loadAppDataInfo(hasUsagePermission: Boolean, lastUsedTimes: Map<String, Long>?, context: Context, info: ResolveInfo, app: AppUninstall): AppUninstall? {
    // The first flag is always false here, and a null result is returned as is.
    return ManagerAppUtils.getDataInfo(false, hasUsagePermission, lastUsedTimes, context, info.activityInfo.packageName, app)
}
