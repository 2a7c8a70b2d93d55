/*
 * Receives the fragment's media list and applies only the first non-null one: it builds and fills
 * the adapter, hides the loading indicator, refreshes the counters and shows the audio or photo
 * list.
 */
package com.valmevio.phonecleaner.bosster.ui.main.showmedia

import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import com.valmevio.phonecleaner.bosster.utils.visible

class ListDataCallback(private val fragment: ShowMediaFragment) :
    (List<MediaModel>?) -> Unit {
    override fun invoke(list: List<MediaModel>?) {
        list?.let {
            // Once isInitView is set, later non-null emissions are ignored, so the adapter is
            // filled only once.
            if (!fragment.isInitView) {
                fragment.initAdapter()
                fragment.mediaAdapter?.setList(list)
                fragment.showProgress(false)
                fragment.check()
                if (fragment.mType == "TYPE_MEDIA_AUDIO") {
                    fragment.binding.rvAudio.visible()
                } else {
                    fragment.binding.rvPhoto.visible()
                }
                fragment.isInitView = true
            }
        }
    }
}
