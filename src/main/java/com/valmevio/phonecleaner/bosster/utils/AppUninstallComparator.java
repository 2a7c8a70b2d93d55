/*
 * Orders AppUninstall items by handing each pair to AppUninstallUtils.compareByDate; the casts
 * throw ClassCastException for any other element type.
 */
package com.valmevio.phonecleaner.bosster.utils;

import com.valmevio.phonecleaner.bosster.common.model.AppUninstall;

import java.util.Comparator;

public final class AppUninstallComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return AppUninstallUtils.compareByDate((AppUninstall) obj, (AppUninstall) obj2);
    }
}
