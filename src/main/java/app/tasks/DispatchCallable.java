/*
 * A Callable holding one target and a selector. Kind 0 casts the target to UnclosedAdDetector, any
 * other kind casts it to Lazy, and call() returns the matching static method's result.
 */
package app.tasks;

import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.concurrent.Callable;

import kotlin.Lazy;

public final class DispatchCallable implements Callable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public DispatchCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return UnclosedAdDetector.a((UnclosedAdDetector) this.target);
            default:
                // Default covers every nonzero kind.
                return VungleInternal.a((Lazy) this.target);
        }
    }
}
