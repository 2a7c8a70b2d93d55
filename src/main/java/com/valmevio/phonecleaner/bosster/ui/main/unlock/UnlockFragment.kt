/*
 * Gate screen that asks for a fingerprint, a drawn pattern or a four-digit passcode, then
 * navigates to the screen id held in currentLockId. onCreatedView reads navigation arguments,
 * saved state and stored preferences. Each onResume calls initView, which picks the fingerprint
 * layout when it is enabled and available, otherwise the pattern or passcode layout from the
 * stored mode, and then starts fingerprint scanning if that layout is active. A match in any mode
 * calls unlock(). The useFinger flag is the shared switch: setLayoutLockFinger sets it,
 * setVisiblePasscode clears it, and the fingerprint callbacks check it before acting.
 */
package com.valmevio.phonecleaner.bosster.ui.main.unlock

import android.annotation.SuppressLint
import android.graphics.Paint
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentUnlockBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

class UnlockFragment : BaseBindingFragment<FragmentUnlockBinding, MainViewModel>() {

    override fun getViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * Destination id used by unlock(). It is fed by the view model's currentIdScreen and by saved
     * state, and stays 0 until one of them sets it.
     */
    internal var currentLockId = 0

    override fun getLayoutId(): Int = R.layout.fragment_unlock

    /**
     * Created for each fingerprint session. stopFingerAuth cancels and nulls it, and onResume
     * creates a new one when it is null.
     */
    private var cancellationSignal: CancellationSignal? = null
    private var authenticationCallback: FingerprintManagerCompat.AuthenticationCallback? = null
    private var fingerprintManager: FingerprintManagerCompat? = null
    /**
     * True only while the fingerprint layout is showing. Fingerprint callbacks use it to decide
     * whether to stop scanning or unlock.
     */
    internal var useFinger = false

    /**
     * The value "PATTERN_LOCK" selects the pattern layout; any other value, including null,
     * selects the passcode layout.
     */
    internal var unlockMode: String? = null

    private var changePassLock = false
    /**
     * Stored pattern string, compared case-insensitively with the drawn pattern in onComplete. It
     * is empty when no pattern is stored.
     */
    internal var passDraw = ""

    /**
     * These flags are forwarded by unlock() only when the destination is changeLockFragment, and
     * they are written in onSaveInstanceState.
     */
    private var fromUnlockFinger = false
    private var fromUnlockMode = false
    private var passCode: String? = null
    private var forgetPass = false
    /**
     * Decides the first layout in initView. It is true only when the preference is on and
     * MethodUtils.checkHasFinger passes.
     */
    private var fingerPrint = false

    /**
     * Each argument is removed after it is read, so later reads of those keys from the same bundle
     * return the default false.
     */
    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        if (arguments != null) {
            changePassLock = requireArguments().getBoolean("TO_CHANGE_PASS")
            fromUnlockFinger = requireArguments().getBoolean("USE_FINGER_PRINT")
            fromUnlockMode = requireArguments().getBoolean("UNLOCK_MODE")
            forgetPass = requireArguments().getBoolean("FORGET_PASS")
            requireArguments().remove("TO_CHANGE_PASS")
            requireArguments().remove("USE_FINGER_PRINT")
            requireArguments().remove("UNLOCK_MODE")
            requireArguments().remove("FORGET_PASS")
        }
        // Every emission replaces currentLockId. The !! throws if null is posted.
        mainViewModel.currentIdScreen.observe(
            viewLifecycleOwner
        ) { integer: Int? ->
            currentLockId = integer!!
        }
        // Saved values overwrite the ones taken from arguments. FORGET_PASS is saved but not read
        // back here.
        if (savedInstanceState != null) {
            changePassLock = savedInstanceState.getBoolean("TO_CHANGE_PASS")
            fromUnlockFinger = savedInstanceState.getBoolean("USE_FINGER_PRINT")
            fromUnlockMode = savedInstanceState.getBoolean("UNLOCK_MODE")
            currentLockId = savedInstanceState.getInt("CURRENT_ID_FRAGMENT")
        }
        fingerPrint =
            App.instance.mPreferenceHelper.getBoolean("USE_FINGER_PRINT", false)
        // The device check overrides the stored preference, so a phone without a usable
        // fingerprint falls back to pattern or passcode.
        if (!MethodUtils.checkHasFinger(requireContext())) {
            fingerPrint = false
        }
        unlockMode =
            App.instance.mPreferenceHelper
                .getStringWithDefault("UNLOCK_MODE", "PATTERN_LOCK")
        // The !! throws if the helper returns null despite the empty default.
        passDraw = App.instance.mPreferenceHelper
            .getStringWithDefault("PATTERN_LOCK", "")!!
        passCode = App.instance.mPreferenceHelper
            .getStringWithDefault("PASS_CODE", "")
        eventClick()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
    }

    private fun eventClick() {
        binding.layoutTitle.ivBack.setOnClickListener { v: View? -> backPress() }
        binding.tvForgotPass.setOnClickListener { view: View? ->
            onForgotPassClick()
        }
    }

    /**
     * On the fingerprint layout the link works as "use pattern/passcode": it stops the sensor and
     * switches to the stored mode. On the other layouts it opens the pattern setup screen with
     * FORGET_PASS set to true.
     */
    private fun onForgotPassClick() {
        if (useFinger) {
            binding.tvForgotPass.text = getString(R.string.i_forgot_pass)
            stopFingerAuth()
            if ((unlockMode == "PATTERN_LOCK")) {
                setLayoutLockPattern()
            } else {
                setLayoutLockPassCode()
            }
        } else {
            val bundle = Bundle()
            bundle.putBoolean("FORGET_PASS", true)
            navigateScreen(bundle, R.id.action_unlockFragment_to_setupPatternLockFragment)
        }
    }

    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        }

    /**
     * The callback is disabled before popping, so later back presses reach the dispatcher's other
     * handlers instead of this one.
     */
    private fun backPress() {
        mBackPressedCallback.isEnabled = false
        popBackStack(R.id.homeFragment)
    }

    override fun onClick(view: View?) {
    }

    override fun observerData() {}

    /**
     * Runs on every onResume, so the layout is rebuilt from fingerPrint and unlockMode each time.
     * The underline flag is OR'd in, which keeps the existing paint flags.
     */
    private fun initView() {
        binding.tvForgotPass.paintFlags = binding.tvForgotPass.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
        if (fingerPrint) {
            setLayoutLockFinger()
        } else {
            if ((unlockMode == "PATTERN_LOCK")) {
                setLayoutLockPattern()
            } else {
                setLayoutLockPassCode()
            }
        }
    }

    /**
     * The listener is removed before it is added, so repeated calls from onResume or from the
     * fallback paths never register it twice.
     */
    private fun setLayoutLockPattern() {
        binding.tvForgotPass.text = getString(R.string.i_forgot_pass)
        binding.tvTitleSetup.setTextColor(
            resources.getColor(
                R.color.color_main_01
            )
        )
        setVisiblePasscode(false)
        binding.tvTitleSetup.text = getString(R.string.title_draw_pattern)
        binding.layoutPattern.ChangeDrawPatternLock.removePatternLockListener(mPatternLockViewListener)
        binding.layoutPattern.ChangeDrawPatternLock.addPatternLockListener(mPatternLockViewListener)
    }

    /**
     * A fresh signal and manager are made on each call. authenticateFinger only builds the
     * callback object; scanning itself starts in onResume.
     */
    private fun setLayoutLockFinger() {
        useFinger = true
        cancellationSignal = CancellationSignal()
        fingerprintManager = FingerprintManagerCompat.from(
            requireContext()
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            authenticateFinger()
        }
        binding.inInputPass.getRoot().visibility = View.GONE
        binding.layoutPassCode.getRoot().visibility = View.GONE
        binding.layoutPattern.getRoot().visibility = View.GONE
        binding.ivFinger.visibility = View.VISIBLE
        binding.tvTitleSetup.text = getString(R.string.title_use_finger_to_turn_on)
        // The link text names the fallback mode that onForgotPassClick will switch to.
        if ((unlockMode == "PATTERN_LOCK")) {
            binding.tvForgotPass.text = getString(R.string.use_pattern_pass)
        } else {
            binding.tvForgotPass.text = getString(R.string.use_passcode)
        }
    }

    /**
     * setOnClickListener replaces any earlier listeners, so calling eventEnterPass again does not
     * stack handlers.
     */
    private fun setLayoutLockPassCode() {
        binding.tvForgotPass.text = getString(R.string.i_forgot_pass)
        binding.tvTitleSetup.setTextColor(
            resources.getColor(
                R.color.color_main_01
            )
        )
        setVisiblePasscode(true)
        binding.tvTitleSetup.text = getString(R.string.title_pass_code_old)
        eventEnterPass()
    }

    private fun eventEnterPass() {
        eventDelPassCode()
        binding.layoutPassCode.btnNumberOne.setOnClickListener { v: View -> setPass("1") }
        binding.layoutPassCode.btnNumberTwo.setOnClickListener { v: View -> setPass("2") }
        binding.layoutPassCode.btnNumberThree.setOnClickListener { v: View -> setPass("3") }
        binding.layoutPassCode.btnNumberFour.setOnClickListener { v: View -> setPass("4") }
        binding.layoutPassCode.btnNumberFive.setOnClickListener { v: View -> setPass("5") }
        binding.layoutPassCode.btnNumberSix.setOnClickListener { v: View -> setPass("6") }
        binding.layoutPassCode.btnNumberSeven.setOnClickListener { v: View -> setPass("7") }
        binding.layoutPassCode.btnNumberEight.setOnClickListener { v: View -> setPass("8") }
        binding.layoutPassCode.btnNumberNine.setOnClickListener { v: View -> setPass("9") }
        binding.layoutPassCode.btnNumberZero.setOnClickListener { v: View -> setPass("0") }
    }

    /**
     * ordinal counts the filled dots (0 to 4) and pass holds the typed digits. Both change
     * together in setPass and in the delete handler.
     */
    private var ordinal = 0
    private var pass: String = ""

    /**
     * Delete first lowers ordinal, then clears the dot at the new count. For example, with three
     * digits typed, ordinal goes from 3 to 2 and setTextClear3 empties the third dot. Going from 1
     * to 0 clears all dots.
     */
    private fun eventDelPassCode() {
        binding.layoutPassCode.btnDel.setOnClickListener { v: View? ->
            if (ordinal > 0) {
                ordinal--
                when (ordinal) {
                    0 -> {
                        setTextClearPass()
                    }

                    1 -> {
                        setTextClear2()
                    }

                    2 -> {
                        setTextClear3()
                    }

                    3 -> {
                        setTextClear4()
                    }
                }
                // The empty check keeps removeLastChar from being called on an empty string.
                if (pass != "") {
                    pass = MethodUtils.removeLastChar(pass)
                }
            } else {
                // Pressing delete with nothing typed resets the dots and both counters.
                setTextClearPass()
                ordinal = 0
                pass = ""
            }
        }
    }

    /**
     * Set to false once the fourth digit arrives. It blocks further digits until checkChangePass
     * turns it back on.
     */
    private var allowClick = true
    /**
     * Appends the digit, bumps ordinal and fills the matching dot. The fourth digit triggers the
     * check: typing 1, 2, 3, 4 with a stored passCode of "1234" calls unlock(). A null or empty
     * stored code never equals the four typed digits.
     */
    private fun setPass(pass: String) {
        if ((allowClick)) {
            this@UnlockFragment.pass = this@UnlockFragment.pass + pass
            ordinal++
            if ((ordinal == 1)) {
                binding.inInputPass.imgPassOne.visibility = View.VISIBLE
                binding.inInputPass.imgPassOne.setImageResource(R.drawable.ic_pattern_complete)
            } else if ((ordinal == 2)) {
                binding.inInputPass.imgPassTwo.visibility = View.VISIBLE
                binding.inInputPass.imgPassTwo.setImageResource(R.drawable.ic_pattern_complete)
            } else if ((ordinal == 3)) {
                binding.inInputPass.imgPassThree.visibility = View.VISIBLE
                binding.inInputPass.imgPassThree.setImageResource(R.drawable.ic_pattern_complete)
            } else {
                binding.inInputPass.imgPassFour.visibility = View.VISIBLE
                binding.inInputPass.imgPassFour.setImageResource(R.drawable.ic_pattern_complete)
                allowClick = false

                if ((this@UnlockFragment.pass == passCode)) {
                    unlock()
                } else {
                    binding.tvTitleSetup.setText(R.string.enter_password_wrong)
                    binding.tvTitleSetup.setTextColor(
                        resources.getColor(
                            R.color.color_red
                        )
                    )
                    // On a wrong code, pass is emptied but ordinal stays at 4. Delete is disabled,
                    // and after 500 ms the title is restored and checkChangePass resets input 100
                    // ms later, about 600 ms in all.
                    setErrorPass()
                    binding.layoutPassCode.btnDel.setClickable(false)
                    // Handler() binds to the looper of the current thread, which is the main
                    // thread inside a click listener.
                    Handler().postDelayed({
                        if (isAdded) {
                            binding.layoutPassCode.btnDel.setClickable(true)
                            binding.tvTitleSetup.setText(R.string.title_pass_code_old)
                            binding.tvTitleSetup.setTextColor(
                                resources.getColor(
                                    R.color.color_main_01
                                )
                            )
                            checkChangePass()
                        }
                    }, 500)
                }
            }
        }
    }

    // Re-enables input and clears the dots once a wrong passcode has been shown
    private fun checkChangePass() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            if (isAdded) {
                allowClick = true
                // ordinal is still 4 only after a wrong entry that nothing else has reset, so only
                // that case clears the dots.
                if (ordinal == 4) {
                    ordinal = 0
                    if (isAdded) {
                        setTextClearPass()
                    }
                }
            }
        }, 100)
    }

    /**
     * Shared by the pattern and passcode layouts. Clearing useFinger here stops late fingerprint
     * callbacks from unlocking or cancelling.
     */
    private fun setVisiblePasscode(passCode: Boolean) {
        useFinger = false
        binding.tvTitleSetup.visibility = View.VISIBLE
        binding.ivFinger.visibility = View.GONE
        binding.inInputPass.getRoot().setVisibility(if (passCode) View.VISIBLE else View.GONE)
        binding.layoutPassCode.getRoot().setVisibility(if (passCode) View.VISIBLE else View.GONE)
        binding.layoutPattern.getRoot().setVisibility(if (passCode) View.GONE else View.VISIBLE)
    }

    private val mPatternLockViewListener: PatternLockViewListener =
        object : PatternLockViewListener {
            override fun onStarted() {}
            override fun onProgress(progressPattern: List<PatternLockView.Dot>) {}
            // The drawn dots are turned into a string by PatternLockUtils and compared with
            // passDraw, ignoring case. On a mismatch the pattern turns red, is cleared after 500
            // ms, and the title changes to application_pass_saved at the same time.
            override fun onComplete(pattern: List<PatternLockView.Dot>) {
                if (passDraw.equals(
                        PatternLockUtils.patternToString(
                            binding.layoutPattern.ChangeDrawPatternLock,
                            pattern
                        ), ignoreCase = true
                    )
                ) {
                    unlock()
                } else {
                    binding.tvTitleSetup.setText(R.string.title_draw_pattern_wrong)
                    binding.tvTitleSetup.setTextColor(
                        resources.getColor(
                            R.color.color_red
                        )
                    )
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            if (isAdded) {
                                binding.tvTitleSetup.setText(R.string.application_pass_saved)
                                binding.tvTitleSetup.setTextColor(
                                    resources.getColor(
                                        R.color.color_main_01
                                    )
                                )
                            }
                        }, 500
                    )
                    setClearPattern()
                    binding.layoutPattern.ChangeDrawPatternLock.setViewMode(PatternLockView.PatternViewMode.WRONG)
                }
            }

            override fun onCleared() {}
        }

    /**
     * Waits 500 ms so the wrong pattern stays visible before it is cleared. The isAdded check
     * skips the clear if the fragment has left.
     */
    internal fun setClearPattern() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if ((isAdded == true)) {
                binding.layoutPattern.ChangeDrawPatternLock.clearPattern()
            }
        }, 500)
    }

    /**
     * Only pass is reset here. ordinal is left at 4 for checkChangePass to handle.
     */
    private fun setErrorPass() {
        pass = ""
        binding.inInputPass.imgPassOne.setImageResource(R.drawable.ic_pattern_wrong)
        binding.inInputPass.imgPassTwo.setImageResource(R.drawable.ic_pattern_wrong)
        binding.inInputPass.imgPassThree.setImageResource(R.drawable.ic_pattern_wrong)
        binding.inInputPass.imgPassFour.setImageResource(R.drawable.ic_pattern_wrong)
    }


    private fun setTextClear2() {
        binding.inInputPass.imgPassTwo.setImageResource(R.drawable.ic_pattern_not_complete)
    }

    private fun setTextClear3() {
        binding.inInputPass.imgPassThree.setImageResource(R.drawable.ic_pattern_not_complete)
    }

    private fun setTextClear4() {
        binding.inInputPass.imgPassFour.setImageResource(R.drawable.ic_pattern_not_complete)
    }

    /**
     * Resets the images of all four dots and leaves their visibility as it is.
     */
    private fun setTextClearPass() {
        binding.inInputPass.imgPassOne.setImageResource(R.drawable.ic_pattern_not_complete)
        binding.inInputPass.imgPassTwo.setImageResource(R.drawable.ic_pattern_not_complete)
        binding.inInputPass.imgPassThree.setImageResource(R.drawable.ic_pattern_not_complete)
        binding.inInputPass.imgPassFour.setImageResource(R.drawable.ic_pattern_not_complete)
    }

    /**
     * Only builds the callback. The authenticate call that uses it is made in onResume.
     */
    private fun authenticateFinger() {
        authenticationCallback = object : FingerprintManagerCompat.AuthenticationCallback() {
            // Scanning is stopped only while the fingerprint layout is active. Only lockout codes
            // switch to the pattern or passcode layout after 1 s; other errors leave the
            // fingerprint layout showing.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                if (useFinger) {
                    stopFingerAuth()
                }
                if ((errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) || (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT)) {
                    binding.tvTitleSetup.setText(R.string.fingerprint_lockout_msg)
                    binding.tvTitleSetup.setTextColor(
                        resources.getColor(R.color.color_red)
                    )

                    Handler().postDelayed(
                        {
                            if ((isAdded == true)) {
                                if ((unlockMode == "PATTERN_LOCK")) {
                                    setLayoutLockPattern()
                                } else {
                                    setLayoutLockPassCode()
                                }
                            }
                        }, 1000
                    )
                    super.onAuthenticationError(errorCode, errString)
                }
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onAuthenticationFailed() {
                binding.ivFinger.setImageDrawable(resources.getDrawable(R.drawable.ic_fingerprint_wrong))
                binding.tvTitleSetup.setText(R.string.try_agin)
                binding.tvTitleSetup.setTextColor(resources.getColor(R.color.color_red))
                Handler().postDelayed(
                    {
                        if ((isAdded == true)) {
                            binding.tvTitleSetup.setText(R.string.title_use_finger_to_turn_on)
                            binding.tvTitleSetup.setTextColor(
                                resources.getColor(
                                    R.color.color_main_01
                                )
                            )
                        }
                    },
                    500
                )
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
                super.onAuthenticationHelp(helpCode, helpString)
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                binding.ivFinger.setImageDrawable(resources.getDrawable(R.drawable.ic_fingerprint_complete))
                if (useFinger) {
                    unlock()
                }
                super.onAuthenticationSucceeded(result)
            }
        }
    }

    /**
     * Cancels only a signal that is not already canceled, then drops the reference.
     */
    internal fun stopFingerAuth() {
        if (cancellationSignal != null) {
            if (!cancellationSignal!!.isCanceled) {
                cancellationSignal!!.cancel()
                cancellationSignal = null
            }
        }
    }


    /**
     * Re-checks the hardware, rebuilds the layout, then starts scanning with no crypto object,
     * flags 0 and no handler. This relies on setLayoutLockFinger having set fingerprintManager and
     * authenticationCallback.
     */
    override fun onResume() {
        if (!MethodUtils.checkHasFinger(requireContext())) {
            fingerPrint = false
        }
        initView()
        if (useFinger) {
            if (cancellationSignal == null) {
                cancellationSignal = CancellationSignal()
            }
            fingerprintManager!!.authenticate(
                null,
                0,
                cancellationSignal,
                authenticationCallback!!,
                null
            )
        }
        super.onResume()
    }

    /**
     * Scanning stops when the fragment pauses; onResume starts a new session.
     */
    override fun onPause() {
        if (useFinger) {
            stopFingerAuth()
        }
        super.onPause()
    }

    /**
     * OPEN_LOCK is always true. The three flags are forwarded only to changeLockFragment: with
     * changePassLock true, that destination receives TO_CHANGE_PASS true.
     */
    internal fun unlock() {
        val bundle = Bundle()
        bundle.putBoolean("OPEN_LOCK", true)
        if ((currentLockId == R.id.changeLockFragment)) {
            bundle.putBoolean("USE_FINGER_PRINT", fromUnlockFinger)
            bundle.putBoolean("TO_CHANGE_PASS", changePassLock)
            bundle.putBoolean("UNLOCK_MODE", fromUnlockMode)
        }
        navigateScreen(bundle, currentLockId)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Whatever the superclass wrote is cleared, so the bundle holds only these five entries.
        outState.clear()
        outState.putBoolean("USE_FINGER_PRINT", fromUnlockFinger)
        outState.putBoolean("TO_CHANGE_PASS", changePassLock)
        outState.putBoolean("UNLOCK_MODE", fromUnlockMode)
        outState.putInt("CURRENT_ID_FRAGMENT", currentLockId)
        outState.putBoolean("FORGET_PASS", forgetPass)
    }
}
