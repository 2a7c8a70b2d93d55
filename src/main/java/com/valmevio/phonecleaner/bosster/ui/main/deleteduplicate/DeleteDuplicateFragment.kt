/*
 * Shows a category menu for duplicate cleanup. Tapping one of the five category views writes that
 * view's type string under the key TYPE_DELETE_DUPLICATE into a shared Bundle, then navigates to
 * photoAccessFragment with it. The back icon pops the back stack instead. onCreatedView sets the
 * header title, registers the fragment as the click listener and requests a native ad into
 * layoutMediaNative.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deleteduplicate

import android.os.Bundle
import android.view.View

import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentDeleteDuplicateBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment

class DeleteDuplicateFragment : BaseBindingFragment<FragmentDeleteDuplicateBinding, DeleteDuplicateViewModel>() {
    override fun getViewModel(): Class<DeleteDuplicateViewModel> = DeleteDuplicateViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_delete_duplicate

    /**
     * One Bundle is reused for every tap, so each click overwrites the same key and the latest
     * choice wins; for example, tapping Audio after Images sends TYPE_DUPLICATE_AUDIO.
     */
    val bundle = Bundle()
    private fun onClickListener(){
        binding.layoutHeader.ivBack.setOnClickListener(this)
        binding.tvImages.setOnClickListener(this)
        binding.tvAudio.setOnClickListener(this)
        binding.tvVideo.setOnClickListener(this)
        binding.tvDocs.setOnClickListener(this)
        binding.tvApk.setOnClickListener(this)
    }

    override fun observerData() {

    }

    /**
     * Matches the clicked view by equality against the binding's views; any other view falls
     * through without effect.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.layoutHeader.ivBack -> {
                popBackStack()
            }
            binding.tvImages -> {
                bundle.putString("TYPE_DELETE_DUPLICATE", "TYPE_DUPLICATE_IMAGES")
                checkPermission(bundle)
            }
            binding.tvAudio -> {
                bundle.putString("TYPE_DELETE_DUPLICATE", "TYPE_DUPLICATE_AUDIO")
                checkPermission(bundle)
            }
            binding.tvVideo -> {
                bundle.putString("TYPE_DELETE_DUPLICATE", "TYPE_DUPLICATE_VIDEOS")
                checkPermission(bundle)
            }
            binding.tvDocs -> {
                bundle.putString("TYPE_DELETE_DUPLICATE", "TYPE_DUPLICATE_DOCS")
                checkPermission(bundle)
            }
            binding.tvApk -> {
                bundle.putString("TYPE_DELETE_DUPLICATE", "TYPE_DUPLICATE_APK")
                checkPermission(bundle)
            }
        }
    }

    /**
     * Performs no check itself; it only forwards the bundle to photoAccessFragment.
     */
    private fun checkPermission(mBundle: Bundle) {
        navigateScreen(mBundle, R.id.photoAccessFragment)
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.layoutHeader.tvTitleBack.text = getString(R.string.choose_category)
        onClickListener()
        // Native ad templates, passed as raw resource ids
        showAdsNative(binding.layoutMediaNative, 2130903050, 2130903069)
    }
}
