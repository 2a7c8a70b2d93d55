/*
 * A dialog fragment that lets the user page through widget choices and add the selected one. A
 * ViewPager fed by AddWidgetViewPagerAdapter keeps the current page in currentPos. On Add, that
 * position is mapped to a widget provider that ShortcutWidgetUtils tries to add. On API 26+ when
 * MethodUtils.isMiUi() is true, the choice is instead handed to the listener's checkXiaomi. The
 * listener comes from setListener and also gets onCannotAdd when adding fails; in every case the
 * dialog then dismisses.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewpager.widget.ViewPager
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.BaseCleanWidgetProvider
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.CleanLargeWidgetProvider
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.CleanMediumWidgetProvider
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.CleanSmallWidgetProvider
import com.valmevio.phonecleaner.bosster.ui.adapter.AddWidgetViewPagerAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingDialogFragment
import com.valmevio.phonecleaner.bosster.databinding.DialogAddWidgetBinding
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.ShortcutWidgetUtils
import com.valmevio.phonecleaner.bosster.utils.ViewUtils

class DialogAddWidget : BaseBindingDialogFragment<DialogAddWidgetBinding>() {
    private var listener: IAddWidgetListener? = null
    private var viewPagerAdapter: AddWidgetViewPagerAdapter? = null
    /**
     * Starts at 0 to match the pager's first page until onPageSelected fires.
     */
    private var currentPos = 0

    override fun getLayoutId(): Int = R.layout.dialog_add_widget

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before onCreateDialog builds the dialog,
        // which calling it here ensures.
        setStyle(STYLE_NORMAL, R.style.AppDialogFragmentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog= super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // Stored in the companion, so it is shared by all instances. A View's width stays 0 until
        // it has been laid out.
        mWidth = binding.root.width
        initViewPager()
        binding.tvCancel.setOnClickListener { onCancelClick() }
        binding.tvAdd.setOnClickListener { onAddWidgetClick() }
    }

    fun setListener(listener: IAddWidgetListener) {
        this.listener = listener
    }

    private fun initViewPager() {
        viewPagerAdapter = AddWidgetViewPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = viewPagerAdapter
        // Keeps one page on each side of the current page alive.
        binding.viewPager.offscreenPageLimit = 1
        // 5dp converted to pixels for the pager's left and right padding.
        val padding = ViewUtils.dpToPx(requireContext(), 5f).toInt()
        binding.viewPager.setPadding(padding, 0, padding, 0)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only the selection matters here; the scroll callbacks are left empty.
            override fun onPageSelected(position: Int) {
                currentPos = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.dotsIndicator.attachToPager(binding.viewPager)
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onAddWidgetClick() {
        // On this path nothing is added here; the listener decides what follows, and the dialog
        // still dismisses.
        if (Build.VERSION.SDK_INT >= 26 && MethodUtils.isMiUi()) {
            listener?.checkXiaomi()
        } else {
            // addWidget reports failure by returning false. With no listener set, that failure
            // goes unreported.
            if (!ShortcutWidgetUtils.addWidget(requireContext(), getClassProvider(currentPos))) {
                listener?.onCannotAdd()
            }
        }
        dismiss()
    }

    /**
     * Position 0 gives the small provider and 1 the medium one. Every other position maps to the
     * large provider; for example, currentPos 2 gives CleanLargeWidgetProvider.
     */
    private fun getClassProvider(pos: Int): BaseCleanWidgetProvider {
        return when (pos) {
            0 -> CleanSmallWidgetProvider()
            1 -> CleanMediumWidgetProvider()
            else -> CleanLargeWidgetProvider()
        }
    }

    companion object {
        /**
         * A single value for the whole class, overwritten each time a dialog view is created.
         */
        var mWidth = 0
    }

    interface IAddWidgetListener {
        fun checkXiaomi()
        fun onCannotAdd()
    }
}
