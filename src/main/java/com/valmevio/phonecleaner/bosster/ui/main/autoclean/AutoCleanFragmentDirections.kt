/*
 * Supplies the navigation action from the auto-clean screen to the history screen; the private
 * constructor leaves only the companion factory usable.
 */
package com.valmevio.phonecleaner.bosster.ui.main.autoclean

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valmevio.phonecleaner.bosster.R

class AutoCleanFragmentDirections private constructor() {
  companion object {
    fun actionAutoCleanFragmentToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_autoCleanFragment_to_historyFragment)
  }
}
