/*
 * A plain dialog that offers to add a shortcut. Add passes the MainActivity given at construction
 * to ShortcutWidgetUtils.createShortcut and then closes the dialog; Cancel only closes it. The
 * layout is inflated and the listeners are wired during construction. onCreate makes the window
 * background transparent, sizes the window to its content and centres it.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.valmevio.phonecleaner.bosster.databinding.DialogAddShortcutBinding
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.ShortcutWidgetUtils

class DialogAddShortcut(context: Context, private val activity: MainActivity) : Dialog(context) {
    /**
     * Inflated eagerly in the initializer, so the views exist before init runs setContentView and
     * wires the clicks.
     */
    private val binding = DialogAddShortcutBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        initListener()
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            onCancelClick()
        }
        binding.tvAdd.setOnClickListener {
            onAddClick()
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onAddClick() {
        // createShortcut runs before dismiss, so the dialog stays shown until that call returns.
        ShortcutWidgetUtils.createShortcut(activity)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setGravity(Gravity.CENTER)
    }
}
