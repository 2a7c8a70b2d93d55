/*
 * Drives a four-digit passcode keypad and a pattern-drawing view that set up, re-check or change
 * the app lock. The result is stored in App.instance.mPreferenceHelper under PASS_CODE or
 * PATTERN_LOCK, together with UNLOCK_MODE. Boolean flags from the arguments or the saved state
 * pick the flow. Plain setup asks for an entry and then a confirmation, change mode first checks
 * the stored secret, and the fingerprint path compares one entry with the stored secret. Digit
 * taps pass through companion helpers into setPass, and finished drawings go to
 * mPatternLockViewListener; both reset their views through 100 ms or 500 ms main-thread callbacks
 * that check isAdded. After a save, the user goes to the recovery-mail screen if no security
 * answer is stored, otherwise to a screen chosen by the same flags that backPress uses.
 */
package com.valmevio.phonecleaner.bosster.ui.main.setuplock

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.databinding.FragmentSetupLockBinding
import com.valmevio.phonecleaner.bosster.service.AppService
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SetupLockFragment : BaseBindingFragment<FragmentSetupLockBinding, MainViewModel>() {
    /**
     * Set from UNLOCK_MODE. In initView it hides the mode switches and picks passcode or pattern
     * by whether a PASS_CODE is stored.
     */
    private var unlockMode = false

    /**
     * Launch flag for change mode. It only sets the title and the bundle that onResume forwards;
     * changePassLock carries the live state.
     */
    private var toChangePass = false
    /**
     * True while the stored secret still has to be checked. It is cleared once the user enters
     * that secret correctly, and the screen then behaves as a normal setup.
     */
    var changePassLock = false
    /**
     * With forgotPass set, back leaves to home or confirm_turn_on instead of popping, and a
     * successful save may finish the whole task.
     */
    var forgotPass = false

    /**
     * Inside the forgot-password flow, this picks the confirm_turn_on destination instead of
     * closing the task.
     */
    var isMyAppRun = false

    /**
     * Fingerprint path: the entry is compared with the stored secret, and on a match
     * USE_FINGER_PRINT is stored as true.
     */
    var useFinger = false
    var openLock = false
    /**
     * Raised when MainViewModel reports isPauseMain. The next onResume consumes it and navigates
     * to permission_resume.
     */
    var showLock = false

    /**
     * Count of keypad digits in the current entry, from 0 to 4. It selects which dot to fill or
     * clear, and reaching 4 ends the entry.
     */
    private var ordinal = 0
    /**
     * Holds the first passcode entry, or the entry checked against the stored code in change mode.
     * In fingerprint mode it holds the stored PASS_CODE.
     */
    private var pass = ""


    /**
     * Confirmation entry. It fills once checkChangePass is set and changePassLock is off.
     */
    private var pass1 = ""
    /**
     * Blocks digit input from the fourth digit until a delayed reset helper turns it back on.
     */
    private var allowClick = true
    /**
     * When true, digits go to pass1, and a completed entry is compared with pass instead of
     * starting a confirmation.
     */
    private var checkChangePass = false
    /**
     * Set by the pause observer in the forgot-password flow outside the app. After a save it sends
     * the user to permission instead of closing the task.
     */
    var backToSetting = false
    /**
     * True while waiting for the first drawing of a new pattern. It becomes false once
     * patternLock1 holds that drawing, so the next drawing is a confirmation.
     */
    var checkPatternLock = true
    /**
     * The first drawing of a new pattern, or the stored pattern in fingerprint mode, that the next
     * drawing must equal.
     */
    var patternLock1 = ""

    override fun getLayoutId(): Int = R.layout.fragment_setup_lock

    override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java

    override fun observerData() {
        // Each emission of isPauseMain marks the next resume for rerouting. In forgot mode outside
        // the app, it also makes a later save go to permission instead of goneForgetPass.
        mainViewModel.isPauseMain.observe(viewLifecycleOwner) {
            showLock = true
            if (forgotPass && !isMyAppRun) {
                backToSetting = true
            }
        }
    }

    /**
     * The fragment is the click listener only for the three views wired in eventClick; the keypad
     * uses its own lambdas.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.layoutTitle.ivBack -> {
                backPress()
            }

            binding.ivSwitchPassCode -> {
                setPassCode()
            }

            binding.ivSwitchPatternLock -> {
                setPatternLock()
            }
        }
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        mainViewModel.currentIdScreen.postValue(MainActivity.currentDesId)
        // Arguments are read and then removed, so a recreated fragment takes its flags only from
        // savedInstanceState below and not again from the launch arguments. With no arguments at
        // all, the title becomes setup_lock.
        arguments?.let {
            unlockMode = it.getBoolean("UNLOCK_MODE")
            toChangePass = it.getBoolean("TO_CHANGE_PASS")
            // Change mode starts by checking the current secret, so the live flag begins equal to
            // the launch flag.
            changePassLock = toChangePass
            forgotPass = it.getBoolean("FORGET_PASS")
            isMyAppRun = it.getBoolean("IS_MY_APP")
            useFinger = it.getBoolean("USE_FINGER_PRINT")

            openLock = it.getBoolean("OPEN_LOCK")

            it.remove("UNLOCK_MODE")
            it.remove("TO_CHANGE_PASS")
            it.remove("FORGET_PASS")
            it.remove("IS_MY_APP")
            it.remove("USE_FINGER_PRINT")
            it.remove("OPEN_LOCK")

            if (toChangePass) {
                binding.layoutTitle.tvTitleBack.setText(R.string.change_passcode)
            }
        } ?: binding.layoutTitle.tvTitleBack.setText(getString(R.string.setup_lock))

        // Saved state is read after the arguments and wins over them. CHANGE_PASS_LOCK is restored
        // on its own because the check may already have cleared it, and LOCK_APP restores
        // showLock.
        savedInstanceState?.let {
            unlockMode = it.getBoolean("UNLOCK_MODE")
            toChangePass = it.getBoolean("TO_CHANGE_PASS")
            changePassLock = it.getBoolean("CHANGE_PASS_LOCK")
            forgotPass = it.getBoolean("FORGET_PASS")
            isMyAppRun = it.getBoolean("IS_MY_APP")
            useFinger = it.getBoolean("USE_FINGER_PRINT")
            openLock = it.getBoolean("OPEN_LOCK")
            showLock = it.getBoolean("LOCK_APP")

            if (toChangePass) {
                binding.layoutTitle.tvTitleBack.setText(R.string.change_passcode)
            }
        }
        // In fingerprint mode the stored passcode is preloaded into pass and checkChangePass is
        // set. Digits then go straight to pass1, and one four-digit entry is compared with the
        // stored code.
        if (useFinger) {
            checkChangePass = true
            pass = App.instance.mPreferenceHelper.getStringWithDefault(
                "PASS_CODE", ""
            )!!
        }

        initView()
        eventClick()
        // The callback is tied to viewLifecycleOwner, so it is dropped with the view. Until then,
        // system back goes through backPress just like the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
    }

    private val mBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    /**
     * Picks the exit by flag priority. Forgot-password comes first (confirm_turn_on inside the
     * app, otherwise home and finish the task), then open-lock or fingerprint go to permission,
     * and anything else is a plain pop.
     */
    private fun backPress() {
        if (forgotPass) {
            if (isMyAppRun) {
                navigateScreen(null, R.id.confirm_turn_on)
            } else {
                goneForgetPass(true)
            }
        } else if (openLock || useFinger) {
            navigateScreen(null, R.id.permission)
        } else {
            popBackStack()
        }
    }

    private val mPatternLockViewListener: PatternLockViewListener = object : PatternLockViewListener{
        override fun onStarted() {
        }

        override fun onProgress(progressPattern: MutableList<PatternLockView.Dot>?) {
        }

        // Handles one finished drawing. Which step it is depends on changePassLock, then on
        // checkPatternLock and useFinger.
        override fun onComplete(pattern: MutableList<PatternLockView.Dot>?) {
            val pass = PatternLockUtils.patternToString(
                binding.layoutPattern.ChangeDrawPatternLock,
                pattern
            )

            // Outside fingerprint mode, a drawing whose string is shorter than four characters is
            // rejected and cleared after 500 ms; the stored pattern and patternLock1 are
            // untouched.
            if (pass != "" && pass.length < 4 && !useFinger) {
                Toast.makeText(requireContext(), getString(R.string.connect_lease), Toast.LENGTH_SHORT).show()
                binding.layoutPattern.ChangeDrawPatternLock.setViewMode(
                    PatternLockView.PatternViewMode.WRONG
                )
                setClearPattern()
                return
            }

            // Change mode: the drawing must equal the stored PATTERN_LOCK. On a match
            // changePassLock drops, and later drawings follow the setup steps with
            // checkPatternLock as it stands.
            if (changePassLock) {
                if (App.instance.mPreferenceHelper.getStringWithDefault(
                        "PATTERN_LOCK",
                        ""
                    ).equals(pass, ignoreCase = false)
                ) {
                    changePassLock = false
                    setClearPattern()

                    binding.tvTitleSetup.text = getString(R.string.setup_pattern_lock)

                    binding.tvTitleSetup.setTextColor(resources.getColor(R.color.color_9F9C9C))
                } else {
                    binding.layoutPattern.ChangeDrawPatternLock.setViewMode(
                        PatternLockView.PatternViewMode.WRONG
                    )
                    binding.tvTitleSetup.text = getString(R.string.incorrect_password)

                    binding.tvTitleSetup.setTextColor(resources.getColor(R.color.color_E3292B))

                    // After 500 ms the title and drawing are reset for another try. The isAdded
                    // check keeps the callback off the views if the fragment has gone in the
                    // meantime.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            if (isAdded) {
                                binding.tvTitleSetup.text = getString(R.string.change_pattern)
                                binding.tvTitleSetup.setTextColor(resources.getColor(R.color.color_9F9C9C))
                                binding.layoutPattern.ChangeDrawPatternLock.clearPattern()
                            }
                        },
                        500
                    )
                }
            } else {
                // Confirmation step: compare with the first drawn (or stored) pattern
                if (!checkPatternLock || changePassLock || useFinger) {
                    // In fingerprint mode there is no first drawing; the stored pattern is the one
                    // to match.
                    if (useFinger) {
                        patternLock1 = App.instance.mPreferenceHelper.getStringWithDefault(
                            "PATTERN_LOCK",
                            ""
                        )!!
                    }
                    // On a mismatch patternLock1 is kept, so a retry is compared with the same
                    // first drawing. Example: drawing A then B shows incorrect_password, and the
                    // next drawing must again be A.
                    if (patternLock1 != pass) {
                        binding.layoutPattern.ChangeDrawPatternLock.setViewMode(
                            PatternLockView.PatternViewMode.WRONG
                        )
                        binding.tvTitleSetup.text = getString(R.string.incorrect_password)
                        binding.tvTitleSetup.setTextColor(resources.getColor(R.color.color_E3292B))
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                if (isAdded) {
                                    if (!useFinger) {
                                        binding.tvTitleSetup.text = getString(R.string.re_enter_pass_code_3)
                                    } else {
                                        binding.tvTitleSetup.text = getString(R.string.setup_fingerprint_pattern)
                                        binding.layoutPattern.ChangeDrawPatternLock.clearPattern()
                                    }
                                    binding.tvTitleSetup.setTextColor(resources.getColor(R.color.color_9F9C9C))
                                    binding.layoutPattern.ChangeDrawPatternLock.clearPattern()
                                }
                            },
                            500
                        )
                    } else {
                        // patternLock1 equals pass here, so this saves the confirmed drawing.
                        // UNLOCK_MODE then makes the change and fingerprint flows open the pattern
                        // view.
                        App.instance.mPreferenceHelper.storeString(
                            "PATTERN_LOCK",
                            patternLock1
                        )
                        App.instance.mPreferenceHelper.storeString(
                            "UNLOCK_MODE", "PATTERN_LOCK"
                        )
                        if (useFinger) {
                            App.instance.mPreferenceHelper.storeBoolean(
                                "USE_FINGER_PRINT",
                                true
                            )
                        }


                        // With no stored security answer, the user goes to add a recovery mail
                        // first, whatever the flags say. Otherwise the exit matches backPress,
                        // except that backToSetting can send the forgot flow to permission.
                        if (App.instance.mPreferenceHelper.getStringWithDefault(
                                "SET_ANSWER_SECURITY",
                                ""
                            ).equals("", ignoreCase = false)
                        ) {
                            navigateScreen(null, R.id.addRecoveryMailFragment)
                        } else {
                            if (forgotPass) {
                                if (isMyAppRun) {
                                    navigateScreen(null, R.id.confirm_turn_on)
                                } else if (backToSetting) {
                                    navigateScreen(null, R.id.permission)
                                } else {
                                    goneForgetPass()
                                }
                            } else if (openLock) {
                                navigateScreen(null, R.id.permission)
                            } else {
                                popBackStack()
                            }
                        }
                    }
                } else {

                    // First drawing: remember it, clear the view and ask for the same drawing
                    // again.
                    patternLock1 = pass
                    checkPatternLock = false
                    setClearPattern()

                    binding.tvTitleSetup.text = getString(R.string.re_enter_pass_code_3)

                    binding.tvTitleSetup.setTextColor(resources.getColor(R.color.color_9F9C9C))
                }
            }
        }

        override fun onCleared() {
        }

    }

    /**
     * The helpers take the fragment as a parameter. As members of its companion they can read and
     * write its private fields, and the delayed ones check isAdded before touching binding.
     */
    companion object {
        // region onDigit()
        private fun onDigitOne(fragment: SetupLockFragment, view: View) {
            fragment.setPass("1")
        }

        private fun onDigitTwo(fragment: SetupLockFragment, view: View) {
            fragment.setPass("2")
        }

        private fun onDigitThree(fragment: SetupLockFragment, view: View) {
            fragment.setPass("3")
        }

        private fun onDigitFour(fragment: SetupLockFragment, view: View) {
            fragment.setPass("4")
        }

        private fun onDigitFive(fragment: SetupLockFragment, view: View) {
            fragment.setPass("5")
        }

        private fun onDigitSix(fragment: SetupLockFragment, view: View) {
            fragment.setPass("6")
        }

        private fun onDigitSeven(fragment: SetupLockFragment, view: View) {
            fragment.setPass("7")
        }

        private fun onDigitEight(fragment: SetupLockFragment, view: View) {
            fragment.setPass("8")
        }

        private fun onDigitNine(fragment: SetupLockFragment, view: View) {
            fragment.setPass("9")
        }

        private fun onDigitZero(fragment: SetupLockFragment, view: View) {
            fragment.setPass("0")
        }
        // endregion

        private fun onDeletePassCode(fragment: SetupLockFragment, view: View) {
            // ordinal is decremented first, and the new value is the index of the dot to clear.
            // Example: with three digits, ordinal goes from 3 to 2 and setTextClear3 empties the
            // third dot; going from 1 to 0 clears all dots.
            if (fragment.ordinal > 0) {
                val ordinal = --fragment.ordinal

                when (ordinal) {
                    0 -> fragment.setTextClearPass()
                    1 -> fragment.setTextClear2()
                    2 -> fragment.setTextClear3()
                    3 -> fragment.setTextClear4()
                }
                // The confirmation buffer is trimmed while it has characters, otherwise the first
                // entry is; the removal goes through MethodUtils.removeLastChar.
                if (fragment.checkChangePass && fragment.pass1 != "") {
                    fragment.pass1 = MethodUtils.removeLastChar(fragment.pass1)
                } else {
                    if (fragment.pass != "") {
                        fragment.pass = MethodUtils.removeLastChar(fragment.pass)
                    }
                }
            } else {
                // With nothing entered, delete resets the dots and empties the buffer of the
                // current step.
                fragment.setTextClearPass()
                fragment.ordinal = 0
                if (fragment.checkChangePass) {
                    fragment.pass1 = ""
                } else {
                    fragment.pass = ""
                }
            }
        }

        /**
         * Runs 100 ms after checkChangePass(). It turns input back on and, if four digits were
         * counted, restarts the count and clears the dots, so the confirmation starts empty.
         */
        private fun onChangePassDelay(fragment: SetupLockFragment) {
            if (fragment.isAdded) {
                fragment.allowClick = true
                if (fragment.ordinal == 4) {
                    fragment.ordinal = 0
                    if (fragment.isAdded) {
                        fragment.setTextClearPass()
                    }
                }
            }
        }

        /**
         * Runs after the stored passcode was verified in change mode. It clears the keypad and
         * titles it for entering the new code.
         */
        private fun onPassReset(fragment: SetupLockFragment) {
            if (fragment.isAdded) {
                if (fragment.ordinal == 4) {
                    fragment.ordinal = 0
                }
                fragment.allowClick = true
                fragment.setTextClearPass()
                fragment.binding.tvTitleSetup.text = fragment.getString(
                    R.string.setup_pass_code
                )
                fragment.binding.tvTitleSetup.setTextColor(
                    fragment.resources.getColor(
                        R.color.color_9F9C9C
                    )
                )
            }
        }

        /**
         * Runs after a wrong current passcode. It turns delete back on, since setPass turned it
         * off, and lets the user retry the check.
         */
        private fun onPassErrorReset(fragment: SetupLockFragment) {
            if (fragment.isAdded) {
                fragment.binding.layoutPassCode.btnDel.isClickable = true
                fragment.binding.tvTitleSetup.text = fragment.getString(
                    R.string.change_pass_code
                )
                fragment.binding.tvTitleSetup.setTextColor(
                    fragment.resources.getColor(
                        R.color.color_9F9C9C
                    )
                )
                if (fragment.ordinal == 4) {
                    fragment.ordinal = 0
                }
                fragment.setTextClearPass()
                fragment.allowClick = true
            }
        }

        /**
         * Runs after a confirmation mismatch. It keeps pass as the first entry and, through
         * checkChangePass(), returns to a fresh confirmation 100 ms later.
         */
        private fun onPassRetryReady(fragment: SetupLockFragment) {
            if (fragment.isAdded) {
                fragment.binding.layoutPassCode.btnDel.isClickable = true
                if (!fragment.useFinger) {
                    fragment.binding.tvTitleSetup.text = fragment.getString(
                        R.string.re_enter_pass_code
                    )
                } else {
                    fragment.binding.tvTitleSetup.text = fragment.getString(
                        R.string.setup_fingerprint_pass_code
                    )
                }
                fragment.binding.tvTitleSetup.setTextColor(
                    fragment.resources.getColor(
                        R.color.color_9F9C9C
                    )
                )
                fragment.checkChangePass()
            }
        }

        private fun clearPatternView(fragment: SetupLockFragment) {
            if (fragment.isAdded) {
                fragment.binding.layoutPattern.ChangeDrawPatternLock.clearPattern()
            }
        }

    }

    /**
     * Switches digit input to pass1. allowClick stays false and the fourth filled dot stays
     * visible for 100 ms, until onChangePassDelay clears it.
     */
    private fun checkChangePass() {
        checkChangePass = true
        Handler(Looper.getMainLooper()).postDelayed(
            { onChangePassDelay(this) }, 100
        )
    }

    private fun eventClick() {

        binding.layoutTitle.ivBack.setOnClickListener(this)
        binding.ivSwitchPassCode.setOnClickListener(this)
        binding.ivSwitchPatternLock.setOnClickListener(this)
    }

    private fun eventDelPassCode() {
        binding.layoutPassCode.btnDel.setOnClickListener {
            onDeletePassCode(this, it)
        }
    }

    /**
     * Wires the delete key and the ten digit keys. setOnClickListener replaces any earlier
     * listener, so a repeat call still leaves one listener per key.
     */
    private fun eventEnterPass() {
        eventDelPassCode()
        binding.layoutPassCode.btnNumberOne.setOnClickListener {
            onDigitOne(this, it)
        }
        binding.layoutPassCode.btnNumberTwo.setOnClickListener {
            onDigitTwo(this, it)
        }
        binding.layoutPassCode.btnNumberThree.setOnClickListener {
            onDigitThree(this, it)
        }
        binding.layoutPassCode.btnNumberFour.setOnClickListener {
            onDigitFour(this, it)
        }
        binding.layoutPassCode.btnNumberFive.setOnClickListener {
            onDigitFive(this, it)
        }
        binding.layoutPassCode.btnNumberSix.setOnClickListener {
            onDigitSix(this, it)
        }
        binding.layoutPassCode.btnNumberSeven.setOnClickListener {
            onDigitSeven(this, it)
        }
        binding.layoutPassCode.btnNumberEight.setOnClickListener {
            onDigitEight(this, it)
        }
        binding.layoutPassCode.btnNumberNine.setOnClickListener {
            onDigitNine(this, it)
        }
        binding.layoutPassCode.btnNumberZero.setOnClickListener {
            onDigitZero(this, it)
        }
    }

    /**
     * With isBack, the user is sent to the home screen. Otherwise LockActivity's isOpen and isShow
     * are cleared and AppService is started with ACTION_SCREEN_OFF. Either way the activity's task
     * is then finished and removed.
     */
    private fun goneForgetPass(isBack: Boolean = false) {
        if (isBack) {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(startMain)
        } else {
            LockActivity.isOpen = false
            LockActivity.isShow = false
            openViewLock()
        }
        requireActivity().finishAndRemoveTask()
    }

    private fun initView() {

        if (forgotPass) {
            binding.layoutTitle.tvTitleBack.text = getString(R.string.change_passcode)
        }
        // In unlock, change and fingerprint modes, the user cannot switch between passcode and
        // pattern.
        if (unlockMode || changePassLock || useFinger) {
            removeImageTypeUnlock()
        }

        // Unlock mode shows the keypad when no PASS_CODE is stored, and the pattern view when one
        // is.
        if (unlockMode) {
            val pass = App.instance.mPreferenceHelper.getStringWithDefault(
                "PASS_CODE", ""
            )!!

            if (pass == "") {
                setModePassCode()
            } else {
                setModePattern()
            }
        }

        // Change and fingerprint modes reopen whichever kind UNLOCK_MODE names. Any value other
        // than PATTERN_LOCK, including none, means passcode.
        if (changePassLock || useFinger) {
            val unlockMode = App.instance.mPreferenceHelper.getStringWithDefault(
                "UNLOCK_MODE", ""
            )!!

            if (unlockMode == "PATTERN_LOCK") {
                setModePattern()
            } else {
                setModePassCode()
            }
        }

        // Plain setup wires both input kinds so the user can switch between them; the switch icons
        // start as setVisibleInPasscode(false) would set them.
        if (!unlockMode && !changePassLock && !useFinger) {
            binding.ivSwitchPatternLock.visibility = View.INVISIBLE
            binding.ivSwitchPassCode.visibility = View.VISIBLE

            binding.layoutPattern.ChangeDrawPatternLock.addPatternLockListener(
                mPatternLockViewListener
            )
            eventEnterPass()
        }
    }

    private fun openViewLock() {
        val intent =
            Intent(requireContext(), AppService::class.java)
        intent.putExtra("ACTION_SCREEN_OFF", true)
        requireContext().startService(intent)
    }

    private fun removeImageTypeUnlock() {
        binding.ivSwitchPatternLock.visibility = View.INVISIBLE
        binding.ivSwitchPassCode.visibility = View.INVISIBLE
    }

    /**
     * Clears the drawing after 500 ms, so a wrong or accepted drawing stays visible briefly. The
     * helper skips the clear if the fragment is no longer added.
     */
    fun setClearPattern() {
        Handler(Looper.getMainLooper()).postDelayed(
            { clearPatternView(this) }, 500
        )
    }

    /**
     * Marks all four dots red and empties the confirmation entry. pass is kept, so a retry is
     * compared with it.
     */
    private fun setErrorPass() {
        pass1 = ""
        binding.inInputPass.imgPassOne.setImageResource(R.drawable.custom_big_dot_red)
        binding.inInputPass.imgPassTwo.setImageResource(R.drawable.custom_big_dot_red)
        binding.inInputPass.imgPassThree.setImageResource(R.drawable.custom_big_dot_red)
        binding.inInputPass.imgPassFour.setImageResource(R.drawable.custom_big_dot_red)
    }

    /**
     * setPassCode makes one switch icon visible, so removeImageTypeUnlock has to run after it to
     * hide both.
     */
    private fun setModePassCode() {
        setPassCode()
        removeImageTypeUnlock()
        eventEnterPass()
    }

    private fun setModePattern() {
        setPatternLock()
        removeImageTypeUnlock()
        // Same order as setModePassCode. The listener is added here because initView wires it only
        // in plain setup.
        binding.layoutPattern.ChangeDrawPatternLock.addPatternLockListener(mPatternLockViewListener)
    }

    // region setPass()
    private fun setPass(number: String) {
        // Digits are ignored while allowClick is false, which lasts from the fourth digit until a
        // delayed reset.
        if (allowClick) {
            // Confirmation digits go to pass1. In change mode every digit goes to pass until the
            // stored code has been checked.
            if (checkChangePass && !changePassLock) {
                pass1 += number
            } else {
                pass += number
            }

            // ordinal is raised before it is compared, so the first digit fills dot one. Any count
            // of four or more falls into the last branch.
            if (++ordinal == 1) {
                binding.inInputPass.imgPassOne.visibility = View.VISIBLE

                binding.inInputPass.imgPassOne.setImageResource(
                    R.drawable.custom_big_dot_green
                )
            } else if (ordinal == 2) {
                binding.inInputPass.imgPassTwo.visibility = View.VISIBLE

                binding.inInputPass.imgPassTwo.setImageResource(
                    R.drawable.custom_big_dot_green
                )
            } else if (ordinal == 3) {
                binding.inInputPass.imgPassThree.visibility = View.VISIBLE

                binding.inInputPass.imgPassThree.setImageResource(
                    R.drawable.custom_big_dot_green
                )
            } else {
                binding.inInputPass.imgPassFour.visibility = View.VISIBLE

                binding.inInputPass.imgPassFour.setImageResource(
                    R.drawable.custom_big_dot_green
                )

                allowClick = false
                // Change mode: the four digits must match the stored PASS_CODE. Delete stays off
                // until the 500 ms reset, so the entry cannot be edited in the meantime.
                if (changePassLock) {
                    binding.layoutPassCode.btnDel.isClickable = false
                    if (App.instance.mPreferenceHelper.getStringWithDefault(
                            "PASS_CODE",
                            ""
                        ).equals(pass, ignoreCase = false)
                    ) {
                        // Verified: both buffers and changePassLock are cleared. The next entry is
                        // then a first entry, unless fingerprint mode already set checkChangePass.
                        pass = ""
                        pass1 = ""
                        changePassLock = false
                        binding.layoutPassCode.btnDel.isClickable = true
                        Handler(Looper.getMainLooper()).postDelayed(
                            { onPassReset(this) }, 500
                        )
                    } else {
                        pass = ""
                        pass1 = ""
                        binding.tvTitleSetup.setText(R.string.incorrect_password)
                        binding.tvTitleSetup.setTextColor(
                            resources.getColor(
                                R.color.color_E3292B
                            )
                        )
                        setErrorPass()
                        Handler().postDelayed({ onPassErrorReset(this) }, 500)
                    }
                    return
                }
                // changePassLock is always false here because that branch returned above, so this
                // test depends on checkChangePass alone.
                if (!checkChangePass || changePassLock) { // check confirm pass
                    checkChangePass()
                    binding.tvTitleSetup.setText(R.string.re_enter_pass_code)
                    binding.tvTitleSetup.setTextColor(resources.getColor(R.color.color_9F9C9C))
                } else {
                    // Example: a first entry of 1234 confirmed with 1234 stores 1234 under
                    // PASS_CODE. A first entry of 1234 followed by 1243 shows not_match_pass_2 and
                    // asks for the confirmation again.
                    if (pass == pass1) {
                        App.instance.mPreferenceHelper.storeString(
                            "PASS_CODE",
                            pass
                        )
                        App.instance.mPreferenceHelper.storeString(
                            "UNLOCK_MODE",
                            "PASS_CODE"
                        )

                        if (useFinger) {
                            App.instance.mPreferenceHelper.storeBoolean(
                                "USE_FINGER_PRINT",
                                true
                            )
                        }


                        // Same exit as the pattern save: the recovery mail comes first if no
                        // security answer is stored.
                        if (App.instance.mPreferenceHelper.getStringWithDefault(
                                "SET_ANSWER_SECURITY",
                                ""
                            ).equals("", ignoreCase = false)
                        ) {
                            navigateScreen(null, R.id.addRecoveryMailFragment)
                        } else {
                            if (forgotPass) {
                                if (isMyAppRun) {
                                    navigateScreen(null, R.id.confirm_turn_on)
                                } else if (backToSetting) {
                                    navigateScreen(null, R.id.permission)
                                } else {
                                    goneForgetPass()
                                }
                            } else if (openLock) {
                                navigateScreen(null, R.id.permission)
                            } else {
                                popBackStack()
                            }
                        }
                    } else {
                        binding.tvTitleSetup.setText(R.string.not_match_pass_2)
                        binding.tvTitleSetup.setTextColor(resources.getColor(R.color.color_E3292B))
                        setErrorPass()
                        // Delete stays off until onPassRetryReady runs 500 ms later.
                        binding.layoutPassCode.btnDel.isClickable = false
                        Handler(Looper.getMainLooper()).postDelayed(
                            { onPassRetryReady(this) }, 500
                        )
                    }
                }
            }
        }
    }
    // endregion

    private fun setPassCode() {

        if (useFinger) {
            binding.tvTitleSetup.text = getString(R.string.setup_fingerprint_pass_code)
        } else {
            if (changePassLock) {
                binding.tvTitleSetup.text = getString(R.string.change_pass_code)
            } else {
                binding.tvTitleSetup.text = getString(R.string.setup_pass_code)
            }
        }

        binding.tvTitleSetup.setTextColor(resources.getColor(R.color.color_9F9C9C))
        // Resets the pattern steps so a later switch to pattern starts from a first drawing. The
        // passcode buffers are left as they are.
        checkPatternLock = true
        patternLock1 = ""
        setVisibleInPasscode(true)
    }

    private fun setPatternLock() {
        if (useFinger) {
            binding.tvTitleSetup.text = getString(R.string.setup_fingerprint_pattern)
        } else {
            if (changePassLock) {
                binding.tvTitleSetup.text = getString(R.string.change_pattern)
            } else {
                binding.tvTitleSetup.text = getString(R.string.setup_pattern_lock)
            }
        }

        binding.tvTitleSetup.setTextColor(resources.getColor(R.color.color_9F9C9C))
        // Switching to pattern discards any partial passcode and returns the keypad to its first
        // step.
        pass = ""
        pass1 = ""
        ordinal = 0
        allowClick = true
        checkChangePass = false
        setTextClearPass()

        setVisibleInPasscode(false)
    }

    private fun setTextClear2() {
        binding.inInputPass.imgPassTwo.setImageResource(R.drawable.custom_big_dot_transparent)
    }

    private fun setTextClear3() {
        binding.inInputPass.imgPassThree.setImageResource(R.drawable.custom_big_dot_transparent)
    }

    private fun setTextClear4() {
        binding.inInputPass.imgPassFour.setImageResource(R.drawable.custom_big_dot_transparent)
    }

    /**
     * Empties all four dots; callers reset ordinal on their own.
     */
    private fun setTextClearPass() {
        binding.inInputPass.imgPassOne.setImageResource(R.drawable.custom_big_dot_transparent)
        binding.inInputPass.imgPassTwo.setImageResource(R.drawable.custom_big_dot_transparent)
        binding.inInputPass.imgPassThree.setImageResource(R.drawable.custom_big_dot_transparent)
        binding.inInputPass.imgPassFour.setImageResource(R.drawable.custom_big_dot_transparent)
    }

    private fun setVisibleInPasscode(isPassCode: Boolean) {
        // The switch icon shown is always the one for the other mode.
        binding.ivSwitchPassCode.visibility = if (isPassCode) View.INVISIBLE else View.VISIBLE
        binding.ivSwitchPatternLock.visibility = if (isPassCode) View.VISIBLE else View.INVISIBLE
        binding.layoutPassCode.root.visibility = if (isPassCode) View.VISIBLE else View.INVISIBLE
        binding.inInputPass.root.visibility = if (isPassCode) View.VISIBLE else View.INVISIBLE
        binding.layoutPattern.root.visibility = if (isPassCode) View.INVISIBLE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed once. The bundle carries one flag, chosen in the order
        // toChangePass, useFinger, unlockMode; with none of them set, no navigation happens.
        if (showLock) {
            showLock = false
            val bundle = Bundle()
            if (toChangePass) {
                bundle.putBoolean("TO_CHANGE_PASS", true)
                navigateScreen(bundle, R.id.permission_resume)
            } else if (useFinger) {
                bundle.putBoolean("USE_FINGER_PRINT", true)
                navigateScreen(bundle, R.id.permission_resume)
            } else if (unlockMode) {
                bundle.putBoolean("UNLOCK_MODE", true)
                navigateScreen(bundle, R.id.permission_resume)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run several times for one view, and the check avoids a second registration.
        // Unregistering happens in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // clear() drops whatever super stored, so only these eight flags are saved. The entries in
        // progress (pass, pass1, ordinal, patternLock1) are not saved, so a recreated fragment
        // starts input over.
        outState.clear()
        outState.putBoolean("UNLOCK_MODE", unlockMode)
        outState.putBoolean("TO_CHANGE_PASS", toChangePass)
        outState.putBoolean("CHANGE_PASS_LOCK", changePassLock)
        outState.putBoolean("FORGET_PASS", forgotPass)
        outState.putBoolean("IS_MY_APP", isMyAppRun)
        outState.putBoolean("USE_FINGER_PRINT", useFinger)
        outState.putBoolean("OPEN_LOCK", openLock)
        outState.putBoolean("LOCK_APP", showLock)
    }

    /**
     * Because it is sticky, this subscriber also gets the last EventLock posted before
     * registration.
     */
    @Subscribe(sticky = true)
    fun onEventLock(event: EventLock) {
        if (event.type == "SHOW_LOCK_ACTIVITY") {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
