/*
 * Runs the start-up screen. Stored flags decide whether the terms panel or the app name is shown;
 * an open ad may then be loaded and shown, and the screen routes to onboarding, language
 * selection, a target screen or home. Control passes from the loadAdsOpen observer to loadAds,
 * whose ad callbacks call nextScreen. nextScreen delays goToHome until the splash has lasted
 * TIME_ANIMATION ms, and goToHome sets finishLoadAds, whose observer picks the destination.
 * checkCondition in onCreatedView must set type before that chain runs, since both loadAds and the
 * finishLoadAds observer branch on it.
 */
package com.valmevio.phonecleaner.bosster.ui.main.splash

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.airbnb.lottie.RenderMode
import com.applovin.mediation.MaxAd
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentSplashBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ironman.trueads.admob.ControlAds
import com.ironman.trueads.multiads.MultiAdsControl
import com.ironman.trueads.multiads.ShowOpenAdsListener
import kotlin.math.abs

class SplashFragment : BaseBindingFragment<FragmentSplashBinding, MainViewModel>() {
    /**
     * Time of the last accepted link click, taken from SystemClock.elapsedRealtime. It is used to
     * drop a second click that comes within 1000 ms.
     */
    private var mLastClickTime: Long = 0
    private var isSplashFinish = false
    private var isAcceptCondition = false
    /**
     * Set while a navigation is pending; onResume uses it to schedule that navigation again.
     */
    private var isGoMain = false
    /**
     * Holds ACCEPT_CONDITION, SPLASH_FINISH or empty. It stays empty when the terms were not
     * accepted but the splash already finished, and loadAds then skips the open ad.
     */
    private var type: String = ""
    /**
     * Passed to the screens opened from the start button, carrying SPLASH_FINISH true.
     */
    private lateinit var bundle: Bundle
    /**
     * Taken when the fragment object is built; nextScreen measures the minimum splash time from
     * this moment.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * The EXTRA_BUTTON_CLICKED argument, which moveToScan maps to a destination.
     */
    private var screen: String = ""

    override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not when the splash is restored under another screen: a cache clearing may be going on.
        if (savedInstanceState == null) App.instance.isClearCache = false
    }

    override fun onStart() {
        super.onStart()

    }

    override fun observerData() {
        // Runs after goToHome. With accepted terms it goes to onboarding if that was never shown,
        // to language selection if no language is stored, and otherwise to moveToScan. In the
        // other cases the same first two checks apply, but the last case shows the terms panel and
        // records SPLASH_FINISH instead of leaving.
        viewModel.finishLoadAds.observe(viewLifecycleOwner) {
            if (type == "ACCEPT_CONDITION") {
                if (isAcceptCondition) {
                    ControlAds.configDelayShowAdsInterAdmob(App.instance)
                    if (!App.instance.mPreferenceHelper.getBoolean("FIRST_SHOW_ONBOARD", false)) {
                        popBackStack()
                        navigateScreen(null, R.id.action_splashFragment_to_onboardFragment)
                    } else {
                        if (App.instance.mPreferenceHelper.getString("SPLASH_LANGUAGE") == "") {
                            popBackStack()
                            navigateScreen(
                                null, R.id.action_splashFragment_to_languageFragment
                            )
                        } else {
                            moveToScan()
                        }
                    }
                }
            } else {
                if (!App.instance.mPreferenceHelper.getBoolean("FIRST_SHOW_ONBOARD", false)) {
                    popBackStack()
                    navigateScreen(null, R.id.action_splashFragment_to_onboardFragment)
                } else {
                    if (App.instance.mPreferenceHelper.getString("SPLASH_LANGUAGE") == "") {
                        popBackStack()
                        navigateScreen(
                            null, R.id.action_splashFragment_to_languageFragment
                        )
                    } else {
                        binding.cslAppName.visibility = View.GONE
                        binding.cslCondition.visibility = View.VISIBLE

                        // Stored so that a later launch takes the splash-finished branch of
                        // checkCondition and shows the terms panel without an ad.
                        App.instance.mPreferenceHelper.storeBoolean("SPLASH_FINISH", true)
                    }
                }
            }
        }

        // Resetting to false stops a value that LiveData delivers again to a new view from
        // starting a second ad load.
        mainViewModel.loadAdsOpen.observe(viewLifecycleOwner) {
            if (it) {
                loadAds()
                mainViewModel.loadAdsOpen.value = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A navigation scheduled before the pause is posted again, with the remaining delay still
        // counted from startTime.
        if (isGoMain) {
            nextScreen()
        }
        // The loading indicator is shown only while no open ad is on screen.
        if (!MultiAdsControl.checkAdsOpenIsShowing(App.instance)) binding.loading.visibility =
            View.VISIBLE
    }

    override fun onClick(v: View?) {

    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        bundle = Bundle()
        bundle.putBoolean("SPLASH_FINISH", true)
        arguments?.let {
            screen = it.getString("EXTRA_BUTTON_CLICKED", "")
        }

        // A pending language change is used up once. It forces the not-accepted, splash-finished
        // path, so the terms panel appears at once and type stays empty.
        if (App.instance.mPreferenceHelper.getBoolean("FIRST_CHANGE_LANGUAGE", false)) {
            App.instance.mPreferenceHelper.storeBoolean("FIRST_CHANGE_LANGUAGE", false)
            isAcceptCondition = false
            isSplashFinish = true
        } else {
            isSplashFinish = App.instance.mPreferenceHelper.getBoolean("SPLASH_FINISH", false)
            isAcceptCondition = App.instance.mPreferenceHelper.getBoolean("ACCEPT_CONDITION", false)
        }

        // Runs before the checkbox listener is attached, so checking the box inside it does not
        // change the start button.
        checkCondition()

        // A checked box enables the start button and an unchecked box disables it, each with its
        // own background.
        binding.checkBoxCondition.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.btnStart.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.bg_round_corner_20_disable_btn_v2
                )
                binding.btnStart.isEnabled = true
            } else {
                binding.btnStart.background =
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_round_corner_20_enable_btn_v2
                    )
                binding.btnStart.isEnabled = false
            }
        }

        if (isAdded) {
            binding.lottieSplash.setRenderMode(RenderMode.SOFTWARE)
            binding.lottieSplash.playAnimation()
        }

        onClickListener()
    }

    /**
     * Handles three cases. Accepted terms show the app name and set ACCEPT_CONDITION. Unaccepted
     * terms on a first splash pre-check the box and set SPLASH_FINISH. Unaccepted terms after a
     * finished splash show the terms panel with a disabled start button and leave type empty.
     */
    private fun checkCondition() {
        if (!isAcceptCondition) {
            if (!isSplashFinish) {
                binding.checkBoxCondition.apply {
                    this.isChecked = true
                }
                type = "SPLASH_FINISH"
            } else {
                binding.btnStart.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.bg_round_corner_20_enable_btn_v2
                )
                binding.btnStart.isEnabled = false

                binding.cslAppName.visibility = View.GONE
                binding.cslCondition.visibility = View.VISIBLE
            }
        } else {
            binding.cslAppName.visibility = View.VISIBLE
            binding.cslCondition.visibility = View.INVISIBLE
            type = "ACCEPT_CONDITION"
        }
    }

    private fun onClickListener() {
        // condition_link must contain at least four bracket characters. Text between the first
        // pair becomes the privacy link and text between the second pair becomes the terms link,
        // brackets excluded. For example, in "a [P] b [T]" the indices are 2, 4, 8 and 10, so the
        // spans cover 3..4 and 9..10.
        val condition = resources.getString(R.string.condition_link)
        val listCharIndex: MutableList<Int> = ArrayList()
        for (i in condition.indices) {
            if (condition[i] == '[' || condition[i] == ']') {
                listCharIndex.add(i)
            }
        }

        val spannableString = SpannableString(condition)
        val webPolicy = requireContext().resources.getString(R.string.policy_url)
        val clickableSpanPolicy = getClickableSpan("PRIVACY", webPolicy)

        val webTos = requireContext().resources.getString(R.string.tos_url)
        val clickableSpanTOS = getClickableSpan("TOS", webTos)

        spannableString.setSpan(
            clickableSpanPolicy, listCharIndex[0] + 1, listCharIndex[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickableSpanTOS, listCharIndex[2] + 1, listCharIndex[3], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvLinkCondition.text = spannableString
        // LinkMovementMethod is what makes the spans respond to taps.
        binding.tvLinkCondition.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLinkCondition.highlightColor = Color.BLACK

        // Acts only with the box checked. It stores acceptance, then opens the clean introduction
        // when the remote config value show_clean_introduction is 1; otherwise it enables
        // foreground open ads and opens home.
        binding.btnStart.setOnClickListener {
            if (binding.checkBoxCondition.isChecked) {
                App.instance.mPreferenceHelper.storeBoolean("ACCEPT_CONDITION", true)
                if (FirebaseRemoteConfig.getInstance().getLong("show_clean_introduction") == 1L) {
                    navigateScreen(bundle, R.id.cleanIntroductionFragment)
                } else {
                    enableShowOpenForeground()
                    navigateScreen(bundle, R.id.homeFragment)
                }
            }
        }
    }

    /**
     * Each link span opens the web screen with its type and URL, ignoring a click that comes
     * within 1000 ms of the last accepted one. Drawing removes the underline and uses blue text on
     * black.
     */
    private fun getClickableSpan(
        webType: String,
        webUrl: String
    ): ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            val curClickTime = SystemClock.elapsedRealtime()
            //resolving 2 clicks that happen in a row way too fast
            if ((curClickTime - mLastClickTime) < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            checkClick()
            setupBundle(webType, webUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.apply {
                isUnderlineText = false
                bgColor = Color.BLACK
                color = ContextCompat.getColor(
                    requireContext(), R.color.blue
                )
            }
        }
    }

    /**
     * Uses its own bundle rather than the bundle field, so the web screen receives only WEB_TYPE
     * and WEB_URL.
     */
    private fun setupBundle(webType: String, webUrl: String) {
        val bundle = Bundle()
        bundle.putString("WEB_TYPE", webType)
        bundle.putString("WEB_URL", webUrl)
        navigateScreen(bundle, R.id.webFragment)
    }

    private fun loadAds() {
        // With an empty type no open ad is requested and nothing here calls nextScreen, so the
        // screen stays on the terms panel.
        if (type == "ACCEPT_CONDITION" || type == "SPLASH_FINISH") {
            MultiAdsControl.setConfigForAdsOpenSplash(requireActivity() as AppCompatActivity)
            // Dismissal, load failure and loaded-but-not-shown each lead to nextScreen, so
            // start-up continues whether or not the ad appears.
            MultiAdsControl.loadAndShowOpenAds(
                requireActivity(), true, object : ShowOpenAdsListener {
                    override fun onPrepareShowAdsOpenApp() {

                    }

                    override fun onLoadedAdsOpenApp() {

                    }

                    override fun onShowAdsOpenAppDismissed() {
                        nextScreen()
                    }

                    override fun onLoadFailAdsOpenApp() {
                        nextScreen()
                    }

                    override fun onAdsOpenLoadedButNotShow() {
                        nextScreen()
                    }

                    override fun onAdRevenuePaid(ad: MaxAd?) {

                    }

                    override fun onAdsOpenClicked() {

                    }

                })
        }

    }

    /**
     * Posts goToHome so that it runs no sooner than TIME_ANIMATION ms after startTime; removing
     * earlier callbacks first keeps only one run pending. For example, 1200 ms after startTime the
     * delay is 3000 - 1200 = 1800 ms, and after 3500 ms it is 0.
     */
    private fun nextScreen() {
        isGoMain = true
        handlerGoMain.removeCallbacks(runnableGoMain)
        val tmp = startTime.let { abs(System.currentTimeMillis() - it) }
        if (tmp >= TIME_ANIMATION) {
            handlerGoMain.postDelayed(runnableGoMain, 0)
        } else {
            handlerGoMain.postDelayed(runnableGoMain, (TIME_ANIMATION - tmp))
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment.
     */
    private val handlerGoMain = Handler()
    private val runnableGoMain = Runnable {
        goToHome()
    }

    /**
     * Clears the pending flag, then sets finishLoadAds, whose observer in observerData chooses the
     * destination.
     */
    private fun goToHome() {
        isGoMain = false
        ControlAds.configDelayShowAdsInterAdmob(App.instance)
        viewModel.finishLoadAds.value = true
    }

    /**
     * Maps the screen extra to a target. The three clean-junk keys open cleanJunkFragment without
     * arguments, the widget keys pass OPEN_WIDGET true, and anything else, including empty, opens
     * home. Foreground open ads are enabled after navigating in every case.
     */
    private fun moveToScan() {
        val bundle: Bundle = Bundle()
        when(screen){
            "CLEAN_JUNK_FRAGMENT" -> navigateScreen(
                null, R.id.cleanJunkFragment
            )
            "OPEN_SHORTCUT" -> navigateScreen(
                null, R.id.cleanJunkFragment
            )
            "OPEN_CLEAN_LARGE_FILE" -> {
                bundle.putBoolean("OPEN_WIDGET",true)
                navigateScreen(bundle, R.id.imageCleanFragment)
            }
            "CLEAN_FRAGMENT" ->  navigateScreen(
                null, R.id.cleanJunkFragment
            )
            "OPEN_DELETE_DUPLICATE" -> {
                bundle.putBoolean("OPEN_WIDGET",true)
                navigateScreen(bundle, R.id.cleanImageFragment)
            }
            "OPEN_UNINSTALL_APP" -> {
                bundle.putBoolean("OPEN_WIDGET",true)
                navigateScreen(bundle, R.id.appFragment)
            }
            else -> navigateScreen(bundle, R.id.homeFragment)
        }
        enableShowOpenForeground()
    }

    companion object {
        /**
         * Minimum splash length in milliseconds, counted from startTime.
         */
        private const val TIME_ANIMATION = 3000
    }
}
