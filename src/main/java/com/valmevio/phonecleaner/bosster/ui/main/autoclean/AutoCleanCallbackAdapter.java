/*
 * Adapts one object to four unrelated callback interfaces. The constructor stores an untyped
 * target and an index, and each callback casts the target to the type it expects. onActivityResult
 * and onImpression branch on the index, while then and onComplete ignore it. Each instance must
 * therefore be built with a target that matches the interface it is registered for, or the
 * callback fails with a ClassCastException.
 */
package com.valmevio.phonecleaner.bosster.ui.main.autoclean;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileFragment;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleBannerView;
import com.vungle.ads.internal.ImpressionTracker;

// Shared callback; index selects the handler and target is cast to the matching type.
public final class AutoCleanCallbackAdapter implements ActivityResultCallback, WebDialog.OnCompleteListener, Continuation, ImpressionTracker.ImpressionListener {
    public final int index;
    public final Object target;

    public AutoCleanCallbackAdapter(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.index;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Index 0 expects an AutoCleanFragment target, and every other index treats the
                // target as a CleanLargeFileFragment; in both cases the result object must be a
                // Boolean.
                AutoCleanFragment.onStoragePermissionResult((AutoCleanFragment) obj2, (Boolean) obj);
                return;
            default:
                CleanLargeFileFragment.onPermissionResult((CleanLargeFileFragment) obj2, (Boolean) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The index is not consulted here; the target must be a FirebaseRemoteConfig.
        return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.target, task);
    }

    @Override // com.facebook.internal.WebDialog.OnCompleteListener
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        FacebookDialogFragment.b((FacebookDialogFragment) this.target, bundle, facebookException);
    }

    @Override // com.vungle.ads.internal.ImpressionTracker.ImpressionListener
    public final void onImpression(View view) {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            // Only index 4 selects NativeAd; every other index casts the target to
            // VungleBannerView.
            case 4:
                NativeAd.d((NativeAd) obj, view);
                return;
            default:
                VungleBannerView.a((VungleBannerView) obj, view);
                return;
        }
    }
}
