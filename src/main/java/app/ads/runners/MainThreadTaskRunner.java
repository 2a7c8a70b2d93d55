/*
 * Puts thirty deferred actions behind one Runnable: the creator picks an action with kind and
 * supplies the object it acts on, and run later performs that single call. The actions reach into
 * ad SDK internals, Room, lifecycle, profile installer, Facebook app events, RxJava disposal and
 * the app's lock screens and accessibility service. The only state is the two final fields, so
 * running one instance again repeats the same call.
 */
package app.ads.runners;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentDialog;
import androidx.lifecycle.ComputableLiveData;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.InvalidationTracker;
import androidx.room.QueryInterceptorStatement;

import com.applovin.impl.sdk.j_2;
import com.valmevio.phonecleaner.bosster.service.MyAccessibilityService;
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity;
import com.valmevio.phonecleaner.bosster.ui.main.securityquestion.SecurityQuestionFragment;
import com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockFragment;
import com.valmevio.phonecleaner.bosster.ui.main.unlock.UnlockFragment;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.ironman.trueads.applovin.interstitial.InterstitialAdApplovin;
import com.ironman.trueads.applovin.open.AppOpenApplovin;
import com.ironsource.eo;
import com.ironsource.k5;
import com.ironsource.ob;
import com.ironsource.po;
import com.ironsource.vm;
import com.ironsource.xf;
import com.ironsource.yi;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runnable that runs one of several actions on target, selected by kind.
 */
public final class MainThreadTaskRunner implements Runnable {
    /**
     * Receiver or argument for the chosen action. Only the cast inside run checks its type, so a
     * mismatch throws ClassCastException when the task runs, not when it is created.
     */
    public final Object target;
    /**
     * Values 0 to 28 select a specific case; any other value, negatives included, falls to the
     * default, which disposes target as a Disposable.
     */
    public final int kind;

    public MainThreadTaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: InterstitialAdApplovin.runForActivity((Activity) target); break;
            case 1: InterstitialAdLoader.b((yi) target); break;
            case 2: ComponentDialog.a((ComponentDialog) target); break;
            case 3: ComputableLiveData.a((ComputableLiveData) target); break;
            case 4: ProfileInstallerInitializer.c((Context) target); break;
            // Cases 5, 7 and 28 and the default call a method on target itself; every other case
            // passes target to a static method of another class.
            case 5: ((InvalidationTracker) target).onAutoCloseCallback$room_runtime_release(); break;
            case 6: QueryInterceptorStatement.b((QueryInterceptorStatement) target); break;
            case 7: ((com.applovin.exoplayer2.ui.d) target).a(); break;
            case 8: j_2.q((j_2) target); break;
            case 9: com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) target); break;
            case 10: MyAccessibilityService.onEventClearTimeout((MyAccessibilityService) target); break;
            case 11: LockActivity.enableDeleteAfterError((LockActivity) target); break;
            case 12: SecurityQuestionFragment.hideErrorText((SecurityQuestionFragment) target); break;
            case 13: SetupLockFragment.runDelayedTask((SetupLockFragment) target); break;
            case 14: UnlockFragment.onChangePassDelayed((UnlockFragment) target); break;
            case 15: CodelessMatcher.a((CodelessMatcher) target); break;
            // The cast is to the nested Callback type, not to FetchedAppGateKeepersManager, so
            // target must be such a callback.
            case 16: FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback) target); break;
            case 17: AppOpenApplovin.runPendingTask((AppOpenApplovin) target); break;
            case 18: k5.J((k5) target); break;
            case 19: com.ironsource.lifecycle.b.e((com.ironsource.lifecycle.b) target); break;
            case 20: ob.L((ob) target); break;
            // The method belongs to po, but target must be an eo. Case 24 splits the same way: a
            // VungleThreadPoolExecutor is passed to AnalyticsClient.
            case 21: po.d((eo) target); break;
            case 22: vm.k((vm) target); break;
            case 23: xf.h((xf) target); break;
            case 24: AnalyticsClient.b((VungleThreadPoolExecutor) target); break;
            case 25: BannerAd$adPlayCallback$1.a((BannerAd) target); break;
            case 26: BannerAdImpl$adPlayCallback$1.d((BannerAdImpl) target); break;
            case 27: MRAIDPresenter.d((MRAIDPresenter) target); break;
            // kind, not the target's runtime type, picks between onDispose here and dispose in the
            // default.
            case 28: ((MainThreadDisposable) target).onDispose(); break;
            default: ((Disposable) target).dispose();
        }
    }
}
