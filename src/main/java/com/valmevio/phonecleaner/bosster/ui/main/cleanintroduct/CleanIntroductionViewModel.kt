/*
 * Holds one flag the fragment sets when a full-screen ad closes, observes to navigate, then
 * clears.
 */
package com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct

import androidx.lifecycle.MutableLiveData
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CleanIntroductionViewModel @Inject constructor() : BaseViewModel() {
    val nextAfterAdsFull = MutableLiveData<Boolean>()
}
