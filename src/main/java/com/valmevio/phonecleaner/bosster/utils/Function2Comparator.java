/*
 * Adapts a MethodUtils.SizeComparator to Comparator by passing it and both elements to
 * MethodUtils.compareFileBySize on each comparison.
 */
package com.valmevio.phonecleaner.bosster.utils;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class Function2Comparator implements Comparator {
    public final Function2 function;

    public Function2Comparator(MethodUtils.SizeComparator sizeComparator) {
        this.function = sizeComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return MethodUtils.compareFileBySize(this.function, obj, obj2);
    }
}
