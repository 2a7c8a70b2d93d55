/*
 * Shows a fragment-based confirmation dialog whose title, message and confirm label can be
 * replaced. A caller calls setText and setIDeleteFile before showing it. setText only stores the
 * strings, and onCreatedView copies any non-empty one into the bound views. Confirm notifies the
 * callback if one is set and then dismisses. Cancel only dismisses.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.DialogDeleteLargeFileBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingDialogFragment
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

class DialogDeleteLargeFile : BaseBindingDialogFragment<DialogDeleteLargeFileBinding>() {
    /**
     * An empty string means "keep the text from the layout". Each of the three fields is checked
     * against "" on its own.
     */
    private var mTextTitle: String = ""
    private var mTextContent: String = ""
    private var mTextDelete: String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_large_file
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it is placed in onCreate, ahead of
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogFragmentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested on the window before the fragment's view is set as the dialog content.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // For example, setText("Warning", "", "Delete") replaces the title and the button label
        // but keeps the layout's message.
        if (mTextDelete != "") {
            binding.tvCleanNow.text = mTextDelete
        }
        if (mTextTitle != "") {
            binding.tvAttention.text = mTextTitle
        }
        if (mTextContent != "") {
            binding.tvContent.text = mTextContent
        }
        initListener()
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            MethodUtils.checkClick(it)
            dismiss()
        }
        binding.tvCleanNow.setOnClickListener {
            MethodUtils.checkClick(it)
            if (iDeleteFile != null) {
                iDeleteFile!!.onConfirmDeleteFile()
            }
            dismiss()
        }
    }

    private var iDeleteFile: IDeleteFile? = null
    fun setIDeleteFile(iDeleteFile: IDeleteFile) {
        this.iDeleteFile = iDeleteFile
    }

    interface IDeleteFile {
        fun onConfirmDeleteFile()
    }

    /**
     * The arguments are stored in a different order from the parameter list, but each one goes to
     * its matching field. Within this class the fields are read only in onCreatedView, so a call
     * made after the view exists does not change the visible text.
     */
    fun setText(title: String, content: String, txtDelete: String) {
        mTextDelete = txtDelete
        mTextTitle = title
        mTextContent = content
    }
}
