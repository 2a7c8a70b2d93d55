/*
 * Loads duplicate-media groups and deletes files through DuplicateMediaRepository, running each
 * call in viewModelScope so the work is cancelled when the view model is cleared. Groups are
 * posted to similarMedia from a coroutine on the Default dispatcher. Deletion runs on IO and hands
 * the caller's listener to the repository. Exceptions in either coroutine are logged with Timber
 * and otherwise swallowed.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmevio.phonecleaner.bosster.common.model.GroupMedia
import com.valmevio.phonecleaner.bosster.data.repository.DuplicateMediaRepository
import com.valmevio.phonecleaner.bosster.interfaces.DeleteFilesListener
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class DeleteDuplicateDetailViewModel @Inject constructor(private val managerMediaRepository: DuplicateMediaRepository) : BaseViewModel() {
    val similarMedia = MutableLiveData<List<GroupMedia>>()
    fun getSimilarData(type: String, context: Context, isAddInset: Boolean = true) {
        viewModelScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        }) {
            // Uses postValue rather than setValue because this runs off the main thread; if the
            // repository throws, nothing is posted and observers keep the previous list.
            similarMedia.postValue(managerMediaRepository.getDuplicateData(type, context, isAddInset))
        }

    }

    fun deleteFiles(listPath: List<String>,  context: Context,listener: DeleteFilesListener) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        }) {
            managerMediaRepository.deleteFiles( listPath, context, listener)
        }

    }
}
