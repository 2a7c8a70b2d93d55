/*
 * A dialog fragment that reuses the exit-dialog binding and layout to ask the user to open a
 * permission in settings. onCreatedView replaces the layout's title and message and wires the No
 * and Yes buttons. Both handlers first pass both buttons to MethodUtils.checkClick. Yes then calls
 * check() on the listener set through setICheckSettingListener, and both handlers dismiss.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.DialogExitBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingDialogFragment
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

class DialogCheckSettingPermission : BaseBindingDialogFragment<DialogExitBinding>() {
    private var iCheckSettingListener: ICheckSettingListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_exit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogFragmentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must come before content is set. onCreateDialog runs before the
        // fragment's view is attached, so the call is placed here.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // Overwrites the layout's own texts so the shared exit layout shows this dialog's wording.
        binding.tvAttention.text = getString(R.string.attention)
        binding.tvContent.text = getString(R.string.open_permission_in_setting)
        binding.tvNo.setOnClickListener { onNoClick() }
        binding.tvYes.setOnClickListener { onYesClick() }
    }

    fun setICheckSettingListener(iCheckSettingListener: ICheckSettingListener) {
        this.iCheckSettingListener = iCheckSettingListener
    }

    private fun onNoClick() {
        // Both views go through checkClick whichever button was pressed.
        MethodUtils.checkClick(binding.tvNo)
        MethodUtils.checkClick(binding.tvYes)

        dismiss()
    }

    private fun onYesClick() {
        MethodUtils.checkClick(binding.tvNo)
        MethodUtils.checkClick(binding.tvYes)

        // The listener runs before dismiss. With no listener set, Yes behaves like No.
        iCheckSettingListener?.check()
        dismiss()
    }

    interface ICheckSettingListener {
        fun check()
    }
}
