/*
 * Drives the settings screen: each row shares one click handler that pops the back stack,
 * navigates to another destination, or hands the work to the hosting MainActivity or to
 * MethodUtils helpers. On creation it loads the language list, hides the rate row when a stored
 * flag says so, registers listeners and shows the current language name. After most taps,
 * setTimeClickable disables the rows for 1500 ms and re-enables them only if the fragment is still
 * added. The rate row is also hidden when the shared MainViewModel's finishRate becomes non-empty,
 * after which that value is reset.
 */
package com.valmevio.phonecleaner.bosster.ui.main.setting

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ListPopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemNoti
import com.valmevio.phonecleaner.bosster.common.model.Language
import com.valmevio.phonecleaner.bosster.databinding.FragmentSettingBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel
import com.valmevio.phonecleaner.bosster.utils.LocaleUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils.checkClick
import com.valmevio.phonecleaner.bosster.utils.MethodUtils.sendFeedback
import com.valmevio.phonecleaner.bosster.utils.MethodUtils.shareBrowser
import com.orhanobut.hawk.Hawk

class SettingFragment : BaseBindingFragment<FragmentSettingBinding, MainViewModel>() {

    /**
     * Filled in onCreatedView before setUpTextLanguageInfo reads it, so that order must hold.
     */
    private var languageList: List<Language> = ArrayList()
    private var itemNotiList: List<ItemNoti> = ArrayList()
    /**
     * Checked for null before each use; a back press closes it first when it is showing.
     */
    private var listPopupWindow: ListPopupWindow? = null

    override fun getLayoutId() = R.layout.fragment_setting

    override fun getViewModel() = MainViewModel::class.java

    override fun observerData() {
        // Bound to viewLifecycleOwner so it stops with the view; resetting to "" after hiding
        // means the reset's own emission fails the check and does nothing.
        mainViewModel.finishRate.observe(viewLifecycleOwner) {
            if (it != "") {
                hideRateApp()
                mainViewModel.finishRate.value = ""
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.layoutTitle.ivBack -> {
                popBackStack()
            }
            binding.tvDeviceInformation -> {
                navigateScreen(null, 2131362149)
            }
            binding.tvLanguage -> {
                checkClick(v)
                (requireActivity() as MainActivity).dismissRateApp()
                navigateScreen(null, R.id.action_settingFragment_to_languageFragment)
            }
            binding.tvRateApp -> {
                checkClick(v)
                dismissListPopupWindow()
                // Rows are disabled before the dialog opens, so repeated taps within 1500 ms are
                // ignored.
                setTimeClickable()
                showRateApp()
            }
            binding.tvFeedback -> {
                checkClick(v)
                setTimeClickable()
                sendFeedback(
                    requireContext(),
                    requireContext().resources.getString(R.string.email_feedback), ""
                )
            }
            binding.tvShareApp -> {
                checkClick(v)
                setTimeClickable()
                shareBrowser(requireActivity())
            }
            binding.tvPrivacy -> {
                checkClick(binding.tvPrivacy)
                setTimeClickable()
                // The web type and the privacy address from resources travel as arguments with the
                // navigation.
                val bundle = bundleOf(
                    "WEB_TYPE" to "PRIVACY",
                    "WEB_URL" to requireContext().resources.getString(R.string.URL_PRIVACY_URLs)
                )
                navigateScreen(bundle, R.id.action_settingFragment_to_readerWebFragment)
            }
            else -> {
            }
        }
    }

    private fun onClickListener() {
        binding.layoutTitle.ivBack.setOnClickListener(this)
        binding.tvDeviceInformation.setOnClickListener(this)
        binding.tvLanguage.setOnClickListener(this)
        binding.tvRateApp.setOnClickListener(this)
        binding.tvFeedback.setOnClickListener(this)
        binding.tvShareApp.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)

    }

    /**
     * Covers every row except the back arrow, which stays usable while the rows are locked.
     */
    private fun setButtonClickable(isEnable: Boolean) {
        binding.tvDeviceInformation.isEnabled = isEnable
        binding.tvPrivacy.isEnabled = isEnable
        binding.tvLanguage.isEnabled = isEnable
        binding.tvRateApp.isEnabled = isEnable
        binding.tvFeedback.isEnabled = isEnable
        binding.tvShareApp.isEnabled = isEnable
    }

    private fun setTimeClickable() {
        setButtonClickable(false)
        Handler(Looper.getMainLooper()).postDelayed({
            // The delayed runnable can fire after the fragment is detached, and touching binding
            // then would fail, so it re-enables the rows only while the fragment is added.
            if (isAdded) {
                setButtonClickable(true)
            }
        }, 1500)
    }

    /**
     * The name stays "" when no language matches the current code.
     */
    private fun setUpTextLanguageInfo() {
        var name: String? = ""
        for (item in languageList) {
            // The comparison is case-sensitive because ignoreCase is false, so "en" matches a
            // codeLocale of "en" but not "EN".
            if (LocaleUtils.codeLanguageCurrent.equals(item.codeLocale, false)) {
                name = item.nameLanguage
                break
            }
        }
        binding.tvLanguageInfo.text = name
    }

    /**
     * Enabled from the start, and registered with viewLifecycleOwner so it is removed when the
     * view is destroyed.
     */
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setupBackPress()
            }
        }

    /**
     * With the popup showing, a first back press only closes it and clears the reference, and a
     * second one leaves the screen.
     */
    private fun setupBackPress() {
        if (listPopupWindow != null && listPopupWindow!!.isShowing) {
            listPopupWindow!!.dismiss()
            listPopupWindow = null
        } else popBackStack()
    }

    /**
     * Failures are logged and swallowed; unlike setupBackPress, the reference is kept.
     */
    private fun dismissListPopupWindow() {
        try {
            if (listPopupWindow != null) {
                listPopupWindow!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showRateApp() {
        (requireActivity() as MainActivity).showRateApp()
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.layoutTitle.tvTitleBack.text = getString(R.string.setting)
        languageList = LocaleUtils.getLanguages(requireContext())
        // A stored value of exactly 1 hides the rate row.
        if (App.instance.mPreferenceHelper.getInt("CHECK_RATE_APP") == 1) {
            hideRateApp()
        }
        // The key is checked for null first, so itemNotiList keeps its empty default when nothing
        // is stored.
        if (Hawk.get<Any?>("HAWK_NOTI") != null) itemNotiList = Hawk.get("HAWK_NOTI")
        onClickListener()
        setUpTextLanguageInfo()

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, mBackPressedCallback
        )
    }

    internal fun hideRateApp() {
        binding.tvRateApp.visibility = View.GONE
    }

    /**
     * Closes the rate dialog and the popup so neither outlives this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).dismissRateApp()
        dismissListPopupWindow()
    }
}
