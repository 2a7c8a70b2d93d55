/*
 * A dialog fragment that offers to open a permission settings screen through
 * MethodUtils.goToXiaomiPermissions. "Yes" first notifies the caller's IClickToOverlay callback
 * and then opens that screen, leaving this dialog open. "No" only dismisses. Each time the
 * fragment resumes, including after the user returns from settings,
 * MethodUtils.isPopupPermissionXiaomi is checked, and a true result closes the dialog.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.DialogRunningBackgroundBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingDialogFragment
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

class DialogRunningBackground : BaseBindingDialogFragment<DialogRunningBackgroundBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_running_background
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            // Fills the screen width, while the height follows the content.
            window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    private var iClickToOverlay: IClickToOverlay? = null

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        binding.tvNo.setOnClickListener {
            MethodUtils.checkClick(it)
            dismiss()
        }
        binding.tvYes.setOnClickListener {
            MethodUtils.checkClick(it)
            // The callback fires before the settings screen opens, and the dialog is not dismissed
            // here so that onResume can decide after the user comes back.
            iClickToOverlay?.onClickAllow()
            MethodUtils.goToXiaomiPermissions(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first show, so the dialog closes at once if the check already
        // returns true.
        if (MethodUtils.isPopupPermissionXiaomi(requireContext())) {
            dismiss()
        }
    }

    fun setICLickToOverlay(iClickToOverlay: IClickToOverlay) {
        this.iClickToOverlay = iClickToOverlay
    }

    interface IClickToOverlay {
        fun onClickAllow()
    }
}
