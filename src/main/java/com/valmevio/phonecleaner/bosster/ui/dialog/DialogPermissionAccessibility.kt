/*
 * Shows a bottom sheet asking the user to grant accessibility permission. onCreateView inflates
 * the layout through DataBindingUtil and stores the binding. onViewCreated then attaches the click
 * handlers, since they need that binding. Back only dismisses. Agree notifies the registered
 * listener, dismisses, and opens the system accessibility settings, in that order. Tapping outside
 * the sheet does not close it.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.DialogAccessibilityPermissionBottomBinding
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogPermissionAccessibility : BottomSheetDialogFragment() {
    /**
     * Null until onCreateView assigns it. The handlers dereference it, so they are attached only
     * after the view exists.
     */
    var binding: DialogAccessibilityPermissionBottomBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogFragmentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only touches outside the sheet are blocked. This call does not change what the back key
        // does.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_accessibility_permission_bottom, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is non-null by this point.
        initListener()
    }

    /**
     * Expected to be set before Agree is tapped, because the handler dereferences it with !!.
     */
    private var accessListener: IAccessListener? = null
    fun setIAccessListener(accessListener: IAccessListener?) {
        this.accessListener = accessListener
    }

    private fun initListener() {
        binding!!.tvBack.setOnClickListener { v ->
            MethodUtils.checkClick(v)
            dismiss()
        }
        binding!!.tvAgree.setOnClickListener { v ->
            MethodUtils.checkClick(v)
            // The listener is called first, then the sheet is dismissed, and the settings screen
            // is opened last, using the fragment's host activity.
            accessListener!!.click()
            dismiss()
            MethodUtils.openSettingsAccessibility(requireActivity())
        }
    }

    interface IAccessListener {
        fun click()
    }
}
