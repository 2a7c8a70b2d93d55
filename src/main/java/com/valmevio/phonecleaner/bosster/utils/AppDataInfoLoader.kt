package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.content.pm.ResolveInfo

import com.valmevio.phonecleaner.bosster.common.model.AppUninstall

suspend fun loadAppDataInfo(isSuAvailable: Boolean, appsSizeMap: Map<String, Long>?, context: Context, info: ResolveInfo, app: AppUninstall): AppUninstall? {
    return ManagerAppUtils.getDataInfo(false, isSuAvailable, appsSizeMap, context, info.activityInfo.packageName, app)
}
