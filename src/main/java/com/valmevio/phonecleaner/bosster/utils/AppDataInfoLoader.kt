package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.content.pm.ResolveInfo

import com.valmevio.phonecleaner.bosster.common.model.AppUninstall

import kotlin.jvm.internal.Ref

suspend fun loadAppDataInfo(isSuAvailable: Ref.BooleanRef, appsSizeMap: Map<String, Long>, context: Context, info: ResolveInfo, app: AppUninstall?): AppUninstall? {
    // isSuAvailable.element is read once, at the moment of this call.
    return ManagerAppUtils.getDataInfo(false, isSuAvailable.element, appsSizeMap, context, info.activityInfo.packageName, app)
}
