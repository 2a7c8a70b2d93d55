/*
 * Supplies the navigation actions that lead away from the home screen, each as a NavDirections
 * object that carries only an action ID and no arguments, ready to pass to a NavController's
 * navigate call.
 */
package com.valmevio.phonecleaner.bosster.ui.main.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valmevio.phonecleaner.bosster.R

/**
 * The private constructor leaves the companion functions as the only entry points, and each call
 * builds a fresh ActionOnlyNavDirections, so the returned objects share no state.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToAppLockerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_appLockerFragment)

    fun actionHomeFragmentToAutoCleanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_autoCleanFragment)

    fun actionHomeFragmentToBatteryInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_batteryInformationFragment)

    fun actionHomeFragmentToCleanJunkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_cleanJunkFragment)

    fun actionHomeFragmentToCleanLargeFileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_cleanLargeFileFragment)

    fun actionHomeFragmentToPhoneCleanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_phoneCleanFragment)

    fun actionHomeFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)
  }
}
