/*
 * Extension functions that switch a view's visibility and enabled state, set image and end
 * drawables, and turn off RecyclerView change animations.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

fun View.disable() {
    isEnabled = false
    isClickable = false
}

/**
 * The cast throws if itemAnimator is null or not a SimpleItemAnimator. Turning off change
 * animations stops rows from cross-fading on item updates.
 */
fun RecyclerView.disableItemAnimation() {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

fun View.enable() {
    isEnabled = true
    isClickable = true
}

/**
 * The default 0 clears the end drawable. The start, top and bottom slots are cleared on every
 * call.
 */
fun TextView.endDrawable(@DrawableRes id: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
}

fun View.gone() {
    this.visibility = View.GONE
}


fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun ImageView.setDrawable(img: Int, context: Context){
    val imgId= ContextCompat.getDrawable(context, img)
    setImageDrawable(imgId)
}

fun View.visible() {
    this.visibility = View.VISIBLE
}
