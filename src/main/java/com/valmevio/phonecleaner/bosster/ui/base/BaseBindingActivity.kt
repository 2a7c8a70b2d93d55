/*
 * Base activity that binds a data-binding layout and an activity-scoped ViewModel, then hands
 * control to subclass hooks. It also offers shared helpers for click throttling, drawable tinting,
 * navigation, system bar colors, ad loading and a looping fade animation. onCreate fixes the
 * order: the parent's locale and status bar setup, then DataBindingUtil.setContentView, then the
 * ViewModel, then setupView and setupData, so both hooks see non-null binding and viewModel.
 * lastClickTime is the only state the helpers share, and onStart clears it so the first click
 * after the screen returns passes.
 */
package com.valmevio.phonecleaner.bosster.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.valmevio.phonecleaner.bosster.App
import com.ironman.trueads.admob.nativead.NativeAdAdmob
import com.ironman.trueads.common.Common
import com.ironman.trueads.multiads.MultiAdsControl

abstract class BaseBindingActivity<B : ViewDataBinding, VM : BaseViewModel> :
    BaseActivity() {

    /**
     * Null until onCreate runs; set before setupView is called.
     */
    var binding: B? = null
    var viewModel: VM? = null

    //Check spam click
    private var lastClickTime: Long = 0
    /**
     * Layout resource id handed to DataBindingUtil.setContentView in onCreate.
     */
    abstract fun getLayoutId(): Int
    abstract fun setupView(savedInstanceState: Bundle?)
    /**
     * Class used to obtain the ViewModel; ViewModelProvider(this) scopes it to this activity, so
     * the same instance comes back after a configuration change.
     */
    abstract fun getViewModelClass(): Class<VM>
    abstract fun setupData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<B>(this, getLayoutId())
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        setupView(savedInstanceState)
        setupData()
    }

    override fun onStart() {
        super.onStart()
        // Resets throttling so a click made right after the activity returns is not rejected.
        lastClickTime = 0

    }

    //Avoid spam click
    open fun checkLongClick(): Boolean {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            // A click 600 ms after the last accepted one (5600 against 5000) lands here and leaves
            // lastClickTime unchanged, so the window is always measured from the last accepted
            // click.
            return false
        } else {
            // An accepted click restarts the 1000 ms window; after an accepted click at 5000, a
            // click at 6100 gives 1100 and passes.
            lastClickTime = SystemClock.elapsedRealtime()
            return true
        }
    }

    open fun tintViewDrawable(
        view: TextView,
        color: Int
    ) {
        // color is a color resource id; every non-null compound drawable (left, top, right,
        // bottom) gets an SRC_ATOP filter that paints its opaque pixels with that color.
        for (drawable in view.compoundDrawables) {
            // Slots without a drawable come back as null.
            if (drawable == null) continue
            val tintColor = this.resources.getColor(color)
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    open fun setDrawableTopText(textView: TextView, idDrawable: Int) {
        // idDrawable is a drawable resource id; passing 0 for the other three slots removes any
        // left, right or bottom drawable the view had.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, idDrawable, 0, 0)
    }

    open fun setTextColor(textView: TextView, color: Int) {
        // color is a color resource id, resolved to an actual color through
        // ContextCompat.getColor.
        textView.setTextColor(ContextCompat.getColor(this, color))
    }


    open fun navigateScreen(bundle: Bundle?, mContainerView: View?, idRes: Int) {
        val navOptions = NavOptions.Builder()
        // mContainerView must be non-null and lie inside a NavHost, otherwise this throws; the
        // NavOptions carry only defaults.
        Navigation.findNavController(mContainerView!!).navigate(idRes, bundle, navOptions.build())
    }


    fun changeNavigationBarColor(
        window: Window,
        @ColorInt color: Int
    ) {
        // Windows need this flag for navigationBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color
        // The light navigation bar flag exists from API 26. Only pure black clears it; any other
        // color, even a dark one, sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val uiVisibility = window.decorView.systemUiVisibility
            if (color == Color.BLACK) {
                window.decorView.systemUiVisibility = uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            } else {
                window.decorView.systemUiVisibility = uiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    }


    open fun changeSystemUIColor(
        colorPrimaryDarkStatusBar: Int,
        colorSecondaryNavigationBar: Int,
        isDarkContentStatusBar: Boolean,
        isDarkContentNavigationBar: Boolean
    ) {
        // Translucent black with alpha 0x40, used instead of the requested color when the matching
        // isDarkContent flag is false.
        val colorBlackOverlay = Color.parseColor("#40000000")
        val params = window.attributes

        // Below API 23 no light-bar flags are used; each bar gets its requested color when its
        // isDarkContent flag is true and the overlay otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (isDarkContentNavigationBar) {
                window.navigationBarColor = colorSecondaryNavigationBar
            } else {
                window.navigationBarColor = colorBlackOverlay
            }

            if (isDarkContentStatusBar) {
                window.statusBarColor = colorPrimaryDarkStatusBar
            } else {
                window.statusBarColor = colorBlackOverlay
            }

        }

        // Flags start from zero and are assigned in one step at the end, replacing any visibility
        // flags the decor view had.
        var flags = 0
        // From API 23 the status bar always gets the requested color, and the light status bar
        // flag is added when isDarkContentStatusBar is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isDarkContentStatusBar) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.statusBarColor = colorPrimaryDarkStatusBar
            if (isDarkContentNavigationBar) {
                window.navigationBarColor = colorSecondaryNavigationBar
            } else {
                window.navigationBarColor = colorBlackOverlay
            }

        }

        // On API 26 and above, the navigation color chosen earlier is overwritten with the
        // requested one. For example, on API 30 with isDarkContentNavigationBar false, the M
        // branch picks the overlay, then this branch replaces it with colorSecondaryNavigationBar
        // and adds the light navigation flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isDarkContentNavigationBar) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

            }
            window.navigationBarColor = colorSecondaryNavigationBar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    // Turns off the system contrast scrim behind the navigation bar; a
                    // NoSuchMethodError is swallowed so the remaining setup still runs.
                    window.isNavigationBarContrastEnforced = false
                } catch (error: NoSuchMethodError) {
                }
            }
        }
        // Both layout flags are always added, so content is laid out behind the status bar and
        // insets stay stable when bar visibility changes.
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = flags
        window.attributes = params
        // Re-added last so the bar colors set above are drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }


    /**
     * Autoload native ads
     */
    private fun autoloadAdsNative(idAdmob: Int, idApplovin: Int, tag: List<String>) {
        // Resolves the id map from the two resource ids using this activity as context, then
        // requests native ads for the given tags; each call covers one tag.
        val mIdsAds: HashMap<String, String> =
            Common.getMapIdAdmobApplovin(this, idAdmob, idApplovin)
        MultiAdsControl.loadAdsNativeDetectInternet(
            this,
            tag,
            mIdsAds
        )
    }

    // Each call takes the AdMob ids, the AppLovin ids and the tag string as resource ids
    fun autoLoadsAds() {
        // The first two slots are requested only while the FIRST_SHOW_ONBOARD preference is false
        // or absent, read through App.instance's helper.
        if (!App.instance.mPreferenceHelper.getBoolean("FIRST_SHOW_ONBOARD", false)) {
            autoloadAdsNative(
                2130903053,
                2130903074,
                listOf<String>(getString(2132017873))
            )
            autoloadAdsNative(
                2130903054,
                2130903075,
                listOf<String>(getString(2132017874))
            )
        }
        // The remaining twelve slots are requested on every call, so one call asks for 12 or 14
        // native slots.
        autoloadAdsNative(
            2130903052,
            2130903073,
            listOf<String>(getString(2132017871))
        )
        autoloadAdsNative(
            2130903044,
            2130903064,
            listOf<String>(getString(2132017861))
        )
        autoloadAdsNative(
            2130903045,
            2130903065,
            listOf<String>(getString(2132017862))
        )
        autoloadAdsNative(
            2130903048,
            2130903068,
            listOf<String>(getString(2132017865))
        )
        autoloadAdsNative(
            2130903046,
            2130903066,
            listOf<String>(getString(2132017863))
        )
        autoloadAdsNative(
            2130903047,
            2130903067,
            listOf<String>(getString(2132017864))
        )
        autoloadAdsNative(
            2130903049,
            2130903077,
            listOf<String>(getString(2132017872))
        )
        autoloadAdsNative(
            2130903050,
            2130903069,
            listOf<String>(getString(2132017866))
        )
        autoloadAdsNative(
            2130903042,
            2130903070,
            listOf<String>(getString(2132017867))
        )
        autoloadAdsNative(
            2130903055,
            2130903078,
            listOf<String>(getString(2132017875))
        )
        autoloadAdsNative(
            2130903051,
            2130903071,
            listOf<String>(getString(2132017868))
        )
        autoloadAdsNative(
            2130903056,
            2130903076,
            listOf<String>(getString(2132017869))
        )

        // Interstitial and reward ads are requested once per call, after all native requests,
        // using the application context.
        MultiAdsControl.loadAdsInterstitialDetectInternet(applicationContext, this)
        MultiAdsControl.loadAdsRewardDetectInternet(applicationContext, this)
    }

    /**
     * Load lại ads
     */
    open fun loadAdsManual() {
        // Load quảng cáo mới trước
        NativeAdAdmob.checkToRefreshAds()
        // After NativeAdAdmob's refresh check, interstitial and reward ads are reloaded through
        // their manual loaders with the application context.
        MultiAdsControl.loadAdsInterstitialManual(applicationContext)
        MultiAdsControl.loadAdsRewardManual(applicationContext)
    }

    /**
     * Fades the three views in and out one after another, restarting when the set ends
     */
    open fun initAnimate(first:View,second:View,third:View,animatorCheckFinger:AnimatorSet) {
        // Six 80 ms steps: the three views fade in to alpha 1, 0.6 and 0.2, then fade out in the
        // same order.
        val animationList1: MutableList<Animator> = ArrayList(6)
        animationList1.add(ObjectAnimator.ofFloat(first, View.ALPHA, 0f, 1f).setDuration(80))
        animationList1.add(ObjectAnimator.ofFloat(second, View.ALPHA, 0f, 0.6f).setDuration(80))
        animationList1.add(ObjectAnimator.ofFloat(third, View.ALPHA, 0f, 0.2f).setDuration(80))
        animationList1.add(ObjectAnimator.ofFloat(first, View.ALPHA, 1f, 0f).setDuration(80))
        animationList1.add(ObjectAnimator.ofFloat(second, View.ALPHA, 0.6f, 0f).setDuration(80))
        animationList1.add(ObjectAnimator.ofFloat(third, View.ALPHA, 0.2f, 0f).setDuration(80))
        // The listener restarts the set only after a normal end; canceled is reset on each start,
        // so cancel() stops the loop and a later start() resumes it.
        animatorCheckFinger.addListener(object : AnimatorListenerAdapter() {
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
                if (!canceled) {
                    animatorCheckFinger.start()
                }
            }
        })
        // startDelay applies on every start, restarts included, so one cycle lasts 600 + 6 × 80 =
        // 1080 ms.
        animatorCheckFinger.startDelay = 600
        // Links each animation before the next so the six run in sequence rather than together;
        // the bound is size - 1 because each step joins i to i + 1. This only configures the set,
        // and the caller must start it.
        for (i in 0 until animationList1.size - 1) {
            animatorCheckFinger.play(animationList1[i]).before(animationList1[i + 1])
        }
    }

}
