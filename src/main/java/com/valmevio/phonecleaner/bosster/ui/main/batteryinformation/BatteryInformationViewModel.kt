/*
 * Declares an injectable view model with no state of its own beyond BaseViewModel.
 */
package com.valmevio.phonecleaner.bosster.ui.main.batteryinformation

import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BatteryInformationViewModel @Inject constructor() : BaseViewModel()
