/*
 * Shows a fragment-based notice with a single button. Tapping it calls ok() on the registered
 * listener and then dismisses. The click handler expects a listener to have been set through
 * setINotSupportListener before the tap. The style is set in onCreate, and the window is
 * configured in onCreateDialog.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.DialogNotSupportBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingDialogFragment
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

class DialogNotSupportPermission : BaseBindingDialogFragment<DialogNotSupportBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_not_support
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogFragmentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Fills the screen width, while the height follows the content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // tvNo is the only button given a handler here; it notifies the listener and then closes
        // the dialog.
        binding.tvNo.setOnClickListener {
            MethodUtils.checkClick(binding.tvNo)
            // The listener is called before dismiss, while the fragment is still attached.
            iNotSupportListener!!.ok()
            dismiss()
        }
    }

    private var iNotSupportListener: INotSupportListener? = null
    fun setINotSupportListener(iNotSupportListener: INotSupportListener?) {
        this.iNotSupportListener = iNotSupportListener
    }

    interface INotSupportListener {
        fun ok()
    }
}
