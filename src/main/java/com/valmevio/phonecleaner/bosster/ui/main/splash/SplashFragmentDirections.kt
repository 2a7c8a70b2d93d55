/*
 * Provides argument-free NavDirections for the splash-to-home and splash-to-web actions; the
 * private constructor leaves the companion factories as the only entry point.
 */
package com.valmevio.phonecleaner.bosster.ui.main.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valmevio.phonecleaner.bosster.R

class SplashFragmentDirections private constructor()
 {
    companion object{
        fun actionSplashFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

        fun actionSplashFragmentToWebFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_webFragment)
    }
}
