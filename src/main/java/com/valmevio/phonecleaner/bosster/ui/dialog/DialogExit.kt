/*
 * Asks the user whether to exit. Yes calls exit() on the optional listener and then dismisses; No
 * only dismisses. The binding is lazy, and the first access to binding.root in init inflates it
 * before listeners are attached. Both handlers pass both buttons to MethodUtils.checkClick through
 * one shared helper.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.valmevio.phonecleaner.bosster.databinding.DialogExitBinding
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

class DialogExit(context: Context) : Dialog(context) {
    private var iExitListener: IExitListener? = null
    /**
     * Inflated on first access, which happens in init through setContentView(binding.root).
     */
    private val binding: DialogExitBinding by lazy { DialogExitBinding.inflate(LayoutInflater.from(context)) }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable())
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.CENTER)
    }

    private fun initListener() {
        binding.tvNo.setOnClickListener {
            checkClickButton()
            dismiss()
        }
        binding.tvYes.setOnClickListener {
            checkClickButton()
            // The safe call skips the listener when none is set, so Yes still dismisses.
            iExitListener?.exit()
            dismiss()
        }
    }

    /**
     * Both buttons are passed on every tap, whichever one was pressed, so the two are treated the
     * same.
     */
    private fun checkClickButton() {
        MethodUtils.checkClick(binding.tvNo)
        MethodUtils.checkClick(binding.tvYes)
    }

    /**
     * Accepts null, which clears any previously set listener.
     */
    fun setIExitListener(iExitListener: IExitListener?) {
        this.iExitListener = iExitListener
    }

    interface IExitListener {
        fun exit()
    }
}
