/*
 * Gives one Comparator class two fixed orderings picked by kind. Kind 0 compares ItemChildFileJunk
 * entries with MethodUtils.compareItemChildBySize, and any other kind compares
 * CrashlyticsReport.CustomAttribute values through SessionReportingCoordinator.a.
 */
package com.valmevio.phonecleaner.bosster.utils;

import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class KindComparator implements Comparator {
    // Selects which comparison this instance performs.
    public final int kind;

    /**
     * Holds no delegate, so the element type is fixed by kind alone; sorting a list of the wrong
     * type throws ClassCastException on the first compare.
     */
    public KindComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return MethodUtils.compareItemChildBySize((ItemChildFileJunk) obj, (ItemChildFileJunk) obj2);
            default:
                return SessionReportingCoordinator.a((CrashlyticsReport.CustomAttribute) obj, (CrashlyticsReport.CustomAttribute) obj2);
        }
    }
}
