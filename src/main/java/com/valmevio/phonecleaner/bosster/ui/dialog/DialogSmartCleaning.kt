/*
 * A plain Dialog, not a fragment, that offers a normal clean and a deeper clean and reports the
 * choice through IClean. The binding is inflated and the listeners are wired in init, so setReward
 * can change views before the dialog is shown. A deeper-clean tap always dismisses. A clean tap
 * dismisses only when a positive cache size was set through setCacheSelected.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.DialogSmartCleanBinding
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

class DialogSmartCleaning(context: Context) : Dialog(context) {

    private val binding: DialogSmartCleanBinding

    interface IClean {
        fun onDeeperClean()
        fun onClean()
    }

    private var listener: IClean? = null

    /**
     * Starts at 0, so a clean tap keeps the dialog open until a positive value is set.
     */
    private var cacheSelected = 0L

    init {
        // Khởi tạo binding và setContentView một lần
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogSmartCleanBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // Thiết lập các sự kiện click
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent window background lets the layout's own background shape show. onCreate
        // runs on the first show, after init.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        window!!.setGravity(Gravity.CENTER)
    }

    fun setListener(listener: IClean) {
        this.listener = listener
    }

    fun setCacheSelected(cache: Long) {
        cacheSelected = cache
    }

    private fun initListener() {

        binding.viewCleanDeeper.setOnClickListener {
            MethodUtils.checkClick(it)
            // The listener runs before dismiss, so it acts while the dialog is still showing.
            listener?.onDeeperClean()
            dismiss()
        }

        binding.tvClean.setOnClickListener {
            MethodUtils.checkClick(it)
            listener?.onClean()
            // With cacheSelected = 0, onClean fires and the dialog stays open. With 2048, onClean
            // fires and then the dialog closes. A negative value behaves like 0.
            if (cacheSelected > 0) {
                dismiss()
            }
        }
    }

    fun setReward(isReward: Boolean) {
        // If true, only the end chevron is shown. If false, the gold logo is added at the start as
        // well. The relative variant places start and end according to the layout direction.
        if (isReward) {
            binding.tvCleanDeeper.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.baseline_chevron_right_16, 0
            )
        } else {
            binding.tvCleanDeeper.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.logogold,
                0,
                R.drawable.baseline_chevron_right_16,
                0
            )
        }
    }


}
