/*
 * A Runnable that carries two captured values and an int selector, and when run dispatches on the
 * selector to one of sixteen static helpers. Each branch casts the captured values to the
 * parameter types its helper takes. Selectors 0 through 14 each map to one case, and any other
 * value falls to the default, which treats c as a Context and d as a String. The only state is the
 * three final fields set at construction, so the same instance can be posted and run more than
 * once with identical arguments.
 */
package androidx.window.embedding;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.sdk.s;
import com.applovin.sdk.AppLovinAd;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.WorkQueue;
import com.ironsource.co;
import com.ironsource.di;
import com.ironsource.hi;
import com.ironsource.io_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.po$b;
import com.ironsource.qi;
import com.ironsource.qo;
import com.ironsource.s6;
import com.ironsource.vm;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.NativeAd$a;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.ConfigManager;

import java.util.List;

public final class f_2 implements Runnable {
    public final /* synthetic */ int b_3;
    public final /* synthetic */ Object c;
    public final /* synthetic */ Object d;

    /**
     * The int comes last in the signature but is stored first. first maps to c and second maps to
     * d.
     */
    public f_2(Object first, Object second, int kind) {
        this.b_3 = kind;
        this.c = first;
        this.d = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A selector paired with the wrong argument types fails only here, with a
        // ClassCastException from the cast in its branch.
        switch (this.b_3) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.c, (List) this.d);
                return;
            case 1:
                a_2.o((a_2) this.c, (AppLovinAd) this.d);
                return;
            case 2:
                s.d((s) this.c, (GetTopicsRequest) this.d);
                return;
            case 3:
                FetchedAppSettingsManager.a((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.c, (FetchedAppSettings) this.d);
                return;
            case 4:
                WorkQueue.a((WorkQueue.a_2) this.c, (WorkQueue) this.d);
                return;
            case 5:
                di.h((di) this.c, (LevelPlayBannerAdViewListener) this.d);
                return;
            case 6:
                // Cases 6 and 8 put the AdInfo in c and the object it is passed to in d, the
                // reverse of most neighbouring cases. Constructors for these kinds must pass their
                // arguments in that order.
                hi.j((AdInfo) this.c, (hi) this.d);
                return;
            case 7:
                po$b.d((Context) this.c, (co) this.d);
                return;
            case 8:
                qi.r((AdInfo) this.c, (qi) this.d);
                return;
            case 9:
                qo.g((io_2) this.c, (IronSourceError) this.d);
                return;
            case 10:
                s6.b((s6) this.c, (IronSourceError) this.d);
                return;
            case 11:
                vm.g((vm) this.c, (IronSourceError) this.d);
                return;
            case 12:
                ShowOperationState.d((ShowOperationState) this.c, (UnityAds.UnityAdsShowCompletionState) this.d);
                return;
            case 13:
                BannerAd$adPlayCallback$1.f((BannerAd) this.c, (VungleError) this.d);
                return;
            case 14:
                // Both values are passed straight through. Any null is handed on to the helper
                // unchanged.
                NativeAd$a.a((ImageView) this.c, (Bitmap) this.d);
                return;
            default:
                // Reached for selector 15 and for any out-of-range value, such as -1 or 99.
                ConfigManager.b((Context) this.c, (String) this.d);
                return;
        }
    }
}
