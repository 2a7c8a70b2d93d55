/*
 * Wraps one of two deferred tasks behind Callable so the caller can run it later. Kind 0 runs a
 * Kotlin Function0 through RxExtensionsKt.runBodyUnit, and any other kind passes a
 * FirebaseInstallations to its static method a.
 */
package com.valmevio.phonecleaner.bosster.utils;

import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class CallableAdapter implements Callable {
    // Selects which task this instance runs.
    public final int kind;
    public final Object source;

    /**
     * The source object must match the kind, since call casts it without checking; a mismatch
     * fails with ClassCastException only when call runs.
     */
    public CallableAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return RxExtensionsKt.runBodyUnit((Function0) this.source);
            default:
                return FirebaseInstallations.a((FirebaseInstallations) this.source);
        }
    }
}
