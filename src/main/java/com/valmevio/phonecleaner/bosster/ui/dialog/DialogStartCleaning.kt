/*
 * A dialog fragment that confirms cleaning the cache of one package. The start button calls
 * MainActivity.isDispatchTouchEvent(5000), passes the stored package name to the IClearCache
 * callback, and dismisses. It builds its own Dialog instead of the base class's one. It forces
 * full-screen size in onStart. If it is recreated from saved state, it closes itself.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.FrameLayout
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.DialogStartCleaningBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingDialogFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity

class DialogStartCleaning : BaseBindingDialogFragment<DialogStartCleaningBinding>() {

    fun interface IClearCache {
        fun cleanCache(packageName: String)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_start_cleaning
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A fresh Dialog is built on the host activity, and the title feature is removed before
        // any content is set.
        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, WRAP_CONTENT)
        }
    }
    private var iClearCache: IClearCache? = null

    private var packageName: String = ""

    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.tvStartCleaning.setOnClickListener {
            (requireActivity() as MainActivity).isDispatchTouchEvent(5000)
            iClearCache?.cleanCache(packageName)
            dismiss()
        }

        binding.ivBack.setOnClickListener {
            dismiss()
        }
        // The callback and package name are plain fields that are not restored, so a recreated
        // instance closes itself instead of staying open without a callback.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes a marker entry into the saved bundle, and nothing in this class reads it back.
        outState.putString("SAVE_INSTANCE", "")
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateDialog each time the dialog starts, so this full-height size
        // replaces the WRAP_CONTENT height set there.
        dialog?.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }


    fun setClearCache(iClearCache: IClearCache) {
        this.iClearCache = iClearCache
    }
}
