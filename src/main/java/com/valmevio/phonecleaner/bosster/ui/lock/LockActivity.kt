/*
 * Shows a lock screen that stays up until the user unlocks it with a fingerprint, a drawn pattern
 * or a four-digit passcode, chosen from stored preferences. setupView loads the stored secrets and
 * the security question, then initView picks the first layout: fingerprint when it is enabled and
 * the device has a sensor, otherwise pattern or passcode by unlockMode. Each successful path posts
 * EventLock("OPEN_LOCK") on EventBus and calls finishActivity, which detaches the pattern listener
 * and removes the task. A forgot-pass link switches to a security-question form, and a correct
 * answer reveals a navigation host that starts at the lock setup screen. Lifecycle callbacks set
 * and clear the companion flags isOpen and isShow.
 */
package com.valmevio.phonecleaner.bosster.ui.lock

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.databinding.ActivityLockBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingActivity
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel
import com.valmevio.phonecleaner.bosster.utils.AlarmUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.doOnBackground
import com.valmevio.phonecleaner.bosster.utils.gone
import com.valmevio.phonecleaner.bosster.utils.hideKeyboard
import com.valmevio.phonecleaner.bosster.utils.plusAssign
import com.valmevio.phonecleaner.bosster.utils.keyboardHelper.KeyboardHeightProvider
import com.valmevio.phonecleaner.bosster.utils.visible
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

class LockActivity : BaseBindingActivity<ActivityLockBinding, MainViewModel>() {

	/**
	 * Turns a finished pattern into a string with PatternLockUtils and compares it with the stored
	 * passDraw, ignoring case; the other callbacks do nothing.
	 */
	private val mPatternLockViewListener: PatternLockViewListener = object : PatternLockViewListener {
		override fun onCleared() {}

		override fun onStarted() {}

		override fun onComplete(pattern: MutableList<PatternLockView.Dot>?) {
			val passPattern = PatternLockUtils.patternToString(binding!!.layoutPattern.ChangeDrawPatternLock, pattern)
			if (passDraw.equals(passPattern, true)) {
				goToLockedApp()
				EventBus.getDefault().post(EventLock("OPEN_LOCK"))
				finishActivity()
			} else {
				// On a wrong pattern the title turns into a warning and WRONG mode colours the
				// dots at once. After 500 ms both the title reset and the pattern clear run, so
				// the error stays visible for about half a second.
				binding!!.tvTitleSetup.setText(R.string.text_wrong_pattern)
				binding!!.tvTitleSetup.setTextColor(resources.getColor(R.color.clr_warning))
				Handler().postDelayed({
					resetPatternTitle()
				}, 500)
				setClearPattern()
				binding!!.layoutPattern.ChangeDrawPatternLock.setViewMode(PatternLockView.PatternViewMode.WRONG)

			}
		}

		override fun onProgress(progressPattern: MutableList<PatternLockView.Dot>?) {}
	}

	/**
	 * pass holds the digits typed so far and ordinal counts them, from 0 to 4. allowClick blocks
	 * keypad taps after the fourth digit until resetClickAfterDelay runs. fingerPrint is the
	 * stored preference, and useFinger is true only while the fingerprint layout is active.
	 */
	private var isMyAppRun = false
	private var pass = ""
	private var passCode = ""
	private var isForgotPass = false
	private var question = -1
	private var answer = ""
	private var ordinal = 0
	private var allowClick = true
	private var fingerPrint = false
	private var useFinger = false
	/**
	 * Holds "PATTERN_LOCK" for pattern unlock; any other value is treated as passcode unlock.
	 */
	private var unlockMode = ""
	private var passDraw = ""
	private var navGraph: NavGraph? = null
	private var mNavController: NavController? = null
	private var keyboardHeightProvider: KeyboardHeightProvider? = null
	private var cancellationSignal: CancellationSignal? = null
	private var fingerprintManager: FingerprintManagerCompat? = null
	private var authenticationCallback: FingerprintManagerCompat.AuthenticationCallback? = null
	private val allDisposables = CompositeDisposable()

	/**
	 * Process-wide flags that the lifecycle methods below set and clear, so other code can see
	 * whether this screen is started (isOpen) or resumed (isShow).
	 */
	companion object {
		var isOpen: Boolean = false
		var isShow: Boolean = false
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_lock
	}

	override fun getViewModelClass(): Class<MainViewModel> {
		return MainViewModel::class.java
	}

	/**
	 * Only builds the callback. Scanning starts when fingerprintManager.authenticate is called in
	 * onResume or onBackPressed.
	 */
	@RequiresApi(Build.VERSION_CODES.M)
	private fun authenticateFinger() {
		authenticationCallback = object : FingerprintManagerCompat.AuthenticationCallback() {
			override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
				if (!useFinger) {
					stopFingerAuth()
				}

				// 7 and 9 are the platform's fingerprint lockout and permanent-lockout error
				// codes. After one second the screen falls back to the pattern or passcode layout,
				// and that layout call also stops fingerprint scanning and clears useFinger.
				if (errMsgId == 7 || errMsgId == 9) {
					binding!!.tvTitleSetup.setText(R.string.fingerprint_error_lockout)
					binding!!.tvTitleSetup.setTextColor(resources.getColor(R.color.clr_warning))
					Handler().postDelayed({
						if (unlockMode == "PATTERN_LOCK")
							setLayoutLockPattern()
						else
							setLayoutLockPassCode()
					}, 1000)
				}

				super.onAuthenticationError(errMsgId, errString)
			}

			override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
				super.onAuthenticationHelp(helpMsgId, helpString)
			}

			@SuppressLint("UseCompatLoadingForDrawables")
			override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
				binding!!.ivFinger.setImageDrawable(getDrawable(R.drawable.ic_finger_good))
				// A match unlocks only while fingerprint mode is still active; otherwise only the
				// icon changes.
				if (useFinger) {
					goToLockedApp()
					EventBus.getDefault().post(EventLock("OPEN_LOCK"))
					finishActivity()
				}
				super.onAuthenticationSucceeded(result)
			}

			override fun onAuthenticationFailed() {
				binding!!.ivFinger.setImageDrawable(getDrawable(R.drawable.ic_finger_bad))
				binding!!.tvTitleSetup.setText(R.string.fingerprint_not_recognized)
				binding!!.tvTitleSetup.setTextColor(resources.getColor(R.color.clr_warning))
				// A rejected finger shows "not recognized" for 500 ms and then restores the
				// prompt. Authentication is not cancelled, so the sensor keeps listening.
				Handler().postDelayed({
					binding!!.tvTitleSetup.setText(R.string.lock_finger)
					binding!!.tvTitleSetup.setTextColor(resources.getColor(R.color.mainWhite))
				}, 500)
				super.onAuthenticationFailed()
			}
		}

	}

	/**
	 * Called 500 ms after a wrong passcode, so input stays blocked for about 600 ms in all.
	 */
	private fun checkChangePass() {
		Handler(Looper.getMainLooper()).postDelayed({
			resetClickAfterDelay()
		}, 100)
	}

	private fun resetClickAfterDelay() {
		allowClick = true
		// ordinal is still 4 after a wrong full code, because setErrorPass only empties pass. Here
		// the counter returns to 0 and all four dots go back to unchecked.
		if(ordinal== 4) {
			ordinal = 0
			setTextClearPass()
		}
	}

	/**
	 * Wires the link and the confirm button once. The link has two roles: in fingerprint mode it
	 * labels a switch to pattern or passcode, otherwise it opens the question form.
	 */
	private fun checkForgotPass() {
		binding!!.tvForgotPass.setOnClickListener {
			binding!!.tvTitleSetup.setVisibility(View.GONE)
			binding!!.tvVerifyQuestion.setVisibility(View.VISIBLE)
			isForgotPass = true
			// In fingerprint mode, setLayoutLockPattern and setLayoutLockPassCode reset
			// isForgotPass to false and show the title again. The net effect is a plain change of
			// unlock method, not the question form.
			if (useFinger) {
				binding!!.tvForgotPass.setText(getString(R.string.forgot_pass))
				stopFingerAuth()
				if (unlockMode == "PATTERN_LOCK")
					setLayoutLockPattern()
				else
					setLayoutLockPassCode()
			} else {
				showLayoutForgotPass()
			}
		}

		binding!!.btnConfirm.setOnClickListener {
			val answer = binding!!.etAnswer.getText()
			// Exact, case-sensitive match against the stored answer. The 200 ms delay gives the
			// keyboard time to close before the nav host appears.
			if (answer.toString().equals(this.answer)) {
				isForgotPass = false
				hideKeyboard()
				binding!!.root.postDelayed({
					showNavAfterVerify()
				}, 200)
			} else {
				binding!!.tvShowError.setVisibility(View.VISIBLE)
				binding!!.btnConfirm.postDelayed({
					hideAnswerError()
				}, 1000)
			}
		}
	}

	/**
	 * Decrements first, then unchecks the dot at the new count plus one. For example, with three
	 * digits entered, ordinal goes from 3 to 2 and the third dot clears, and pass goes from "123"
	 * to "12". At 0 all dots clear. The emptiness check matters because setErrorPass can leave
	 * pass empty while ordinal is still above zero.
	 */
	private fun eventDelPassCode() {
		binding!!.layoutPassCode.btnDel.setOnClickListener {
			if (ordinal > 0) {
				ordinal--
				when (ordinal) {
					1 -> setTextClear2()
					2 -> setTextClear3()
					3 -> setTextClear4()
					0 -> setTextClearPass()
				}
				if (pass != "") {
					pass = MethodUtils.removeLastChar(pass)
				}
			} else {
				setTextClearPass()
				ordinal = 0
				pass = ""
			}
		}
	}

	/**
	 * May run each time the passcode layout is shown; setOnClickListener replaces the previous
	 * listener, so taps are not handled twice.
	 */
	private fun eventEnterPass() {
		eventDelPassCode()
		binding!!.layoutPassCode.btnNumberOne.setOnClickListener {
			setPass("1")
		}
		binding!!.layoutPassCode.btnNumberTwo.setOnClickListener {
			setPass("2")
		}
		binding!!.layoutPassCode.btnNumberThree.setOnClickListener {
			setPass("3")
		}
		binding!!.layoutPassCode.btnNumberFour.setOnClickListener {
			setPass("4")
		}
		binding!!.layoutPassCode.btnNumberFive.setOnClickListener {
			setPass("5")
		}
		binding!!.layoutPassCode.btnNumberSix.setOnClickListener {
			setPass("6")
		}
		binding!!.layoutPassCode.btnNumberSeven.setOnClickListener {
			setPass("7")
		}
		binding!!.layoutPassCode.btnNumberEight.setOnClickListener {
			setPass("8")
		}
		binding!!.layoutPassCode.btnNumberNine.setOnClickListener {
			setPass("9")
		}
		binding!!.layoutPassCode.btnNumberZero.setOnClickListener {
			setPass("0")
		}
	}

	/**
	 * Also called from onDestroy. finishAndRemoveTask removes the task from the recent-apps list
	 * as well as closing this screen.
	 */
	private fun finishActivity() {
		binding!!.layoutPattern.ChangeDrawPatternLock.removePatternLockListener(mPatternLockViewListener)
		finishAndRemoveTask()
	}

	private fun goneSetupLock() {
		binding?.fragmentLock?.let { it.gone() }
	}

	private fun goToLockedApp() {
	}

	/**
	 * The provider is created only once, but each call adds another listener. The height callback
	 * is posted to the view so the visibility change runs on the UI thread.
	 */
	private fun initKeyboardProvider() {
		if (keyboardHeightProvider == null) {
			keyboardHeightProvider = KeyboardHeightProvider(this)
		}
		keyboardHeightProvider?.addKeyboardListener(object : KeyboardHeightProvider.KeyboardListener {
			override fun onHeightChanged(height: Int) {
				binding!!.tvForgotPass.post {
					applyKeyboardVisibility(height)
				}
			}

		})
	}

	private fun applyKeyboardVisibility(height: Int) {
		// A positive height means the keyboard is open, so the bottom link is hidden. When the
		// keyboard closes, the answer field loses focus and the link returns.
		if (height > 0) {
			binding!!.tvForgotPass.setVisibility(View.GONE)
		} else {
			binding!!.etAnswer.clearFocus()
			binding!!.tvForgotPass.setVisibility(View.VISIBLE)
		}
	}

	/**
	 * Resets the question form, then chooses a layout. Fingerprint takes priority, then pattern
	 * when unlockMode is "PATTERN_LOCK", and passcode for any other mode.
	 */
	private fun initView() {
		setGoneForgotPass()
		binding!!.tvTitleSetup.setVisibility(View.VISIBLE)
		binding!!.tvVerifyQuestion.setVisibility(View.GONE)
		binding!!.tvForgotPass.setClickable(true)
		binding!!.tvForgotPass.setText(R.string.forgot_pass)
		binding!!.tvForgotPass.setTextColor(resources.getColor(R.color.mainWhite))
		isForgotPass = false
		if (fingerPrint) {
			setLayoutLockFinger()
		} else if (unlockMode == "PATTERN_LOCK") {
			setLayoutLockPattern()
		} else {
			setLayoutLockPassCode()
		}
	}

	private fun setGoneForgotPass() {
		binding!!.tvVerifyQuestion.setVisibility(View.GONE)
		binding!!.tvQuestion.setVisibility(View.GONE)
		binding!!.etAnswer.setVisibility(View.GONE)
		binding!!.etAnswer.setText("")
		binding!!.btnConfirm.setVisibility(View.GONE)
		binding!!.tvShowError.setVisibility(View.GONE)
		binding!!.tvTitleSetup.setVisibility(View.VISIBLE)
		binding!!.tvForgotPass.setClickable(true)
		binding!!.tvForgotPass.setText(R.string.forgot_pass)
		binding!!.tvForgotPass.setTextColor(resources.getColor(R.color.mainWhite))
	}

	/**
	 * Each entry creates a fresh CancellationSignal. The authentication callback is built only on
	 * API 23 and later.
	 */
	private fun setLayoutLockFinger() {
		useFinger = true
		cancellationSignal = CancellationSignal()
		fingerprintManager = FingerprintManagerCompat.from(this)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			authenticateFinger()
		}
		binding!!.inInputPass.getRoot().setVisibility(View.GONE)
		binding!!.layoutPassCode.root.setVisibility(View.GONE)
		binding!!.layoutPattern.root.setVisibility(View.GONE)
		binding!!.ivFinger.setVisibility(View.VISIBLE)
		binding!!.tvTitleSetup.setText(getString(R.string.lock_finger))
		// ORs in the underline flag so the existing paint flags are kept.
		binding!!.tvForgotPass.setPaintFlags(binding!!.tvForgotPass.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
		if (unlockMode == "PATTERN_LOCK") {
			binding!!.tvForgotPass.setText(getString(R.string.unlock_with_pattern))
		} else {
			binding!!.tvForgotPass.setText(getString(R.string.unlock_with_code))
		}
	}

	/**
	 * Hides every unlock layout and shows the question, the answer field and the scroll area. The
	 * link becomes an unclickable grey label, and setting its paint flags to ANTI_ALIAS_FLAG alone
	 * removes the underline. Confirm stays invisible and keeps its space until the answer has
	 * text.
	 */
	private fun showLayoutForgotPass() {
		binding!!.inInputPass.getRoot().setVisibility(View.GONE)
		binding!!.layoutPassCode.root.setVisibility(View.GONE)
		binding!!.layoutPattern.root.setVisibility(View.GONE)
		binding!!.tvTitleSetup.setVisibility(View.GONE)
		binding!!.tvVerifyQuestion.setVisibility(View.VISIBLE)
		binding!!.tvQuestion.setVisibility(View.VISIBLE)
		binding!!.etAnswer.setVisibility(View.VISIBLE)
		binding!!.btnConfirm.setVisibility(View.INVISIBLE)
		binding!!.scrollView.setVisibility(View.VISIBLE)
		binding!!.tvForgotPass.setClickable(false)
		binding!!.tvForgotPass.setPaintFlags(Paint.ANTI_ALIAS_FLAG)
		binding!!.tvForgotPass.setText(R.string.retrieve_pass)
		binding!!.tvForgotPass.setTextColor(resources.getColor(R.color.txt70))
		binding!!.etAnswer.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				if (!s.toString().equals("", true))
					binding!!.btnConfirm.setVisibility(View.VISIBLE)
				else
					binding!!.btnConfirm.setVisibility(View.INVISIBLE)
			}

			override fun afterTextChanged(s: Editable) {}
		})
		binding!!.etAnswer.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				binding!!.tvForgotPass.setVisibility(View.GONE)
			}
		}
		binding!!.etAnswer.setOnClickListener {
			binding!!.tvForgotPass.setVisibility(View.GONE)
		}
	}

	/**
	 * Removing the listener before adding it keeps exactly one registration when this runs
	 * repeatedly, for example after a fingerprint lockout or back from the question form.
	 */
	private fun setLayoutLockPattern() {
		binding!!.tvForgotPass.setText(getString(R.string.forgot_pass))
		binding!!.tvForgotPass.setPaintFlags(binding!!.tvForgotPass.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
		isForgotPass = false
		binding!!.tvTitleSetup.setTextColor(resources.getColor(R.color.mainWhite))
		setVisiblePasscode(false)
		binding!!.tvTitleSetup.setText(getString(R.string.enter_unlock_pattern))
		binding!!.layoutPattern.ChangeDrawPatternLock.removePatternLockListener(mPatternLockViewListener)
		binding!!.layoutPattern.ChangeDrawPatternLock.addPatternLockListener(mPatternLockViewListener)
	}

	private fun setLayoutLockPassCode() {
		binding!!.tvForgotPass.setText(getString(R.string.forgot_pass))
		binding!!.tvForgotPass.setPaintFlags(binding!!.tvForgotPass.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
		isForgotPass = false
		binding!!.tvTitleSetup.setTextColor(resources.getColor(R.color.mainWhite))
		setVisiblePasscode(true)
		binding!!.tvTitleSetup.setText(getString(R.string.enter_passcode))
		eventEnterPass()
	}

	/**
	 * Every non-fingerprint layout goes through here, so fingerprint scanning stops and useFinger
	 * becomes false. true shows the dots and keypad; false shows the pattern grid.
	 */
	private fun setVisiblePasscode(isPassCode: Boolean) {
		stopFingerAuth()
		useFinger = false
		binding!!.tvTitleSetup.setVisibility(View.VISIBLE)
		binding!!.scrollView.setVisibility(View.GONE)
		binding!!.ivFinger.setVisibility(View.GONE)
		binding!!.inInputPass.getRoot().setVisibility(if (isPassCode) View.VISIBLE else View.GONE)
		binding!!.layoutPassCode.root.setVisibility(if (isPassCode) View.VISIBLE else View.GONE)
		binding!!.layoutPattern.root.setVisibility(if (isPassCode) View.GONE else View.VISIBLE)
	}

	/**
	 * Digits only append while allowClick is true. For example, taps 1, 2, 3, 4 give pass "1234"
	 * and ordinal 4, which reaches the else branch. Input is then blocked and pass is compared
	 * exactly with passCode. A mismatch shows red dots, disables delete for 500 ms, and
	 * checkChangePass later restores input and clears the dots.
	 */
	private fun setPass(number: String) {
		if (allowClick) {
			pass = pass.plus(number)
			ordinal++
			when (ordinal) {
				1 -> {
					binding!!.inInputPass.imgPassOne.setVisibility(View.VISIBLE)
					binding!!.inInputPass.imgPassOne.setImageResource(R.drawable.img_input_pass_check)
				}
				2 -> {
					binding!!.inInputPass.imgPassTwo.setVisibility(View.VISIBLE)
					binding!!.inInputPass.imgPassTwo.setImageResource(R.drawable.img_input_pass_check)
				}
				3 -> {
					binding!!.inInputPass.imgPassThree.setVisibility(View.VISIBLE)
					binding!!.inInputPass.imgPassThree.setImageResource(R.drawable.img_input_pass_check)
				}
				else -> {
					binding!!.inInputPass.imgPassFour.setVisibility(View.VISIBLE)
					binding!!.inInputPass.imgPassFour.setImageResource(R.drawable.img_input_pass_check)

					allowClick = false
					if (pass.equals(passCode)) {
						goToLockedApp()
						EventBus.getDefault().post(EventLock("OPEN_LOCK"))
						finishActivity()
					} else {
						binding!!.tvTitleSetup.setText(R.string.wrong_pass_code)
						binding!!.tvTitleSetup.setTextColor(resources.getColor(R.color.clr_warning))
						setErrorPass()
						binding!!.layoutPassCode.btnDel.setClickable(false)
						Handler().postDelayed({
							binding!!.layoutPassCode.btnDel.setClickable(true)
							binding!!.tvTitleSetup.setText(R.string.enter_passcode)
							binding!!.tvTitleSetup.setTextColor(resources.getColor(R.color.mainWhite))
							checkChangePass()
						}, 500)
					}
				}
			}
		}
	}

	/**
	 * The first lambda looks up the question text by the stored index, and the second writes it to
	 * tvQuestion. The disposable joins allDisposables, which onDestroy disposes.
	 */
	private fun setQuestion() {
		var questionSecurity = ""
		allDisposables += doOnBackground({
			questionSecurity = MethodUtils.getListQuestion(this)[question]
		}, {
			binding!!.tvQuestion.setText(questionSecurity.toString())
		})
	}

	/**
	 * Single-dot helpers used by the delete button to uncheck the dot that was just removed.
	 */
	private fun setTextClear2() {
		binding!!.inInputPass.imgPassTwo.setImageResource(R.drawable.img_input_pass_uncheck)
	}

	private fun setTextClear3() {
		binding!!.inInputPass.imgPassThree.setImageResource(R.drawable.img_input_pass_uncheck)
	}

	private fun setTextClear4() {
		binding!!.inInputPass.imgPassFour.setImageResource(R.drawable.img_input_pass_uncheck)
	}

	private fun setTextClearPass() {
		binding!!.inInputPass.imgPassOne.setImageResource(R.drawable.img_input_pass_uncheck)
		binding!!.inInputPass.imgPassTwo.setImageResource(R.drawable.img_input_pass_uncheck)
		binding!!.inInputPass.imgPassThree.setImageResource(R.drawable.img_input_pass_uncheck)
		binding!!.inInputPass.imgPassFour.setImageResource(R.drawable.img_input_pass_uncheck)
	}

	/**
	 * Clears the typed digits but leaves ordinal at 4 for resetClickAfterDelay to reset.
	 */
	private fun setErrorPass() {
		pass = ""
		binding!!.inInputPass.imgPassOne.setImageResource(R.drawable.img_input_pass_error)
		binding!!.inInputPass.imgPassTwo.setImageResource(R.drawable.img_input_pass_error)
		binding!!.inInputPass.imgPassThree.setImageResource(R.drawable.img_input_pass_error)
		binding!!.inInputPass.imgPassFour.setImageResource(R.drawable.img_input_pass_error)
	}

	/**
	 * Waits 500 ms so the WRONG colouring stays on screen before the grid clears.
	 */
	private fun setClearPattern() {
		Handler(Looper.getMainLooper()).postDelayed({
			clearPatternLock()
		}, 500)
	}

	private fun clearPatternLock() {
		binding!!.layoutPattern.ChangeDrawPatternLock.clearPattern()
	}

	private fun resetPatternTitle() {
		binding!!.tvTitleSetup.setText(R.string.enter_pattern)
		binding!!.tvTitleSetup.setTextColor(resources.getColor(R.color.mainWhite))
	}

	/**
	 * Reveals the navigation container and then loads the setup graph into it.
	 */
	private fun showNavAfterVerify() {
		binding!!.fragmentLock.visible()
		setUpNav()
	}

	private fun hideAnswerError() {
		binding!!.tvShowError.setVisibility(View.GONE)
	}

	@Override
	override fun onBackPressed() {
		// In the question form, back returns to the unlock layout instead of leaving. For
		// fingerprint mode, setLayoutLockFinger has already made a new signal, and scanning
		// restarts here. Otherwise the home screen is launched and this task is finished.
		if (isForgotPass) {
			initView()
			if (useFinger) {
				if (cancellationSignal == null)
					cancellationSignal = CancellationSignal()
				fingerprintManager!!.authenticate(null, 0, cancellationSignal, authenticationCallback!!, null)
			}
		} else {
			val startMain = Intent(Intent.ACTION_MAIN, null)
			startMain.addCategory(Intent.CATEGORY_HOME)
			startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			startActivity(startMain)
			finishActivity()
			super.onBackPressed()
		}
	}

	/**
	 * The preferences must load before initView, which reads fingerPrint and unlockMode. A device
	 * without enrolled fingerprint support overrides the fingerprint preference. The IS_MY_APP
	 * extra is removed after it is read.
	 */
	override fun setupView(savedInstanceState: Bundle?) {
		initKeyboardProvider()
		EventBus.getDefault().post(EventLock("EXIT_VIEW"))
		MethodUtils.setTextShader(binding!!.tvTitle, MethodUtils.getOnoBoosterTextColor(this), getString(R.string.app_name))
		MethodUtils.setPositionTextBottom(this, binding!!.tvForgotPass)
		fingerPrint = App.instance.mPreferenceHelper.getBoolean("USE_FINGER_PRINT", false)
		if (!MethodUtils.checkHasFinger(this)) {
			fingerPrint = false
		}
		unlockMode = App.instance.mPreferenceHelper.getStringWithDefault("UNLOCK_MODE", "PATTERN_LOCK")!!
		passDraw = App.instance.mPreferenceHelper.getStringWithDefault("PATTERN_LOCK", "")!!
		passCode = App.instance.mPreferenceHelper.getStringWithDefault("PASS_CODE", "")!!
		answer = App.instance.mPreferenceHelper.getStringWithDefault("SET_ANSWER_SECURITY", "")!!
		question = App.instance.mPreferenceHelper.getInt("SET_QUESTION_SECURITY")
		setQuestion()
		if (intent != null && intent.hasExtra("IS_MY_APP")) {
			isMyAppRun = intent.getBooleanExtra("IS_MY_APP", false)
			intent.removeExtra("IS_MY_APP")
		}
		initView()
		checkForgotPass()
	}

	/**
	 * Cancels at most once and sets the field to null. A cancelled signal stays cancelled, so the
	 * next authenticate call must create a fresh one.
	 */
	private fun stopFingerAuth() {
		if (cancellationSignal != null && !cancellationSignal!!.isCanceled) {
			cancellationSignal!!.cancel()
			cancellationSignal = null
		}
	}

	/**
	 * The graph is inflated once and reused. Its start destination is the setup screen, which
	 * receives FORGET_PASS true and IS_MY_APP false as arguments.
	 */
	private fun setUpNav() {
		val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentLock) as NavHostFragment
		mNavController = navHostFragment.navController
		if (navGraph == null) {
			navGraph = mNavController?.navInflater?.inflate(R.navigation.nav_security)
		}
		navGraph?.setStartDestination(R.id.fmSetUpLock)
		val arg = Bundle()
		arg.putBoolean("FORGET_PASS", true)
		arg.putBoolean("IS_MY_APP", false)
		if (mNavController != null) {
			mNavController!!.setGraph(navGraph!!, arg)
		}
	}

	override fun setupData() {}
	/**
	 * onPause cancels scanning, so fingerprint authentication restarts every time the screen
	 * resumes while fingerprint mode is active.
	 */
	override fun onResume() {
		isShow = true
		EventBus.getDefault().post(EventLock("SHOW_LOCK_ACTIVITY"))
		if (useFinger) {
			if (cancellationSignal == null)
				cancellationSignal = CancellationSignal()
			fingerprintManager!!.authenticate(null, 0, cancellationSignal, authenticationCallback!!, null)
		}
		super.onResume()
		if (keyboardHeightProvider != null) {
			keyboardHeightProvider?.onResume()
		}
	}

	/**
	 * Keeps the soft keyboard hidden when the screen opens, and resizes the layout when it
	 * appears.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window.setSoftInputMode(
			WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
		)
	}

	/**
	 * Releases the sensor whenever the screen leaves the foreground; onResume starts it again.
	 */
	override fun onPause() {
		if (useFinger) {
			stopFingerAuth()
		}
		super.onPause()
		keyboardHeightProvider?.onPause()

	}

	/**
	 * Disposes the background question lookup and detaches the pattern listener before
	 * destruction.
	 */
	override fun onDestroy() {
		if (!allDisposables.isDisposed()) allDisposables.dispose()
		finishActivity()
		super.onDestroy()
	}

	override fun onDetachedFromWindow() {
		EventBus.getDefault().post(EventLock("EXIT_VIEW"))
		super.onDetachedFromWindow()
	}

	/**
	 * isOpen is true only between onStart and onStop.
	 */
	override fun onStart() {
		isOpen = true
		super.onStart()
		AlarmUtils.deleteNotification(4999)
	}

	/**
	 * Clears both flags together, since a stopped screen is neither open nor shown.
	 */
	override fun onStop() {
		isOpen = false
		isShow = false
		Log.e("LockActivity", "onStop: ")
		super.onStop()
	}

}
