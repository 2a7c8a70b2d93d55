/*
 * Empty Hilt view model that supplies WidgetSmallFragment with its view model type parameter.
 */
package com.valmevio.phonecleaner.bosster.ui.main.widgetsmall

import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WidgetSmallViewModel @Inject constructor() : BaseViewModel() {
}
