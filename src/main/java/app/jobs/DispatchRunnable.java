/*
 * Defers one of seven four-argument calls behind Runnable. The constructor stores an opcode and
 * four Object slots, and run() casts each slot to the parameter type of the call that the opcode
 * selects. Every case passes first through fourth in that order, so the slots must be filled in
 * the callee's parameter order.
 */
package app.jobs;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.ce;
import com.applovin.impl.ie;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.nc;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.ud;
import com.applovin.impl.v;
import com.applovin.mediation.MaxAdListener;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import java.io.File;

/**
 * Runs one of several four-argument actions, chosen by the opcode.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 through 5 select explicit cases, and any other value runs the default call.
     */
    public final int opcode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The opcode comes first here, whereas the two dispatch runnables take their index after the
     * target.
     */
    public DispatchRunnable(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.opcode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        // Casting null succeeds for any reference type, so a null slot reaches the callee
        // unchanged. Only a non-null value of the wrong type throws ClassCastException.
        switch (this.opcode) {
            case 0:
                DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third, (EventInternal) this.fourth);
                return;
            case 1:
                ce.a_2.b((ce.a_2) this.first, (ce) this.second, (nc) this.third, (ud) this.fourth);
                return;
            case 2:
                // The third slot must hold a boxed Long, or null, for this cast to pass.
                MediationServiceImpl.b((MediationServiceImpl) this.first, (ie) this.second, (Long) this.third, (MaxAdListener) this.fourth);
                return;
            case 3:
                ImageViewUtils.d((j_2) this.first, (String) this.second, (ImageView) this.third, (Uri) this.fourth);
                return;
            case 4:
                v.a((v) this.first, (v.b) this.second, (String) this.third, (String) this.fourth);
                return;
            case 5:
                Task.Companion.e((CancellationToken) this.first, (TaskCompletionSource) this.second, (Continuation) this.third, (Task) this.fourth);
                return;
            // The first slot is a File and the second is the listener itself, so opcodes outside 0
            // to 5 need exactly this layout.
            default:
                BaseAdLoader$assetDownloadListener$1.a((File) this.first, (BaseAdLoader$assetDownloadListener$1) this.second, (DownloadRequest) this.third, (BaseAdLoader) this.fourth);
                return;
        }
    }
}
