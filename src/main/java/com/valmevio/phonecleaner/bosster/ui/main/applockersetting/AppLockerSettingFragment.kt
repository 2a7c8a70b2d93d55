/*
 * Runs the app lock settings screen: it reads stored preferences to show the current unlock mode
 * (pattern or pass code), the lock timing and the fingerprint switch, and writes the user's
 * choices back through App.instance.mPreferenceHelper. One ListPopupWindow and adapter are built
 * once in onCreatedView and reused for both the lock-mode and unlock-mode menus; setPopupList
 * re-anchors and reloads them before each show. Choosing an unlock mode with no stored secret,
 * changing the secret, or switching fingerprint on navigates to setPasswordFragment with a boolean
 * argument naming the request. A pause reported by mainViewModel sets showLock, which onResume
 * consumes once to return to the lock screen, and the flag survives recreation through the saved
 * state.
 */
package com.valmevio.phonecleaner.bosster.ui.main.applockersetting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.ListPopupWindow
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.databinding.FragmentAppLockerSettingBinding
import com.valmevio.phonecleaner.bosster.ui.adapter.AppLockerSettingAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class AppLockerSettingFragment : BaseBindingFragment<FragmentAppLockerSettingBinding, AppLockerSettingViewModel>() {
    override fun getViewModel(): Class<AppLockerSettingViewModel> = AppLockerSettingViewModel::class.java
    private var appLockerSettingAdapter: AppLockerSettingAdapter? = null
    private var listPopupWindow: ListPopupWindow? = null
    private var listLockMode: ArrayList<String> = arrayListOf()
    private var listUnlockMode: ArrayList<String> = arrayListOf()
    /**
     * Set by the mainViewModel.isPauseMain observer and cleared by onResume, which then navigates
     * to backToLockLocker, so the lock screen is shown once per pause; it is saved under
     * "LOCK_APP".
     */
    var showLock = false
    override fun getLayoutId(): Int = R.layout.fragment_app_locker_setting

    /**
     * Enabled from creation and registered against viewLifecycleOwner in onCreatedView, so it goes
     * away with the view; it sends system back through the same path as the title-bar arrow.
     */
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                backPress()
            }
        }

    /**
     * A back press first closes an open popup; it leaves for the app locker screen only when no
     * popup is showing.
     */
    private fun backPress() {
        if (listPopupWindow != null && listPopupWindow?.isShowing == true) {
            listPopupWindow?.dismiss()
        } else {
            moveToAppLocker()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initDialog() {
        // The adapter and popup are shared by both menus; their list, type and anchor are set on
        // each opening by setPopupList.
        appLockerSettingAdapter = AppLockerSettingAdapter()
        listPopupWindow = ListPopupWindow(requireContext()).apply {
            this.setDropDownGravity(Gravity.NO_GRAVITY)
        }
        listPopupWindow?.width = ListPopupWindow.WRAP_CONTENT
        listPopupWindow?.height = ListPopupWindow.WRAP_CONTENT
        listPopupWindow?.setAdapter(appLockerSettingAdapter)
        listPopupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_lock_mode_popup
            )
        )
        // The click handlers switch an arrow to the up icon, and this listener resets both arrows
        // to the down icon whichever menu was open, including after an item is picked.
        listPopupWindow?.setOnDismissListener {
            binding.tvUnlockMode.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_arrow_down, 0
            )
            binding.ivLockMode.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_arrow_down
                )
            )
        }
    }

    @SuppressLint("InlinedApi")
    private var fingerprintManager: FingerprintManager? = null

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initViewFinger() {
        // A null manager, left when getSystemService threw or did not yield one, hides the
        // fingerprint row exactly as missing hardware does.
        if (fingerprintManager != null) {
            if (!fingerprintManager!!.isHardwareDetected) {
                binding.viewUnlockByFingerPrint.visibility = View.GONE
                binding.tvUnlockByFingerPrint.visibility = View.GONE
                binding.swFinger.visibility = View.GONE
            } else {
                if (!fingerprintManager!!.hasEnrolledFingerprints()) {
                    // With no enrolled fingerprints the stored flag is forced to false, so an
                    // earlier "on" setting cannot stay on once fingerprints are removed.
                    App.instance.mPreferenceHelper.storeBoolean("USE_FINGER_PRINT", false)
                    binding.tvUnlockByFingerPrint.setOnClickListener(null)
                    binding.tvUnlockByFingerPrint.isClickable = false
                    binding.swFinger.isClickable = false
                    binding.swFinger.isChecked = false
                    binding.viewUnlockByFingerPrint.setOnClickListener {
                        MethodUtils.checkClick(binding.tvUnlockByFingerPrint)
                        binding.swFinger.isChecked = false
                        Toast.makeText(
                            requireContext(), R.string.please_set_up_fingerprint, Toast.LENGTH_LONG
                        ).show()
                        // No fingerprint enrolled: send the user to the system settings shortly after the toast
                        Handler(Looper.getMainLooper()).postDelayed({ openSecuritySettings() }, 600L)
                    }
                } else {
                    // onResume runs this again, so undo what the branch above set before a finger was enrolled.
                    binding.swFinger.isClickable = true
                    binding.viewUnlockByFingerPrint.setOnClickListener(null)
                    val statusFinger = App.instance.mPreferenceHelper.getBoolean(
                        "USE_FINGER_PRINT", false
                    )
                    // On the first call from onCreatedView no change listener is attached yet, so
                    // restoring the stored state here triggers no navigation.
                    binding.swFinger.isChecked = statusFinger
                    // Checking the switch stores nothing here; it only navigates to
                    // setPasswordFragment with the USE_FINGER_PRINT argument. Unchecking stores
                    // false.
                    binding.swFinger.setOnCheckedChangeListener { compoundButton, b ->
                        if (binding.swFinger.isChecked) {
                            moveToSetupLock("USE_FINGER_PRINT")
                        } else {
                            App.instance.mPreferenceHelper.storeBoolean(
                                "USE_FINGER_PRINT", b
                            )
                        }
                    }
                    // Tapping the label toggles the switch, which then goes through the change
                    // listener above.
                    binding.tvUnlockByFingerPrint.setOnClickListener {
                        MethodUtils.checkClick(binding.tvUnlockByFingerPrint)
                        binding.swFinger.isChecked = !binding.swFinger.isChecked
                    }
                }
            }
        } else {
            binding.viewUnlockByFingerPrint.visibility = View.GONE
            binding.tvUnlockByFingerPrint.visibility = View.GONE
            binding.swFinger.visibility = View.GONE
        }
    }

    private fun eventClick() {
        binding.tvUnlockMode.setOnClickListener {
            binding.tvUnlockMode.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_arrow_up_blue, 0
            )
            // The option lists are loaded on first opening and kept for the fragment's lifetime;
            // the cast expects MethodUtils to return an ArrayList.
            if (listUnlockMode.isEmpty()) listUnlockMode = MethodUtils.getListUnlockMode(requireContext()) as ArrayList<String>
            setPopupList(binding.viewUnlockMode, listUnlockMode, "UNLOCK_MODE")
            listPopupWindow?.show()
        }
        // Mirrors the unlock-mode handler but uses the ivLockMode arrow, the viewLockMode anchor
        // and the "LOCK_MODE" type.
        binding.viewLockModeText.setOnClickListener {
            binding.ivLockMode.setImageDrawable(requireContext().resources.getDrawable(R.drawable.ic_arrow_up_blue))
            if (listLockMode.isEmpty()) listLockMode = MethodUtils.getListLockMode(requireContext()) as ArrayList<String>
            setPopupList(binding.viewLockMode, listLockMode, "LOCK_MODE")
            listPopupWindow!!.show()
        }
        binding.tvChangePass.setOnClickListener {
            moveToSetupLock("TO_CHANGE_PASS")
        }
        binding.tvSetQuestion.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("SET_QUESTION_SECURITY", true)
            bundle.putBoolean("IS_MY_APP", true)
            navigateScreen(bundle, R.id.setupQuestionSecurityFragment)
        }
        binding.layoutTitle.ivBack.setOnClickListener {
            backPress()
        }
    }

    @SuppressLint("NewApi")
    private fun openSecuritySettings() {
        // The call arrives 600 ms after a tap, so isAdded keeps startActivity from running once
        // the fragment is detached.
        if (isAdded) {
            // Only releases above S open the security settings page; S and below open the general
            // Settings screen.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S) {
                startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            } else {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialog()
    }

    /**
     * The item listener captures this call's list and type, so a pick reports the menu it was
     * opened from; positions past the list end are ignored.
     */
    private fun setPopupList(view: View, list: List<String>, type: String) {
        listPopupWindow!!.anchorView = view
        appLockerSettingAdapter!!.setStringList(list)
        appLockerSettingAdapter!!.setType(type)
        listPopupWindow!!.setOnItemClickListener { _, _, i, _ ->
            if (list.size > i) {
                clickItemPopup(type, list[i])
                dismissDialog()
            }
        }
    }

    private fun dismissDialog() {
        if (listPopupWindow != null) {
            listPopupWindow!!.dismiss()
        }
    }

    /**
     * Example: picking the pass code text while PASS_CODE is empty stores UNLOCK_VALUE 1 but
     * leaves UNLOCK_MODE unchanged and opens setPasswordFragment with UNLOCK_MODE=true; once
     * PASS_CODE is set, the same pick stores UNLOCK_MODE "PASS_CODE" at once. Items are compared
     * with localized strings, and any text other than pass code takes the pattern branch.
     */
    private fun clickItemPopup(type: String, event: String) {

        if (type == "UNLOCK_MODE" && event != "") {
            binding.tvTypeUnlockMode.text = event
            if (event == getString(R.string.pass_code)) {
                App.instance.mPreferenceHelper.storeInt("UNLOCK_VALUE", 1)
                if (App.instance.mPreferenceHelper.getStringWithDefault("PASS_CODE", "").equals("")) {
                    moveToSetupLock(type)
                } else {
                    App.instance.mPreferenceHelper.storeString("UNLOCK_MODE", "PASS_CODE")
                    binding.tvChangePass.text = getString(R.string.change_pass_code)
                }
            } else {
                App.instance.mPreferenceHelper.storeInt("UNLOCK_VALUE", 0)
                if (App.instance.mPreferenceHelper.getStringWithDefault("PATTERN_LOCK", "").equals("")) {
                    moveToSetupLock(type)
                } else {
                    App.instance.mPreferenceHelper.storeString("UNLOCK_MODE", "PATTERN_LOCK")
                    binding.tvChangePass.text = getString(R.string.change_pattern)
                }
            }
        }
        if (type == "LOCK_MODE" && event != "") {
            binding.tvTypeLockMode.text = event
            // Mapping: lock immediately gives 1 with "ACTION_SCREEN_OFF", lock after 5 seconds
            // gives 2 with "ACTION_EXIT_5_SECONDS", and any other text gives 0 with
            // "ACTION_EXITING"; setLockMode derives the same numbers from the stored string.
            when (event) {
                getString(R.string.lock_immediately) -> {
                    App.instance.mPreferenceHelper.storeInt("LOCK_VALUE", 1)
                    App.instance.mPreferenceHelper.storeString(
                        "LOCK_MODE", "ACTION_SCREEN_OFF"
                    )
                }
                getString(R.string.lock_after_5_second) -> {
                    App.instance.mPreferenceHelper.storeInt("LOCK_VALUE", 2)
                    App.instance.mPreferenceHelper.storeString(
                        "LOCK_MODE", "ACTION_EXIT_5_SECONDS"
                    )
                }
                else -> {
                    App.instance.mPreferenceHelper.storeInt("LOCK_VALUE", 0)
                    App.instance.mPreferenceHelper.storeString(
                        "LOCK_MODE", "ACTION_EXITING"
                    )
                }
            }
            // The event is posted only for lock-mode picks with non-empty text; unlock-mode picks
            // post nothing.
            EventBus.getDefault().post(EventLock("LOCK_MODE"))
        }
    }

    /**
     * The type becomes a true boolean argument key, such as "TO_CHANGE_PASS", "UNLOCK_MODE" or
     * "USE_FINGER_PRINT", which tells setPasswordFragment what it was opened for.
     */
    private fun moveToSetupLock(type: String) {
        val bundle = Bundle()
        bundle.putBoolean(type, true)
        navigateScreen(bundle, R.id.setPasswordFragment)
    }

    private fun moveToAppLocker() {
        val bundle = Bundle()
        bundle.putBoolean("OPEN_LOCK", true)
        // This screen is popped before navigating, so it is not left on the back stack beneath the
        // app locker, which receives OPEN_LOCK=true.
        popBackStack()
        navigateScreen(bundle, R.id.appLockerFragment)
    }

    /**
     * Rebuilds LOCK_VALUE from the stored LOCK_MODE string so the two agree: a missing value
     * defaults to "ACTION_EXITING" (0), and any unrecognised string counts as immediate (1).
     */
    private fun setLockMode() {
        val lockMode = App.instance.mPreferenceHelper.getStringWithDefault(
            "LOCK_MODE", "ACTION_EXITING"
        )!!
        if (lockMode == "ACTION_EXITING") {
            App.instance.mPreferenceHelper.storeInt("LOCK_VALUE", 0)
            binding.tvTypeLockMode.text = getString(R.string.lock_exiting)
        } else if (lockMode == "ACTION_EXIT_5_SECONDS") {
            App.instance.mPreferenceHelper.storeInt("LOCK_VALUE", 2)
            binding.tvTypeLockMode.text = getString(R.string.lock_after_5_second)
        } else {
            App.instance.mPreferenceHelper.storeInt("LOCK_VALUE", 1)
            binding.tvTypeLockMode.text = getString(R.string.lock_immediately)
        }
    }

    /**
     * Any value other than "PASS_CODE", including a missing one, shows pattern lock and stores
     * UNLOCK_VALUE 0.
     */
    private fun setUnlockMode() {
        val unlockMode = App.instance.mPreferenceHelper.getStringWithDefault(
            "UNLOCK_MODE", "PATTERN_LOCK"
        )!!
        if (unlockMode == "PASS_CODE") {
            App.instance.mPreferenceHelper.storeInt("UNLOCK_VALUE", 1)
            binding.tvTypeUnlockMode.text = getString(R.string.pass_code)
        } else {
            App.instance.mPreferenceHelper.storeInt("UNLOCK_VALUE", 0)
            binding.tvTypeUnlockMode.text = getString(R.string.pattern_lock)
        }
    }

    /**
     * Only an exact "PATTERN_LOCK" gives the change-pattern label; any other value, including
     * unset (read here as ""), gives the change-pass-code label.
     */
    private fun setTextChangePass() {
        val unlockMode = App.instance.mPreferenceHelper.getStringWithDefault("UNLOCK_MODE", "")
        if (unlockMode.equals("PATTERN_LOCK")) {
            binding.tvChangePass.text = getString(R.string.change_pattern)
        } else {
            binding.tvChangePass.text = getString(R.string.change_pass_code)
        }
    }

    /**
     * Order matters: the fingerprint manager is fetched before initViewFinger reads it, and
     * initDialog builds the popup before eventClick installs handlers that use it.
     */
    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.layoutTitle.tvTitleBack.text = getString(R.string.app_lock)
        mainViewModel.currentIdScreen.postValue(MainActivity.currentDesId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A failure to obtain the fingerprint service is only logged, leaving
            // fingerprintManager null so the fingerprint row gets hidden.
            try {
                fingerprintManager =
                    requireActivity().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
            } catch (e: Exception) {
                Timber.e("jdoe ${e.message}")
            }
        }
        if (savedInstanceState != null) {
            // Restores a pause recorded before recreation, so the following onResume still returns
            // to the lock screen.
            showLock = savedInstanceState.getBoolean("LOCK_APP")
        }
        val statusFinger = App.instance.mPreferenceHelper.getBoolean("USE_FINGER_PRINT", false)
        binding.swFinger.isChecked = statusFinger
        binding.tvTypeLockMode.isSelected = true
        binding.tvUnlockByFingerPrint.isSelected = true
        binding.tvTypeLockMode.isSelected = true
        initDialog()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) initViewFinger()
        setTextChangePass()
        setUnlockMode()
        setLockMode()
        eventClick()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, mBackPressedCallback
        )
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) initViewFinger()
        if (showLock) {
            showLock = false
            navigateScreen(null,R.id.backToLockLocker)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing drops everything the superclass wrote, so the saved state holds only the
        // LOCK_APP flag.
        outState.clear()
        outState.putBoolean("LOCK_APP", showLock)
    }

    override fun observerData() {
        // Any emission sets the flag whatever value it carries.
        mainViewModel.isPauseMain.observe(viewLifecycleOwner) {
            showLock = true
        }
    }

    override fun onClick(v: View?) {}
}
