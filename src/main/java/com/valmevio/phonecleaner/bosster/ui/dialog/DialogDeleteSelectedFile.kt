/*
 * Shows a confirmation dialog that hands a list of file paths to a callback. The caller supplies
 * the paths with setPaths and the callback with setIDeleteFile. On confirm, the handler reads the
 * paths field at click time and passes whatever list was last set, then dismisses. The window is
 * sized to wrap its content in both directions and is centred with a transparent background.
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
import com.valmevio.phonecleaner.bosster.databinding.DialogDeleteSelectedFileBinding
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import java.util.LinkedList

class DialogDeleteSelectedFile(context: Context) : Dialog(context) {
    private var iDeleteFile: IDeleteFile? = null
    /**
     * Starts as an empty list, so confirming without a call to setPaths passes an empty list
     * rather than null.
     */
    private var paths: List<String> = LinkedList()
    private var binding: DialogDeleteSelectedFileBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogDeleteSelectedFileBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable())
        // Both dimensions follow the layout, so the dialog is only as large as its content.
        window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.CENTER)
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            MethodUtils.checkClick(it)
            dismiss()
        }
        binding.tvCleanNow.setOnClickListener {
            MethodUtils.checkClick(it)
            if (iDeleteFile != null) {
                // Reads the current field value, so any setPaths call made before the tap is
                // reflected.
                iDeleteFile!!.onDeleteFile(paths)
            }
            dismiss()
        }
    }

    fun setIDeleteFile(iDeleteFile: IDeleteFile) {
        this.iDeleteFile = iDeleteFile
    }

    interface IDeleteFile {
        fun onDeleteFile(paths: List<String>)
    }

    /**
     * Stores the caller's list reference without copying it. If that list is mutable, changes made
     * to it later are seen at confirm time.
     */
    fun setPaths(paths: List<String>) {
        this.paths = paths
    }
}
