/*
 * Supplies the shared plumbing for data-bound screens. onCreateView inflates the layout into
 * binding, unless a kept view already exists. onViewCreated then pads the root for the status bar,
 * fetches the screen's own view model and the activity-scoped MainViewModel, runs onCreatedView
 * and finally observerData, so subclasses must not read viewModel before onViewCreated. One
 * lastClickTime is shared by every click-throttle check and is cleared in onStart. Ad helpers
 * forward network callbacks into overridable hooks such as nextAfterFullScreen and
 * nextAfterReward, through which subclasses continue their flow.
 */
package com.valmevio.phonecleaner.bosster.ui.base

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.service.AppService
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogPermissionFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.ServiceUtils
import com.valmevio.phonecleaner.bosster.utils.disable
import com.valmevio.phonecleaner.bosster.utils.enable
import com.google.android.ads.nativetemplates.OnDecorationAds
import com.google.android.ads.nativetemplates.TemplateViewMultiAds
import com.ironman.trueads.common.Common
import com.ironman.trueads.multiads.InterstitialAdsListener
import com.ironman.trueads.multiads.MultiAdsControl
import com.ironman.trueads.multiads.RewardAdsListener

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Base for data-bound screens. Each one supplies getLayoutId() and getViewModel(), sets itself up in
 * onCreatedView and subscribes in observerData.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, T : BaseViewModel> :
    BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and lateinit, so reading it before the first inflate throws. When
     * needToKeepView() is true, the same binding and root are reused across view recreations
     * because loaded blocks re-inflation.
     */
    lateinit var binding: B

    /**
     * Uses a fragment-scoped provider, so it outlives view recreation of this fragment.
     * mainViewModel is activity-scoped and shared by every screen of that activity.
     */
    lateinit var viewModel: T
    lateinit var mainViewModel: MainViewModel

    /**
     * Shared by all check*Click methods and checkTime, so a click accepted by one check also opens
     * the window of the others.
     */
    private var lastClickTime: Long = 0
    private var dialogPermissionFragment: DialogPermissionFragment? = null

    /**
     * Becomes true only after the first onCreatedView of a screen that keeps its view. From then
     * on onCreateView reuses the old binding and onCreatedView is skipped.
     */
    private var loaded: Boolean = false

    /**
     * Holds the last toast so showToast can cancel it, which keeps at most one toast from this
     * screen showing at a time.
     */
    private var toast: Toast? = null

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): Class<T>

    abstract fun onCreatedView(view: View?, savedInstanceState: Bundle?)

    abstract fun observerData()

    /**
     * Overriding to true keeps one binding for the fragment's life. Setup in onCreatedView then
     * runs once, while observerData still runs on every view creation.
     */
    open fun needToKeepView(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On the first call loaded is false, so a fresh binding is inflated. With attachToParent
        // false, the container only supplies layout params, and the fragment manager attaches the
        // root.
        if (!loaded)
            binding = DataBindingUtil.inflate(
                inflater, getLayoutId(), container, false
            )
        return binding.root
    }

    /**
     * Returning false leaves the root's top padding exactly as the layout sets it.
     */
    open fun needInsetTop() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (needInsetTop()) {
            // Only a BaseActivity host supplies a height. Any other host gives 0, which still
            // replaces the layout's own top padding.
            val statusBarHeight: Int = if (requireActivity() is BaseActivity) {
                (requireActivity() as BaseActivity).statusBarHeight
            } else {
                0
            }
            // Keeps left, right and bottom padding and replaces only the top, so a 24 px bar gives
            // top padding 24 whatever the layout declared.
            binding.root.setPadding(
                binding.root.paddingLeft,
                statusBarHeight,
                binding.root.paddingRight,
                binding.root.paddingBottom
            )

        }
        viewModel = ViewModelProvider(this)[getViewModel()]
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        // Without keeping, setup reruns on every view creation. With keeping, it runs on the first
        // creation only.
        if (!needToKeepView()) {
            onCreatedView(view, savedInstanceState)
        } else {
            if (!loaded) {
                onCreatedView(view, savedInstanceState)
                loaded = true
            }
        }
        // Runs after onCreatedView, so observers can rely on views prepared there.
        observerData()
    }

    /**
     * Exceptions, such as requireContext throwing once the fragment is detached, are caught and
     * printed, so a late call does not crash.
     */
    open fun showToast(message: String) {
        try {
            toast?.cancel()
            toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
            toast?.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Starts the service only when it is not already running, which avoids duplicate starts. The
     * intent is passed on as given, including null.
     */
    fun startService(intent: Intent?) {
        if (!MethodUtils.isMyServiceRunning(AppService::class.java, requireContext())) {
            ServiceUtils.startService(requireContext(), intent)
        }
    }

    /**
     * Toggles the enabled state and swaps the background to match: the red rounded drawable when
     * enabled, the gray one otherwise.
     */
    fun enableViewBackground(view: TextView, isEnable: Boolean) {
        if (isEnable) {
            view.enable()
        } else {
            view.disable()
        }
        if (isEnable)
            view.background = ContextCompat.getDrawable(requireContext(), R.drawable.d_rect_10_ff0000)
        else
            view.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.d_rect_gray)
    }

    open fun setTextColor(textView: TextView, @ColorRes color: Int) {
        textView.setTextColor(getColor(color))
    }

    /**
     * Resolves the color against the current context. It throws if the fragment is not attached.
     */
    fun getColor(@ColorRes color: Int) =
        requireContext().let { ContextCompat.getColor(it, color) }

    /**
     * Accepts a click only if at least 700 ms have passed since the last accepted one. Rejected
     * clicks do not move lastClickTime. For example, accepted clicks at 10,000 ms make a click at
     * 10,500 fail and one at 10,800 pass.
     */
    open fun checkClick(): Boolean {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return false
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    /**
     * Same rule as checkClick with a 2000 ms window.
     */
    open fun checkSoLongClick(): Boolean {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return false
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    /**
     * Same rule as checkClick with a 1000 ms window.
     */
    open fun checkLongClick(): Boolean {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return false
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    /**
     * Same rule as checkClick with a 100 ms window, so it only filters near-simultaneous taps.
     */
    open fun checkFastClick(): Boolean {
        if (SystemClock.elapsedRealtime() - lastClickTime < 100) {
            return false
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    /**
     * This method compares against the same elapsed-realtime clock as the other checks. If the
     * clock now reads earlier than the stored value, the stored value is reset to 0 so the click is
     * accepted and the check does not stay blocked.
     */
    open fun checkTime(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime < lastClickTime) {
            lastClickTime = 0
        }
        // With the last accepted click at 10,000 ms, a click at 10,400 is rejected and one at
        // 10,650 is accepted.
        if (currentTime - lastClickTime < 600) {
            return false
        }
        lastClickTime = currentTime
        return true
    }

    /**
     * Defers navigation until the fragment reaches RESUMED, so a call made while it is paused
     * waits instead of acting on a hidden screen. No animations are set.
     */
    fun navigateScreen(bundle: Bundle?, idScreen: Int) {
        val navBuilder = NavOptions.Builder()
        // The coroutine belongs to lifecycleScope, so if the fragment is destroyed before
        // resuming, the navigation never happens.
        lifecycleScope.launch {
            // Navigate once the fragment is resumed, then stop the outer coroutine
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                findNavController().navigate(idScreen, bundle, navBuilder.build())
                // Without this cancel, repeatOnLifecycle would navigate again each time the
                // fragment resumes.
                this@launch.cancel()
            }
        }
    }

    /**
     * Navigates immediately with enter and pop-enter animations. findNavController throws if the
     * fragment is not inside a nav host.
     */
    fun navigateScreen2(bundle: Bundle?, idScreen: Int) {
        val navBuilder = NavOptions.Builder()
        navBuilder.setEnterAnim(R.anim.anim_show_screen)
            .setPopEnterAnim(R.anim.anim_disappear_screen)
        findNavController().navigate(idScreen, bundle, navBuilder.build())
    }

    fun popBackStack() {
        findNavController().popBackStack()
    }

    /**
     * Pops down to idScreen and keeps it on the stack, because inclusive is false. The returned
     * flag telling whether anything was popped is ignored.
     */
    fun popBackStack(idScreen: Int) {
        findNavController().popBackStack(idScreen, false)
    }

    open fun setDrawableTopText(textView: TextView, @DrawableRes drawableRes: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
    }

    /**
     * Tints each of the four compound drawable slots and skips empty (null) ones. SRC_ATOP keeps
     * each drawable's shape and replaces its colors.
     */
    open fun tintViewDrawable(view: TextView, @ColorRes colorId: Int) {
        val compoundDrawables = view.compoundDrawables
        for (drawable in compoundDrawables) {
            drawable?.setColorFilter(resources.getColor(colorId), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Empty hooks that subclasses override to react to reward outcomes from showAdsReward.
     */
    open fun onRewardClose(name: String) {
    }

    open fun onRewardShowFail() {
    }

    /**
     * By default this only tells MainViewModel to hide the ad loading overlay. postValue lets it
     * be called from any thread.
     */
    open fun nextAfterFullScreen() {
        mainViewModel.eventDismissLoadingAds.postValue(true)
    }

    open fun nextAfterReward(name: String) {
    }

    /**
     * Builds the network-to-id map from the two resource ids, then shows a native ad with or
     * without media. Either way, the decoration callback passes the serving network to
     * customNative.
     */
    open fun showAdsNative(
        frameLayoutAds: TemplateViewMultiAds,
        idAdmob: Int,
        idApplovin: Int,
        isMedia: Boolean = false
    ) {
        val mapIdAdsTmp =
            Common.getMapIdAdmobApplovin(
                requireContext(),
                idAdmob,
                idApplovin
            )
        if (!isMedia) {
            MultiAdsControl.showNativeAdNoMedia(
                requireActivity() as AppCompatActivity, mapIdAdsTmp, frameLayoutAds, null,
                object : OnDecorationAds {
                    override fun onDecoration(network: String?) {
                        customNative(network, frameLayoutAds)
                    }
                }
            )
        } else {
            MultiAdsControl.showNativeAd(
                requireActivity() as AppCompatActivity, mapIdAdsTmp, frameLayoutAds, true, null,
                object : OnDecorationAds {
                    override fun onDecoration(network: String?) {
                        customNative(network, frameLayoutAds)
                    }
                }
            )
        }
    }

    /**
     * Gives the serving network's native view the screen background color, but only when that view
     * exists.
     */
    open fun customNative(network: String?, frameLayoutAds: TemplateViewMultiAds) {
        frameLayoutAds.getNativeAdView(network)?.apply {
            this.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_background
                )
            )
        }
        frameLayoutAds.getBtCallToAction()
    }

    /**
     * Shows the loading overlay before the interstitial and hides it once the ad is full screen.
     * Close, show failure and not-shown all continue through nextAfterFullScreen, so the screen
     * moves on whether or not an ad appeared.
     */
    fun showAdsFull(positionAdsName: String, manualMode: Boolean = false) {
        MultiAdsControl.showInterstitial(
            requireActivity(), positionAdsName, manualMode, object :
                InterstitialAdsListener {
                // Casts the host to MainActivity, so any screen using showAdsFull must be hosted
                // there.
                override fun onPrepareShowInterstitialAds(adsType: Int) {
                    (requireActivity() as MainActivity).setVisibilityProgressAds(View.VISIBLE)
                }

                override fun onInterstitialAdsLoadFailed(adsType: Int) {
                }

                override fun onInterstitialAdsLoaded(adsType: Int) {
                }

                override fun onInterstitialAdsShowFully(adsType: Int) {
                    mainViewModel.eventDismissLoadingAds.postValue(true)
                }

                override fun onInterstitialAdsShowFailed(adsType: Int) {
                    nextAfterFullScreen()
                }

                override fun onInterstitialAdsClicked(adsType: Int) {
                }

                override fun onInterstitialAdsClose(adsType: Int) {
                    nextAfterFullScreen()
                }

                override fun onInterstitialAdsNotShow(adsType: Int) {
                    nextAfterFullScreen()
                }

                override fun onAdRevenuePaid(ad: MaxAd) {
                }
            }
        )
    }

    /**
     * Acts only while the fragment is added and its id is not -1. It needs a current destination,
     * because of the !!.
     */
    open fun navMoveScreenAfterAds() {
        if (isAdded && id != -1) {
            val navController = Navigation.findNavController(binding.root)
            // Destination 0 only pops, and only with popUpTo: this screen is left after the ad.
            navController.navigate(0, null, NavOptions.Builder().setPopUpTo(navController.currentDestination!!.id, true).build())
        }
    }

    open fun enableShowOpenForeground() {
        // for override class
    }

    /**
     * dismissAllowingStateLoss lets the dialog close after state is saved without throwing. Null
     * dialogs and dialogs that are not added are ignored.
     */
    fun dismissDialog(dialog: DialogFragment?) {
        if (dialog?.isAdded == true) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Closes the dialog only while it is showing. Null dialogs and hidden ones are left alone.
     */
    fun dismissDialog(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Reuses one dialog instance and resets its texts and listener on every call. It is shown only
     * when not already added or visible, so repeated calls do not stack dialogs. Go to setting
     * opens the app's detail settings before dismissing.
     */
    private fun showDialogGoToSetPermission() {
        if (dialogPermissionFragment == null)
            dialogPermissionFragment = DialogPermissionFragment()
        dialogPermissionFragment!!.setTextContent(requireContext().resources.getString(2132017492))
        dialogPermissionFragment!!.setTextGotoSetting(requireContext().resources.getString(R.string.go_to_setting))
        dialogPermissionFragment!!.setTextGoBack(requireContext().resources.getString(R.string.go_back))
        dialogPermissionFragment!!.setIClickPermission(object : DialogPermissionFragment.IClickPermission {
            override fun clickGoBack() {
                dialogPermissionFragment!!.dismiss()
            }

            override fun clickGotoSetting() {
                MethodUtils.goToDetailSetting(requireContext())
                dialogPermissionFragment!!.dismiss()
            }
        })
        if (!dialogPermissionFragment!!.isAdded && !dialogPermissionFragment!!.isVisible) {
            dialogPermissionFragment!!.show(childFragmentManager, null)
        }
    }

    fun onPermissionGranted() {}

    /**
     * Clearing the shared timestamp means a click made before the screen left cannot block the
     * first click after it returns.
     */
    override fun onStart() {
        super.onStart()
        lastClickTime = 0
    }

    /**
     * Builds a six-step chain: fade in to 1, 0.6 and 0.2, then fade out in the same order. At 80
     * ms each, one cycle is 480 ms after a 600 ms start delay. The set is not started here. While
     * inEdit is true, it restarts itself every time it ends, unless it was cancelled.
     */
    open fun initAnimate(
        view1: View,
        view2: View,
        view3: View,
        set: AnimatorSet,
        inEdit: Boolean
    ) {
        // The list order is the play order chained below.
        val listAnim = arrayListOf<Animator>(
            ObjectAnimator.ofFloat(view1, View.ALPHA, 0f, 1f).setDuration(80),
            ObjectAnimator.ofFloat(view2, View.ALPHA, 0f, 0.6f).setDuration(80),
            ObjectAnimator.ofFloat(view3, View.ALPHA, 0f, 0.2f).setDuration(80),
            ObjectAnimator.ofFloat(view1, View.ALPHA, 1f, 0f).setDuration(80),
            ObjectAnimator.ofFloat(view2, View.ALPHA, 0.6f, 0f).setDuration(80),
            ObjectAnimator.ofFloat(view3, View.ALPHA, 0.2f, 0f).setDuration(80)
        )
        set.addListener(object : AnimatorListenerAdapter() {
            // Each listener has its own flag, reset on every start, so a set restarted after a
            // cancel can loop again.
            private var canceled = false

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                canceled = false
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Calling cancel() fires onAnimationCancel before onAnimationEnd, so a cancelled
                // set stops here instead of restarting.
                if (inEdit && !canceled) {
                    set.start()
                }
            }
        })

        set.startDelay = 600L
        // Links each animator before the next: five links for six animators, so they play one
        // after another, 0 through 5.
        for (i in 0 until listAnim.size - 1) {
            set.play(listAnim[i]).before(listAnim[i + 1])
        }
    }

    /**
     * Maps the unit ids under the keys "admob" and "applovin" and hands the map to the banner
     * setup together with the collapsible flag.
     */
    open fun loadAdsBanner(
        bannerContainer: FrameLayout,
        unitIdAdmob: String,
        unitIdApplovin: String,
        isCollapsible: Boolean
    ) {
        val mapIdAds = hashMapOf<String, String>()
        mapIdAds["admob"] = unitIdAdmob
        mapIdAds["applovin"] = unitIdApplovin
        MultiAdsControl.setupAdsBanner(
            requireActivity(),
            bannerContainer,
            mapIdAds,
            true,
            isCollapsible,
            null
        )
    }

    /**
     * nextAfterReward runs only when the reward is earned, and it gets the name back so subclasses
     * can tell placements apart. Closing without a reward calls nothing. A failed show goes to
     * onRewardShowFail.
     */
    fun showAdsReward(name: String) {
        MultiAdsControl.showReward(requireActivity(), name, object : RewardAdsListener {
            override fun onPrepareShowRewardAds(adsType: Int) {
            }

            override fun onRewardAdsShowFailed(adsType: Int) {
                onRewardShowFail()
            }

            override fun onRewardAdsClose(adsType: Int) {
            }

            override fun onRewardAdsClicked(adsType: Int) {
            }

            override fun onAdsRewarded(adsType: Int, maxReward: MaxReward?, amount: Int) {
                nextAfterReward(name)
            }

            override fun onAdRevenuePaid(ad: MaxAd) {
            }

        })
    }

    /**
     * Runs only on Android 13 and later. The stored count steps 0→1→2→3, and values of 3 or more
     * are left as they are. While permission is missing, the first two calls request it. The third
     * call stores 3 and then 4 without asking, and every later call reads 4 and never asks again.
     * The counter advances even when permission is already granted.
     */
    fun checkPermissionNotificationAPI33() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var count = mPrefHelper.getInt("COUNT_REQUEST", 0)
            when (count) {
                0 -> {
                    count = 1
                }

                1 -> {
                    count = 2
                }

                2 -> {
                    count = 3
                }
            }
            mPrefHelper.storeInt("COUNT_REQUEST", count)
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.POST_NOTIFICATIONS
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                if (count <= 2) {
                    // The request goes through the activity, so the result is delivered to the
                    // activity's permission-result callback, not this fragment's.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        1110
                    )
                } else if (count == 3) {
                    mPrefHelper.storeInt("COUNT_REQUEST", 4)
                }
            } else {
                // Once permission is granted, AppService is started unless it is already running.
                if (!MethodUtils.isMyServiceRunning(
                        AppService::class.java,
                        requireContext()
                    )
                ) {
                    ServiceUtils.startService(
                        requireContext(),
                        Intent(requireContext(), AppService::class.java)
                    )
                }
            }
        }
    }
}
