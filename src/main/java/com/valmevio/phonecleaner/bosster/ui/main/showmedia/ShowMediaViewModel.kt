/*
 * Runs calls to DuplicateMediaRepository as coroutines in viewModelScope, so they are cancelled
 * when the view model is cleared. Both loaders post into the single listData, and whichever
 * finishes last overwrites the other. deleteFiles writes nothing to listData and passes the
 * listener straight to the repository. Every launch logs a thrown exception with Timber instead of
 * letting it crash the app.
 */
package com.valmevio.phonecleaner.bosster.ui.main.showmedia

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmevio.phonecleaner.bosster.common.model.MediaModel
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
class ShowMediaViewModel @Inject constructor(private val mediaRepository: DuplicateMediaRepository) : BaseViewModel() {

    fun deleteFiles(listPath: List<String>, context: Context, listener: DeleteFilesListener) {
        // Runs on Dispatchers.IO because it deletes files.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        } + Dispatchers.IO) { mediaRepository.deleteFiles(listPath, context, listener) }
    }


    /**
     * This is the shared output of both loaders, and it stays null until the first load posts.
     */
    val listData = MutableLiveData<List<MediaModel>>()

    fun getData(type : String,context: Context) {
        // postValue is used because this runs off the main thread on Dispatchers.Default. On
        // failure nothing is posted, so listData keeps its previous value.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        } + Dispatchers.Default) { listData.postValue(mediaRepository.getData(type, context)) }
    }

    fun getPhotoAnalysisByType(type: String, context: Context) {
        // This is the same pattern as getData, posting into the same listData.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        } + Dispatchers.Default) { listData.postValue(mediaRepository.getPhotoAnalysisByType(type, context)) }

    }
}
