/*
 * Lets one object answer nine callback interfaces from consent, color-space, image,
 * data-transport, Firebase, task, OkHttp and SDK APIs. Each interface method casts target to the
 * type its handler expects and passes it on together with the callback's own argument. Any result
 * comes back unchanged. A target of the wrong type fails with ClassCastException only when the
 * callback fires, not when the adapter is built.
 */
package app.ads.callbacks;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.applovin.sdk.AppLovinCmpError;
import com.applovin.sdk.AppLovinCmpService;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironman.trueads.applovin.ApplovinConsentChangeListener;
import com.ironman.trueads.applovin.ControlAdsMAX;
import com.ironsource.a0_2;
import com.ironsource.mn;
import com.ironsource.x_2;
import com.ironsource.y;
import com.ironsource.y5;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * Forwards each callback interface to a static method taking the target object;
 * kind picks the method where an interface has more than one.
 */
public final class MultiCallbackAdapter implements
        AppLovinCmpService.OnCompletedListener,
        DoubleFunction,
        ImageRequest.Callback,
        SynchronizationGuard.CriticalSection,
        Deferred.DeferredHandler,
        Continuation,
        OnSuccessListener,
        a0_2,
        EventListener.Factory {
    /**
     * The object that every callback acts on. The type it must have depends on which interface the
     * adapter is handed to and, for a and execute, on kind.
     */
    public final Object target;
    /**
     * Only a and execute read this value; every other callback ignores it, so any value works
     * there.
     */
    public final int kind;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind 8 sends target to mn as an mn; any other value, 0 or negative included, sends it to y5.
     */
    @Override
    public x_2 a(y request) {
        switch (kind) {
            case 8: return mn.i((mn) target, request);
            default: return y5.i((y5) target, request);
        }
    }

    @Override
    public EventListener create(Call call) {
        return Util.b((EventListener) target, call);
    }

    /**
     * kind 3 calls loadClientMetrics on target itself; any other kind passes target as a
     * WorkInitializer to a static method.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 3: return ((ClientHealthMetricsStore) target).loadClientMetrics();
            default: return WorkInitializer.a((WorkInitializer) target);
        }
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) target, provider);
    }

    @Override
    public double invoke(double arg) {
        return Rgb.f((Function1) target, arg);
    }

    /**
     * This overload and the one taking ImageResponse share a name but differ in parameter type, so
     * Java picks between them without kind.
     */
    @Override
    public void onCompleted(AppLovinCmpError error) {
        ControlAdsMAX.handleCmpCompleted((ApplovinConsentChangeListener) target, error);
    }

    /**
     * result is also cast, to CloudMessage, so a task that yields any other type throws
     * ClassCastException here.
     */
    @Override
    public void onSuccess(Object result) {
        FirebaseMessaging.j((FirebaseMessaging) target, (CloudMessage) result);
    }

    @Override
    public Object then(Task task) {
        return Utils.c((TaskCompletionSource) target, task);
    }

    @Override
    public void onCompleted(ImageResponse response) {
        ProfilePictureView.a((ProfilePictureView) target, response);
    }
}
