/*
 * Shows a plain confirmation dialog: the confirm button notifies an optional callback and then
 * closes the dialog, and the cancel button only closes it. The layout is inflated and both click
 * handlers are attached in the constructor, so the buttons are wired before the dialog is ever
 * shown. Window background, size and position are set later, in onCreate. A caller registers the
 * callback through setIDeleteFile; without one, confirming just dismisses.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.valmevio.phonecleaner.bosster.databinding.DialogDeleteFileBinding
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

class DialogDeleteFile(context: Context) : Dialog(context) {
    private var iDeleteFile: IDeleteFile? = null
    private var binding: DialogDeleteFileBinding

    /**
     * The title feature has to be requested before setContentView, because window features cannot
     * be changed once content has been added.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogDeleteFileBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A ColorDrawable with no color is transparent, so only the inflated layout's own
        // background is visible.
        window!!.setBackgroundDrawable(ColorDrawable())
        // Fills the screen width, while the height follows the layout's content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.CENTER)
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            MethodUtils.checkClick(it)
            dismiss()
        }
        binding.tvCleanNow.setOnClickListener {
            MethodUtils.checkClick(it)
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            if (iDeleteFile != null) {
                iDeleteFile!!.onConfirmDeleteFile()
            }
            dismiss()
        }
    }

    fun setIDeleteFile(iDeleteFile: IDeleteFile) {
        this.iDeleteFile = iDeleteFile
    }

    interface IDeleteFile {
        fun onConfirmDeleteFile()
    }
}
