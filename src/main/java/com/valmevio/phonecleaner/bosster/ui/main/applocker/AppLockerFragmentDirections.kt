/*
 * Supplies navigation directions from the app-locker screen to the lock-setup screen.
 */
package com.valmevio.phonecleaner.bosster.ui.main.applocker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valmevio.phonecleaner.bosster.R

class AppLockerFragmentDirections private constructor() {
    companion object {

        /**
         * ActionOnlyNavDirections carries only the action id, with no arguments.
         */
        fun actionAppLockerFragmentToSetupLockFragment(): NavDirections=ActionOnlyNavDirections(R.id.action_appLockerFragment_to_setupLockFragment)

    }
}
