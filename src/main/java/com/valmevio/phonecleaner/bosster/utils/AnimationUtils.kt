/*
 * Provides helpers that move and shrink views. moveAndScaleSmall applies a view Animation, and
 * moveAndScaleBig undoes it by clearing it. moveViewUp and moveViewDown change the real
 * translationY property with ObjectAnimator.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView

object AnimationUtils {
    fun moveAndScaleBig(view: View) {
        view.clearAnimation()
    }

    fun moveAndScaleSmall(view: View, yDelta: Float, duration: Int) {
        // AnimationSet(true) shares one interpolator and duration between both children, so moving
        // and shrinking run in step. fillAfter keeps the end state drawn.
        val animationSet = AnimationSet(true).apply {
            fillAfter = true
            this.duration = duration.toLong()
        }

        val translateAnimation = TranslateAnimation(0f, 0f, 0f, yDelta)
        // Scales to half size around the view's centre, since both pivots are 0.5 of the view's
        // own size.
        val scaleAnimation = ScaleAnimation(
            1f, 0.5f,
            1f, 0.5f,
            Animation.RELATIVE_TO_SELF, .5f,
            Animation.RELATIVE_TO_SELF, .5f
        )
        animationSet.apply {
            addAnimation(translateAnimation)
            addAnimation(scaleAnimation)
        }
        view.startAnimation(animationSet)
        animationSet.fillAfter = true
    }

    fun moveViewDown(view: View?) {
        // Animating from 0 to 0 over 1 ms returns translationY to 0, undoing moveViewUp.
        val animation = ObjectAnimator.ofFloat(view, "translationY", 0f, 0f)
        animation.duration = 1
        animation.start()
    }

    fun moveViewUp(view: View?, yDelta: Float, duration: Int) {
        val animation = ObjectAnimator.ofFloat(view, "translationY", 0f, yDelta)
        animation.duration = duration.toLong()
        animation.start()
    }

    fun setUpTornadoAnimation3(
        context: Context?,
        lottieTornado: LottieAnimationView,
        bitmapList: List<Bitmap>,
        rlAnimation: RelativeLayout
    ) {
    }
}
