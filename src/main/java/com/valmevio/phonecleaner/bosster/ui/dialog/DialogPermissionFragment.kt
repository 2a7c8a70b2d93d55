/*
 * A dialog fragment that shows a permission message with a "go to settings" button and an optional
 * "go back" button, and passes each tap to a caller-supplied callback. The caller sets the three
 * texts and the callback through setters before the view is created. onCreatedView then copies the
 * texts into the views once and attaches the click listeners.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.CustomDialogPermissionBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingDialogFragment

class DialogPermissionFragment : BaseBindingDialogFragment<CustomDialogPermissionBinding>() {

    /**
     * While this is null, both buttons do nothing when tapped.
     */
    private var iClickPermission: IClickPermission? = null
    override fun getLayoutId(): Int {
        return R.layout.custom_dialog_permission
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, so it belongs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A window feature must be requested before content is added, which is why it is
            // requested here, before the fragment view is attached.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            window!!.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        }
    }

    private var textContent: String = ""
    private var textGotoSetting: String = ""
    private var textGoBack: String = ""

    fun setIClickPermission(iClickPermission: IClickPermission?) {
        this.iClickPermission = iClickPermission
    }

    fun setTextContent(textContent: String) {
        this.textContent = textContent
    }

    fun setTextGotoSetting(textGotoSetting: String) {
        this.textGotoSetting = textGotoSetting
    }

    fun setTextGoBack(textGoBack: String) {
        this.textGoBack = textGoBack
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // The text fields are read only here, so a setter called after the view exists does not
        // change what is shown.
        initView()
        initListener()
    }

    private fun initListener() {
        binding.tvGoSetting.setOnClickListener {
            iClickPermission?.clickGotoSetting()
        }

        binding.tvGoBack.setOnClickListener {
            iClickPermission?.clickGoBack()
        }
    }

    private fun initView() {
        // The back label defaults to empty, so the back button stays GONE (and takes no space)
        // unless a non-empty text was set.
        if (textGoBack.isNotEmpty()) {
            binding.tvGoBack.visibility = View.VISIBLE
            binding.tvGoBack.text = textGoBack
        } else {
            binding.tvGoBack.visibility = View.GONE
        }
        // The settings and content texts are always applied, so an unset one shows as blank text.
        binding.tvGoSetting.text = textGotoSetting
        binding.tvContent.text = textContent
    }

    interface IClickPermission {
        fun clickGotoSetting()
        fun clickGoBack()
    }


}
