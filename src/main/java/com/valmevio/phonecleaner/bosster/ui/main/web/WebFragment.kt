/*
 * Shows a full-screen dialog whose title and web page come from the fragment arguments "WEB_TYPE"
 * and "WEB_URL". Tapping the back icon in the title bar dismisses it.
 */
package com.valmevio.phonecleaner.bosster.ui.main.web

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentWebBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingDialogFragment

class WebFragment : BaseBindingDialogFragment<FragmentWebBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before onCreateDialog builds the dialog, or the DialogStyle
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return dialog
    }


    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        setupView()
        onClickListener()
    }

    private fun onClickListener() {
        binding.layoutTitle.ivBack.setOnClickListener {
            dismiss()
        }
    }

    private fun setupView() {
        // Only the exact value "PRIVACY" selects the privacy title. Any other value or a missing
        // key shows terms of service. The arguments must be set, or requireArguments throws.
        val type = requireArguments().getString("WEB_TYPE")
        if ("PRIVACY" == type) {
            binding.layoutTitle.tvTitleBack.text = getString(R.string.privacypolicy)
        } else {
            binding.layoutTitle.tvTitleBack.text = getString(R.string.termsofservice)
        }
        try {

            // A missing "WEB_URL" is turned into the text "null" by toString and is still loaded.
            // Any exception is only printed, and the dialog stays open.
            binding.wvContent.loadUrl(
                requireArguments().getString("WEB_URL").toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
