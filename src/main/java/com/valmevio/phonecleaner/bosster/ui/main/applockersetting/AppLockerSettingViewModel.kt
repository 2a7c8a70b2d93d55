/*
 * Provides an empty Hilt-injected ViewModel that adds nothing to BaseViewModel.
 */
package com.valmevio.phonecleaner.bosster.ui.main.applockersetting

import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppLockerSettingViewModel @Inject constructor(): BaseViewModel()  {


}
