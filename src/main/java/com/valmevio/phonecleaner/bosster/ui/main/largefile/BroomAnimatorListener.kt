/*
 * Hides the broom animation when it ends, then shows and plays the done animation and passes its
 * end to DoneAnimatorListener, which restores the screen for the same fragment.
 */
package com.valmevio.phonecleaner.bosster.ui.main.largefile

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class BroomAnimatorListener(private val fragmentRef: CleanLargeFileFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragmentRef.binding.lottieBroomClean.visibility = View.GONE
        fragmentRef.binding.lottieDone.visibility = View.VISIBLE
        fragmentRef.binding.lottieDone.playAnimation()
        fragmentRef.binding.lottieDone.addAnimatorListener(DoneAnimatorListener(fragmentRef))
    }
}
