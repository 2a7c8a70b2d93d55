/*
 * Builds a device summary for display by filling one ItemDeviceInfo from DeviceUtils queries,
 * Build.VERSION.RELEASE and a localized label; the public method only delegates to the private
 * builder.
 */
package com.valmevio.phonecleaner.bosster.data.repository

import android.app.Activity
import android.os.Build
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemDeviceInfo
import com.valmevio.phonecleaner.bosster.utils.DeviceUtils
import java.util.Locale
import javax.inject.Inject

class DeviceRepository @Inject constructor() {
    fun getInfoDevice(activity: Activity): ItemDeviceInfo {
        return fGetDeviceInfo(activity)
    }

    private fun fGetDeviceInfo(activity: Activity): ItemDeviceInfo {
        val itemDeviceInfo = ItemDeviceInfo()
        itemDeviceInfo.model = DeviceUtils.modelDevice
        itemDeviceInfo.androidVersion =
            activity.getString(R.string.android) + " " + Build.VERSION.RELEASE
        // Argument 1 fills frontCamera here and argument 0 fills rearCamera below.
        itemDeviceInfo.frontCamera = DeviceUtils.getCamerasMegaPixel(activity, 1)
        itemDeviceInfo.screenResolution = DeviceUtils.getScreenResolution(activity)
        itemDeviceInfo.rearCamera = DeviceUtils.getCamerasMegaPixel(activity, 0)
        // %.1f keeps one decimal in the default locale, so 6.53 gives "6.5 Inch", or "6,5 Inch"
        // where a comma is the decimal separator.
        itemDeviceInfo.screenSize = String.format(
            Locale.getDefault(),
            "%.1f Inch",
            DeviceUtils.getScreenSize(activity)
        )
        return itemDeviceInfo
    }
}
