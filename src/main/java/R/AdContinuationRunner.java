/*
 * Defers one of two four-argument static calls until run() is invoked, so the call can be posted
 * to an executor or handler as a plain Runnable. The constructor captures a selector and four
 * untyped values. run() casts those values to the parameter types of the chosen call, so a
 * mismatch only surfaces as a ClassCastException when the task actually runs.
 */
package R;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class AdContinuationRunner implements Runnable {
    public final Object payload;
    public final Object second;
    public final Object target;
    public final Object third;
    public final int kind;

    public AdContinuationRunner(int kind, Object target, Object payload, Object second, Object third) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Kind 0 selects the native-ad call; every other value, negative ones included, falls to
        // the Bolts task call with its token, completion source, continuation and task.
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.b((LevelPlayNativeAd) this.target, (AdapterNativeAdData) this.payload, (AdapterNativeAdViewBinder) this.second, (AdInfo) this.third);
                return;
            default:
                AdContinuationRunner adContinuationRunner = this;
                Task.Companion.b((CancellationToken) adContinuationRunner.target, (TaskCompletionSource) adContinuationRunner.payload, (Continuation) adContinuationRunner.second, (Task) adContinuationRunner.third);
                return;
        }
    }
}
