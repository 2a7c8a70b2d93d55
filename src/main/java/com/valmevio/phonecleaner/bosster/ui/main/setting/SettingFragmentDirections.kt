/*
 * Builds the settings-to-device-information navigation action as an argument-free NavDirections;
 * the private constructor makes the companion factory the only entry.
 */
package com.valmevio.phonecleaner.bosster.ui.main.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valmevio.phonecleaner.bosster.R

class SettingFragmentDirections private constructor() {
    companion object {
        fun actionSettingFragmentToDeviceInformationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_deviceInformationFragment)
    }
}
