/*
 * Defers a two-argument static callback from one of many ad, analytics, storage or messaging
 * components so it can run later as a Runnable. A selector picks the call. run() then casts the
 * target and payload fields to that call's parameter types and invokes it. Two constructors fill
 * the same fields, one typed for an ad-info and bi pair and one untyped. Neither checks that the
 * values match the selector, so a mismatch appears as a ClassCastException only when the task
 * executes.
 */
package R;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;

import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.e;
import com.applovin.impl.sdk.i;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.l_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail.DeleteDuplicateDetailFragment;
import com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail.DeleteDuplicateDetailFragment$checkDelete$2;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.UserDataStore;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ImageDownload;
import com.ironsource.bi;
import com.ironsource.co;
import com.ironsource.di;
import com.ironsource.eo;
import com.ironsource.hi;
import com.ironsource.io_2;
import com.ironsource.jr;
import com.ironsource.k5;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mi;
import com.ironsource.qi;
import com.ironsource.qo$a;
import com.ironsource.rg;
import com.ironsource.tr;
import com.ironsource.ug;
import com.ironsource.wl;
import com.ironsource.xm;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import java.util.ArrayList;

public final class AdTaskRunner implements Runnable {
    /**
     * Value handed to the callback alongside target; for most kinds it is the second argument, but
     * kinds 9, 20 and 24 pass it first.
     */
    public final Object payload;
    /**
     * Receiver or first argument of the callback; for kinds 1, 12 and 14 it is a plain Integer,
     * Context or String rather than an owning object.
     */
    public final Object target;
    public final int kind;

    /**
     * Typed constructor: it stores its first parameter, the ad info, in payload and its second in
     * target, the reverse of the untyped constructor's target-then-payload order.
     */
    public AdTaskRunner(AdInfo adInfo, bi biVar, int kind) {
        this.kind = kind;
        this.payload = adInfo;
        this.target = biVar;
    }

    @Override
    public final void run() {
        // Kinds 0 through 28 each map to one call; 29 and every other unmatched value, negatives
        // included, reach the show-operation default.
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.f((LevelPlayNativeAd) this.target, (AdInfo) this.payload);
                return;
            case 1:
                // Kind 1 casts target to Integer, so an int passed to the untyped constructor
                // works through autoboxing.
                Store.a((Integer) this.target, (String) this.payload);
                return;
            case 2:
                // The payload must be a String array, not a List, for this cast to succeed.
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) this.target, (String[]) this.payload);
                return;
            case 3:
                // Kinds 3 and 4 share a target class but expect a Runnable and an Activity
                // respectively as payload.
                g_2.r((g_2) this.target, (Runnable) this.payload);
                return;
            case 4:
                g_2.v((g_2) this.target, (Activity) this.payload);
                return;
            case 5:
                NativeCrashReporter.a((NativeCrashReporter) this.target, (e.b) this.payload);
                return;
            case 6:
                i.a((i) this.target, (String) this.payload);
                return;
            case 7:
                j_2.o((j_2) this.target, (AppLovinSdkInitializationConfiguration) this.payload);
                return;
            case 8:
                l_2.a((l_2) this.target, (AppLovinBidTokenCollectionListener) this.payload);
                return;
            case 9:
                AdTaskRunner adTaskRunner = this;
                // The Uri comes first and the view second, matching the callee's parameter order
                // rather than the field order.
                ImageViewUtils.e((Uri) adTaskRunner.payload, (ImageView) adTaskRunner.target);
                return;
            case 10:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.payload);
                return;
            case 11:
                // The raw ArrayList cast checks only the list type, not its elements, so wrong
                // element types fail later inside the callee.
                DeleteDuplicateDetailFragment$checkDelete$2.onDeleteChecked((DeleteDuplicateDetailFragment) this.target, (ArrayList) this.payload);
                return;
            case 12:
                FacebookSdk.i((Context) this.target, (String) this.payload);
                return;
            case 13:
                AppEventQueue.d((AccessTokenAppIdPair) this.target, (SessionEventsState) this.payload);
                return;
            case 14:
                UserDataStore.a((String) this.target, (String) this.payload);
                return;
            case 15:
                RemovalListeners.a((RemovalListener) this.target, (RemovalNotification) this.payload);
                return;
            case 16:
                // Kinds 16 and 17 expect the Play services TaskCompletionSource, not the Bolts one
                // used by MultiCallbackRunner kind 8.
                FirebaseMessaging.e((FirebaseMessaging) this.target, (TaskCompletionSource) this.payload);
                return;
            case 17:
                ImageDownload.a((ImageDownload) this.target, (TaskCompletionSource) this.payload);
                return;
            case 18:
                di.s((di) this.target, (LevelPlayAdInfo) this.payload);
                return;
            case 19:
                di.i((di) this.target, (LevelPlayAdError) this.payload);
                return;
            case 20:
                hi.i((AdInfo) this.payload, (hi) this.target);
                return;
            case 21:
                jr.d((jr) this.target, (wl) this.payload);
                return;
            case 22:
                k5.G((k5) this.target, (tr) this.payload);
                return;
            case 23:
                mi.j((mi) this.target, (String) this.payload);
                return;
            case 24:
                qi.f((AdInfo) this.payload, (qi) this.target);
                return;
            case 25:
                qo$a.c((co) this.target, (io_2) this.payload);
                return;
            case 26:
                ug.c((InitListener) this.target, (eo) this.payload);
                return;
            case 27:
                xm.c((xm) this.target, (rg) this.payload);
                return;
            case 28:
                BiddingBaseManager.a((BiddingBaseManager) this.target, (BiddingSignals) this.payload);
                return;
            default:
                ShowOperationState.b((ShowOperationState) this.target, (String) this.payload);
                return;
        }
    }

    /**
     * Untyped constructor used for most kinds: target first, payload second, selector last;
     * nothing is checked until run().
     */
    public AdTaskRunner(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }
}
