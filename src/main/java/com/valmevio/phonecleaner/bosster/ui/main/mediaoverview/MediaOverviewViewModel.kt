/*
 * Gets media overview sizes and chart descriptions from DuplicateMediaRepository on the Default
 * dispatcher and posts each result to its own LiveData. The two calls run independently.
 * getListDesChart does not read mediaOverviewData itself, so the caller must pass in the
 * MediaOverviewModel it needs.
 */
package com.valmevio.phonecleaner.bosster.ui.main.mediaoverview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmevio.phonecleaner.bosster.common.model.ItemDesChart
import com.valmevio.phonecleaner.bosster.common.model.MediaOverviewModel
import com.valmevio.phonecleaner.bosster.data.repository.DuplicateMediaRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MediaOverviewViewModel @Inject constructor(private val mediaRepository: DuplicateMediaRepository) : BaseViewModel() {

    val listDesChart =  MutableLiveData<List<ItemDesChart>>()
    val mediaOverviewData = MutableLiveData<MediaOverviewModel>()
    fun getOverviewData(context: Context) {
        // Exceptions are logged and not rethrown, so mediaOverviewData keeps its previous value
        // when loading fails.
        viewModelScope.launch(
            Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
            }
        ) {
            val data = mediaRepository.getMediaOverviewSize(context)
            mediaOverviewData.postValue(data)
        }
    }

    fun getListDesChart(context: Context, mediaOverviewModel: MediaOverviewModel) {
        viewModelScope.launch(
            Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
            }
        ) {
            // also only forwards the repository's list to listDesChart; postValue is used because
            // this block runs off the main thread.
            mediaRepository.getListDesChart(context, mediaOverviewModel).also {
                listDesChart.postValue(it)
            }
        }

    }
}
