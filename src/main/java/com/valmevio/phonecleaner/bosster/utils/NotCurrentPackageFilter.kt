/*
 * Filter predicate that keeps an app only when its package is absent from the given list.
 */
package com.valmevio.phonecleaner.bosster.utils

import com.valmevio.phonecleaner.bosster.common.model.AppUninstall

class NotCurrentPackageFilter(private val allItemCurrent: List<String?>) :
    (AppUninstall) -> Boolean {
    override fun invoke(appUninstall: AppUninstall): Boolean {
        return !allItemCurrent.contains(appUninstall.appPackage)
    }
}
