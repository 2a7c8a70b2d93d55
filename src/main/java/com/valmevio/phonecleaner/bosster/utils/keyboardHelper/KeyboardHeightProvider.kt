package com.valmevio.phonecleaner.bosster.utils.keyboardHelper

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.valmevio.phonecleaner.bosster.R

/**
 * Measures the soft keyboard with an invisible, zero-width popup that is resized by the keyboard:
 * the keyboard height is how far the popup's visible frame is pushed up from its lowest bottom.
 * Show it with onResume and remove it with onPause.
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private val popupView: View =
        LayoutInflater.from(activity).inflate(R.layout.keyboard_popup, null, false)
    private val parentView: View = activity.findViewById(android.R.id.content)
    private val listeners: MutableList<KeyboardListener> = ArrayList()
    private var heightMax = 0
    private var lastKeyboardHeight = 0

    init {
        contentView = popupView
        softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupView.viewTreeObserver.addOnGlobalLayoutListener {
            handleOnGlobalLayout()
        }
    }

    fun addKeyboardListener(listener: KeyboardListener) {
        listeners.add(listener)
    }

    /**
     * Posted, because in onResume the activity window may not be attached yet.
     */
    fun onResume() {
        parentView.post {
            showPopupAtParent()
        }
    }

    fun onPause() {
        dismiss()
    }

    private fun showPopupAtParent() {
        if (!isShowing && parentView.windowToken != null && !activity.isFinishing) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Listeners hear only changes: 0 when the keyboard closes, its height in pixels when it opens.
     */
    private fun handleOnGlobalLayout() {
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        if (rect.bottom > heightMax) {
            heightMax = rect.bottom
        }
        val keyboardHeight = heightMax - rect.bottom
        if (keyboardHeight != lastKeyboardHeight) {
            lastKeyboardHeight = keyboardHeight
            for (listener in listeners) {
                listener.onHeightChanged(keyboardHeight)
            }
        }
    }

    interface KeyboardListener {
        fun onHeightChanged(height: Int)
    }
}
