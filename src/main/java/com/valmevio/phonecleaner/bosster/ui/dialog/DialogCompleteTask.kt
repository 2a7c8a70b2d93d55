/*
 * A dialog that announces how many tasks were completed and offers to continue. The message is
 * built from the "complete" string, the count and the "task" string. init shows a count of 1 until
 * the caller calls setCountTask. Continue notifies the CompleteTaskListener given at construction
 * and closes the dialog; Cancel only closes it. onCreate makes the window full width, centred, on
 * a transparent background.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.DialogCompleteTaskBinding
import com.valmevio.phonecleaner.bosster.interfaces.CompleteTaskListener

class DialogCompleteTask(context: Context, val listener: CompleteTaskListener) :
    Dialog(context) {
    private val binding = DialogCompleteTaskBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Default count so the text is never empty before a caller sets the real number.
        setCountTask(1)
        initListener()
    }

    private fun initListener() {
        binding.tvContinue.setOnClickListener {
            onContinueClick()
        }
        binding.tvCancel.setOnClickListener {
            onCancelClick()
        }
    }

    private fun onContinueClick() {
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        listener.onContinue()
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setGravity(Gravity.CENTER)
    }

    fun setCountTask(countTask: Int) {
        // For a count of 3, the text is the "complete" string, a space, 3, a space, then the
        // "task" string. The same resource is used for every count, with no plural form chosen.
        binding.tvCompleteNumberTask.text =
            "${context.getString(R.string.complete)} $countTask ${context.getString(R.string.task)}"
    }

}
