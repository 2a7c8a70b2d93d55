/*
 * Wraps a delegate in a Comparator whose meaning depends on kind. Kind 0 treats the delegate as a
 * Function2 and compares through MethodUtils.compareFileByName, and any other kind treats it as a
 * Comparator and forwards it with both elements to ComparisonsKt__ComparisonsKt.e.
 */
package com.valmevio.phonecleaner.bosster.utils;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt__ComparisonsKt;
import kotlin.jvm.functions.Function2;

public final class WrappedComparator implements Comparator {
    // Selects which comparison this instance performs.
    public final int kind;
    public final Object delegate;

    /**
     * delegate is cast on every compare call, so an object that does not suit kind fails only once
     * sorting starts.
     */
    public WrappedComparator(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return MethodUtils.compareFileByName((Function2) this.delegate, obj, obj2);
            default:
                return ComparisonsKt__ComparisonsKt.e((Comparator) this.delegate, obj, obj2);
        }
    }
}
