/*
 * An empty Hilt-injectable view model with no dependencies or members, so all its behaviour comes
 * from BaseViewModel.
 */
package com.valmevio.phonecleaner.bosster.ui.main.setuplock

import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SetupLockViewModel @Inject constructor() : BaseViewModel() {

}
