/*
 * Hilt view model exposing three LiveData holders (two Boolean and one list of bitmaps) for a
 * screen to observe, and keeping the injected ShortcutWidgetRepository as a private field.
 */
package com.valmevio.phonecleaner.bosster.ui.main.cleanjunk

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.valmevio.phonecleaner.bosster.data.repository.ShortcutWidgetRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CleanJunkViewModel @Inject constructor(
     private val repository: ShortcutWidgetRepository
) : BaseViewModel() {
    val nextScreen = MutableLiveData<Boolean>()
    var bitmapList: MutableLiveData<List<Bitmap>> = MutableLiveData()
    var loadAd: MutableLiveData<Boolean> = MutableLiveData()
}
