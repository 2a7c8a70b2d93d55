/*
 * Exposes one of two reads as a Callable. Kind 0 runs a Kotlin Function0 through
 * RxExtensionsKt.runBodyUnitAlt, and any other kind calls read on a ConfigStorageClient and
 * returns its result.
 */
package com.valmevio.phonecleaner.bosster.utils;

import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class ReadCallable implements Callable {
    // Selects which task this instance runs.
    public final int kind;
    public final Object source;

    public ReadCallable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * An IOException from the storage read is not caught here; it passes straight to whoever
     * invokes call.
     */
    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return RxExtensionsKt.runBodyUnitAlt((Function0) this.source);
            default:
                return ((ConfigStorageClient) this.source).read();
        }
    }
}
