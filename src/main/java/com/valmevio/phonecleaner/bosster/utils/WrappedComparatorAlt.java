/*
 * Works like WrappedComparator with different targets. Kind 0 compares through
 * MethodUtils.compareUsageStats using the delegate as a Function2, and any other kind hands the
 * delegate Comparator and both elements to ComparisonsKt__ComparisonsKt.a.
 */
package com.valmevio.phonecleaner.bosster.utils;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt__ComparisonsKt;
import kotlin.jvm.functions.Function2;

public final class WrappedComparatorAlt implements Comparator {
    // Selects which comparison this instance performs.
    public final int kind;
    public final Object delegate;

    /**
     * Neither field can change after construction, so one instance applies the same ordering for
     * its whole life.
     */
    public WrappedComparatorAlt(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return MethodUtils.compareUsageStats((Function2) this.delegate, obj, obj2);
            default:
                return ComparisonsKt__ComparisonsKt.a((Comparator) this.delegate, obj, obj2);
        }
    }
}
