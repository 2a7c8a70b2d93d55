/*
 * Screen where the user picks a security question and types its answer, used for first setup, for
 * setting up again, and for answering it after a forgotten password. Launch flags come from
 * arguments or saved state and pick the mode, which sets the title, the question shown and where
 * confirm and back lead. Picking from the popup sets questionPosition, and confirm stores the
 * trimmed answer with that position in mPreferenceHelper, except in forgotten-password mode.
 * Confirm also locks any packages saved under APP_SUGGEST, and the changed listManager is written
 * back to the view model when the view is destroyed.
 */
package com.valmevio.phonecleaner.bosster.ui.main.securityquestion

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ListPopupWindow
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.databinding.FragmentSecurityQuestionBinding
import com.valmevio.phonecleaner.bosster.service.AppService
import com.valmevio.phonecleaner.bosster.ui.adapter.AppLockerSettingAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.invisible
import com.valmevio.phonecleaner.bosster.utils.visible
import com.orhanobut.hawk.Hawk
import java.util.Objects
import org.greenrobot.eventbus.EventBus

class SecurityQuestionFragment :
    BaseBindingFragment<FragmentSecurityQuestionBinding, MainViewModel>() {
    /**
     * Created in initDialog; stays null until then, so backPress and dismissDialog handle the null
     * case.
     */
    private var listPopupWindow: ListPopupWindow? = null
    private var appLockerSettingAdapter: AppLockerSettingAdapter? = null
    /**
     * Launch flags read in onCreatedView; they choose the branch taken by backPress and
     * checkConfirm.
     */
    private var openLock: Boolean = false
    private var questionPosition: Int = 0
    /**
     * Stored answer captured when the view is created, before checkConfirm can overwrite it, so an
     * empty value still marks first-time setup during the confirm that saves the first answer.
     */
    private var hadAnswer: String? = null
    private var setupAgain = false
    private var listManager: ArrayList<AppUninstall> = ArrayList()

    private var isMyAppRun = false
    private var forgetPass = false
    /**
     * Set by the isPauseMain observer and consumed once in onResume to route through
     * passLockFragment.
     */
    private var showLock = false
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        }

    private fun backPress() {
        // A showing popup only closes on back; if the popup is null, the run block below follows
        // the same routing as the else branch here.
        listPopupWindow?.let { dialog ->
            if (dialog.isShowing) dismissDialog()
            else {
                // Setting up again: the service is started first, then the user goes home if
                // isMyAppRun, otherwise the activity finishes.
                if (setupAgain) {
                    openViewLock()
                    if (isMyAppRun) navigateScreen(null, R.id.homeFragment)
                    else requireActivity().finish()
                } else if (App.instance.mPreferenceHelper.getStringWithDefault(
                        "SET_ANSWER_SECURITY", ""
                    ) == ""
                ) {
                    // No answer has been saved yet, so the popup choice in QUESTION_VALUE is reset
                    // to 0 before leaving.
                    App.instance.mPreferenceHelper.storeInt("QUESTION_VALUE", 0)
                    navigateScreen(null, R.id.getStartedFragment)
                } else {
                    // forgetPass wins over openLock: both set, or forgetPass alone, lead to
                    // getStartedFragment; openLock alone leads home.
                    if (openLock && forgetPass) {
                        navigateScreen(null, R.id.getStartedFragment)
                    } else if (openLock) {
                        navigateScreen(null, R.id.homeFragment)
                    } else if (forgetPass) {
                        navigateScreen(null, R.id.getStartedFragment)
                    } else {
                        popBackStack()
                    }
                }
            }
        } ?: kotlin.run {
            if (setupAgain) {
                openViewLock()
                if (isMyAppRun) navigateScreen(null, R.id.homeFragment)
                else requireActivity().finish()
            } else if (App.instance.mPreferenceHelper.getStringWithDefault(
                    "SET_ANSWER_SECURITY", ""
                ) == ""
            ) {
                App.instance.mPreferenceHelper.storeInt("QUESTION_VALUE", 0)
                navigateScreen(null, R.id.getStartedFragment)
            } else {
                if (openLock && forgetPass) {
                    navigateScreen(null, R.id.getStartedFragment)
                } else if (openLock) {
                    navigateScreen(null, R.id.homeFragment)
                } else if (forgetPass) {
                    navigateScreen(null, R.id.getStartedFragment)
                } else {
                    popBackStack()
                }
            }
        }
    }

    override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_security_question
    override fun observerData() {
        mainViewModel.isPauseMain.observe(viewLifecycleOwner) {
            // Any pause of the main screen arms the lock, but only once an answer exists and not
            // while setting up again.
            if (!setupAgain && App.instance.mPreferenceHelper.getStringWithDefault(
                    "SET_ANSWER_SECURITY", ""
                ) != ""
            ) {
                showLock = true
            }
        }
        mainViewModel.listManagerApp.observe(viewLifecycleOwner) {
            // The list is copied into listManager so isLocked flags can be changed here and handed
            // back in onDestroyView.
            it?.let { list ->
                listManager.clear()
                listManager.addAll(list)
            }
        }
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // ADJUST_RESIZE shrinks the layout for the keyboard, and STATE_ALWAYS_HIDDEN keeps the
        // keyboard closed when the window gains focus.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        MethodUtils.setPositionTextBottom(requireContext(), binding.tvText)


        arguments?.let {
            setupAgain = it.getBoolean("SET_QUESTION_SECURITY")
            isMyAppRun = it.getBoolean("IS_MY_APP")
            openLock = it.getBoolean("OPEN_LOCK")
            forgetPass = it.getBoolean("FORGET_PASS")
            // Keys are removed after reading so a later view creation from the same arguments gets
            // false for each; the values survive recreation through the saved state below instead.
            it.remove("SET_QUESTION_SECURITY")
            it.remove("IS_MY_APP")
            it.remove("OPEN_LOCK")
            it.remove("FORGET_PASS")
        }

        // Saved state is applied after the arguments and overrides them; it is the only source for
        // showLock.
        savedInstanceState?.let {
            setupAgain = it.getBoolean("SET_QUESTION_SECURITY")
            isMyAppRun = it.getBoolean("IS_MY_APP")
            openLock = it.getBoolean("OPEN_LOCK")
            forgetPass = it.getBoolean("FORGET_PASS")
            showLock = it.getBoolean("LOCK_APP")
        }

        // In forgetPass mode the current screen is reported as getStartedFragment rather than the
        // current destination.
        if (!forgetPass) mainViewModel.currentIdScreen.postValue(MainActivity.currentDesId)
        else mainViewModel.currentIdScreen.postValue(R.id.getStartedFragment)

        hadAnswer =
            App.instance.mPreferenceHelper.getStringWithDefault("SET_ANSWER_SECURITY", "")
        when {
            setupAgain -> {
                binding.layoutTitle.tvTitleBack.setText(R.string.setup_again)
                // The stored question index selects the text, and questionPosition is seeded with
                // it, so confirming without opening the popup keeps the old question.
                binding.tvQuestion.text =
                    MethodUtils.getListQuestion(requireContext())[App.instance.mPreferenceHelper.getInt(
                        "SET_QUESTION_SECURITY"
                    )]
                questionPosition = App.instance.mPreferenceHelper.getInt("SET_QUESTION_SECURITY")
            }

            forgetPass -> {
                binding.layoutTitle.tvTitleBack.setText(R.string.forgot_pass)
                setLayoutForgetPass()
            }

            else -> binding.layoutTitle.tvTitleBack.setText(R.string.choose_a_security_question)
        }
        initDialog()
        eventClick()

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, mBackPressedCallback
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super leaves outState holding only these five flags.
        outState.clear()
        outState.putBoolean("SET_QUESTION_SECURITY", setupAgain)
        outState.putBoolean("IS_MY_APP", isMyAppRun)
        outState.putBoolean("OPEN_LOCK", openLock)
        outState.putBoolean("FORGET_PASS", forgetPass)
        outState.putBoolean("LOCK_APP", showLock)
    }

    override fun onClick(v: View?) {

    }

    private fun eventClick() {
        binding.etAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Editing closes the question popup if it is open.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                dismissDialog()
                // Leading spaces are stripped; the setText call runs this watcher again, and the
                // second pass sees no leading space, so it stops. For example " ab" becomes "ab"
                // with the cursor at position 0.
                if (s.startsWith(" ")) {
                    binding.etAnswer.setText(s.trimStart())
                    binding.etAnswer.setSelection(0)
                }
                // The confirm button is shown only when the trimmed text is non-empty, e.g. "  "
                // hides it.
                if (!s.toString().trim().equals("", true)) binding.btnConfirm.visible()
                else binding.btnConfirm.invisible()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.etAnswer.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Done always consumes the action, but confirms only when the button is visible,
                // so blank input is ignored.
                EditorInfo.IME_ACTION_DONE -> {
                    if (binding.btnConfirm.visibility == View.VISIBLE) checkConfirm()
                    true
                }

                else -> false
            }
        }
        binding.btnConfirm.setOnClickListener {
            checkConfirm()
        }
        binding.tvQuestion.setOnClickListener {
            // The chevron switches to ic_chev_dis while the popup is open; the dismiss listener in
            // initDialog restores it.
            binding.tvQuestion.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_chev_dis, 0
            )
            setPopupList(binding.viewQuestion, MethodUtils.getListQuestion(requireContext()))
            listPopupWindow?.show()
        }
        binding.layoutTitle.ivBack.setOnClickListener {
            backPress()
        }
    }

    private fun checkConfirm() {
        val answerText = Objects.requireNonNull(binding.etAnswer.text).toString().trim()
        // In forgetPass mode the stored answer is the reference and must not be overwritten.
        // If the user never picked a question, questionPosition is the first one, or the stored one
        // when setting up again.
        if (!forgetPass && answerText.isNotEmpty()) {
            App.instance.mPreferenceHelper.storeString(
                "SET_ANSWER_SECURITY", answerText
            )
            App.instance.mPreferenceHelper.storeInt(
                "SET_QUESTION_SECURITY", questionPosition
            )
        }
        // Suggested packages are locked only during first setup; ids are index + 1, so ["a", "b"]
        // inserts AppLock(1, "a") and AppLock(2, "b") and posts one EventLock per package.
        // Deleting the key afterwards keeps this from repeating.
        val packageApp: Any? = Hawk.get("APP_SUGGEST")
        if (packageApp != null && !setupAgain && !forgetPass) {
            (packageApp as List<String>).forEachIndexed { index, s ->
                mainViewModel.insertLockApp(AppLock(index + 1, s))
                listManager.find { m -> m.appPackage == s }?.isLocked = true
                EventBus.getDefault().post(EventLock("LOCK_APP"))
            }
            Hawk.delete("APP_SUGGEST")
        }
        if (setupAgain) {
            if (isMyAppRun) navigateScreen(null, R.id.getStartedFragment)
            else {
                openViewLock()
                requireActivity().finish()
            }
        } else if (hadAnswer == "") {
            if (!answerText.equals("", true)) {
                moveToAppLocker()
            } else Toast.makeText(
                requireContext(), getString(R.string.no_input_anotion), Toast.LENGTH_SHORT
            ).show()

        } else if (forgetPass) {
            val getAnswer = App.instance.mPreferenceHelper.getStringWithDefault(
                "SET_ANSWER_SECURITY", ""
            )!!
            // Exact, case-sensitive match of the trimmed input against the stored answer.
            if (answerText == getAnswer) {
                val bundle = Bundle().apply {
                    putBoolean("FORGET_PASS", true)
                    putBoolean("IS_MY_APP", true)
                }
                navigateScreen(bundle, R.id.changePasswordFragment)
            } else {
                binding.tvShowError.visibility = View.VISIBLE
                // The error stays visible for 1000 ms; the isAdded check skips hiding it if the
                // fragment has been removed in the meantime.
                binding.btnConfirm.postDelayed({
                    if (isAdded) binding.tvShowError.visibility = View.GONE
                }, 1000)
            }

        } else {
            if (!answerText.equals("", true)) {
                if (openLock) navigateScreen(null, R.id.homeFragment)
                else popBackStack()
            } else Toast.makeText(
                requireContext(), getString(R.string.no_input_anotion), Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setPopupList(view: View, stringList: List<String>) {
        // Does nothing until initDialog has created both the popup and the adapter.
        listPopupWindow?.let { dialog ->
            dialog.anchorView = view
            appLockerSettingAdapter?.let {
                it.setStringList(stringList)
                it.setType("SET_QUESTION_SECURITY")
                // The item listener is set again on every tap of the question; the choice is saved
                // to QUESTION_VALUE at once, while SET_QUESTION_SECURITY changes only on confirm.
                dialog.setOnItemClickListener { _, _, position, _ ->
                    App.instance.mPreferenceHelper.storeInt(
                        "QUESTION_VALUE", position
                    )
                    questionPosition = position
                    clickItemDialog(stringList[position])
                    dismissDialog()
                }
            }
        }
    }

    private fun clickItemDialog(value: String) {
        // An empty entry leaves the shown question unchanged, although questionPosition has
        // already moved to it.
        if (value != "") {
            binding.tvQuestion.text = value
        }
    }

    fun dismissDialog() {
        listPopupWindow?.dismiss()
    }

    private fun initDialog() {
        appLockerSettingAdapter = AppLockerSettingAdapter()
        listPopupWindow = ListPopupWindow(requireContext())
        listPopupWindow?.let { dialog ->
            dialog.setDropDownGravity(Gravity.NO_GRAVITY)
            dialog.width = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.setAdapter(appLockerSettingAdapter)

            val bgDrawable: Drawable? = ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_dialog_app_setting
            )
            dialog.setBackgroundDrawable(bgDrawable)
            // Runs on every dismissal, whether from an item click, an edit or a back press, and
            // puts back the ic_chev_en chevron.
            dialog.setOnDismissListener {
                binding.tvQuestion.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_chev_en, 0
                )
            }
        }
    }

    private fun moveToAppLocker() {
        val bundle = Bundle()
        // OPEN_LOCK tells the next screen that it was reached from first setup.
        bundle.putBoolean("OPEN_LOCK", true)
        navigateScreen(bundle, R.id.getStartedFragment)
    }

    private fun openViewLock() {
        val intent = Intent(requireContext(), AppService::class.java)
        // Starts AppService with ACTION_SCREEN_OFF set to true; it is called on every exit from
        // setup-again mode.
        intent.putExtra("ACTION_SCREEN_OFF", true)
        startService(intent)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before navigating, so each arming shows passLockFragment only once;
        // FORGET_PASS is passed on when set.
        if (showLock) {
            showLock = false
            val bundle = Bundle()
            if (forgetPass) bundle.putBoolean("FORGET_PASS", true)
            navigateScreen(bundle, R.id.passLockFragment)
        }
    }

    private fun setLayoutForgetPass() {
        binding.layoutTitle.tvTitleBack.text = getString(R.string.security_question)
        binding.tvChooseQuestion.text = getString(R.string.security_question)
        // Disabling the question view stops its click listener, so the popup cannot open and the
        // stored question stays fixed; the chevron is removed to match.
        binding.tvQuestion.isEnabled = false
        binding.tvQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvQuestion.text =
            MethodUtils.getListQuestion(requireContext())[App.instance.mPreferenceHelper.getInt(
                "SET_QUESTION_SECURITY"
            )]
    }

    override fun onDestroyView() {
        // Publishes listManager, including isLocked changes from checkConfirm, back to the shared
        // view model before the view goes away.
        mainViewModel.listManagerApp.value = listManager
        super.onDestroyView()
        dismissDialog()
        MethodUtils.hideKeyboard(requireActivity())
    }
}
