/*
 * A single callback object that stores two captured values and an int selector, and implements six
 * unrelated callback interfaces. Each interface method casts the captured values to the types its
 * target expects and forwards them, together with the callback's own argument, to one static
 * method. Only the r.b callback reads the selector b: 2 picks one target and every other value
 * picks the other, while the remaining callbacks ignore it. The code that builds an instance
 * decides which interface it serves, so mismatched captured values surface only as a
 * ClassCastException when the callback runs.
 */
package androidx.room.rxjava3;

import android.app.Activity;
import android.os.Bundle;

import androidx.room.RoomDatabase;

import com.applovin.impl.c0;
import com.applovin.impl.hc;
import com.applovin.impl.nh;
import com.applovin.impl.r;
import com.applovin.impl.r0;
import com.applovin.impl.s0_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.ud;
import com.applovin.impl.z;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public final class d implements FlowableOnSubscribe, r.b, hc.a_2, PlatformServiceClient.CompletedListener, SynchronizationGuard.CriticalSection, Continuation {
    public final /* synthetic */ int b;
    public final /* synthetic */ Object c;
    public final /* synthetic */ Object d;

    /**
     * Arguments are stored in a different order than the signature lists them: first goes to c,
     * second to d, and kind to b. Nothing is checked or cast until a callback runs.
     */
    public d(Object first, Object second, int kind) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Activity activity) {
        // The Activity passed in must be a MaxDebuggerAdUnitDetailActivity, or the cast throws
        // before c0.b is reached.
        c0.b((z) this.c, (j_2) this.d, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override // com.facebook.internal.PlatformServiceClient.CompletedListener
    public final void completed(Bundle bundle) {
        GetTokenLoginMethodHandler.a((GetTokenLoginMethodHandler) this.c, (LoginClient.Request) this.d, bundle);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs inside the guard's critical section and returns Uploader.d's result unchanged as
        // the section's value.
        return Uploader.d((Uploader) this.c, (TransportContext) this.d);
    }

    @Override // io.reactivex.rxjava3.core.FlowableOnSubscribe
    public final void subscribe(FlowableEmitter flowableEmitter) {
        RxRoom.a((String[]) this.c, (RoomDatabase) this.d, flowableEmitter);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The captured Task in d and the completed task passed in are different objects, and both
        // are forwarded.
        return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.c, (Task) this.d, task);
    }

    @Override // com.applovin.impl.r.b
    public final void a(Object result) {
        // Kind 2 treats d as ud and calls r0.q. Any other value, for example 0 or -1, treats d as
        // nh and calls r0.k. The result is cast to s0_2 in both branches.
        switch (this.b) {
            case 2:
                r0.q((s0_2.a_2) this.c, (ud) this.d, (s0_2) result);
                return;
            default:
                r0.k((s0_2.a_2) this.c, (nh) this.d, (s0_2) result);
                return;
        }
    }
}
