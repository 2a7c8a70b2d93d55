/*
 * Restores the large-file screen one second after the done animation ends. With no files left it
 * shows the no-data text and resets the sort labels. Otherwise it shows the list and the delete
 * button and resends largeFileList to the adapter. It then pops the screen when the fragment was
 * opened from the intro, and hides the done animation.
 */
package com.valmevio.phonecleaner.bosster.ui.main.largefile

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View

internal class DoneAnimatorListener(private val fragmentRef: CleanLargeFileFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // isAdded is checked because the 1000 ms delay can outlast the fragment.
            if (fragmentRef.isAdded) {
                if (fragmentRef.largeFileList.size == 0) {
                    fragmentRef.binding.viewSortType.visibility = View.VISIBLE
                    fragmentRef.binding.tvSortName.visibility = View.VISIBLE
                    fragmentRef.binding.tvSortDate.visibility = View.VISIBLE
                    fragmentRef.binding.tvSortSize.visibility = View.VISIBLE
                    fragmentRef.binding.tvNoData.visibility = View.VISIBLE
                    fragmentRef.binding.rcvLargeFile.visibility = View.GONE
                    fragmentRef.binding.tvDelete.visibility = View.GONE
                    fragmentRef.resetTextDrawable()
                } else {
                    fragmentRef.binding.viewSortType.visibility = View.VISIBLE
                    fragmentRef.binding.tvNoData.visibility = View.GONE
                    fragmentRef.binding.tvSortName.visibility = View.VISIBLE
                    fragmentRef.binding.tvSortDate.visibility = View.VISIBLE
                    fragmentRef.binding.tvSortSize.visibility = View.VISIBLE
                    fragmentRef.binding.rcvLargeFile.visibility = View.VISIBLE
                    fragmentRef.binding.tvDelete.visibility = View.VISIBLE
                    fragmentRef.mAdapter.setListLargeFile(fragmentRef.largeFileList)
                }
                if (fragmentRef.isFromIntro) fragmentRef.popBackStack()
                fragmentRef.binding.lottieDone.visibility = View.GONE
            }
        }, 1000)
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }
}
