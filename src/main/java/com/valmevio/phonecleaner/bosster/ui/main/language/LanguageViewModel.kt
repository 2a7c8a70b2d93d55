/*
 * Declares an empty Hilt-injected view model that adds nothing to BaseViewModel for the language
 * screen.
 */
package com.valmevio.phonecleaner.bosster.ui.main.language

import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor(
): BaseViewModel() {
}
