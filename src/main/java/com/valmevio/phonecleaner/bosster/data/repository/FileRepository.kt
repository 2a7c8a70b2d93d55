/*
 * Collects several unrelated data sources behind one injectable class: running items to clean, the
 * language list, onboarding pages and app-lock records. Most methods pass straight through to a
 * static utility. The app-lock methods go through AppDatabase.getInstance() and its DAO, and their
 * !! operators throw NullPointerException whenever getInstance() or the DAO call returns null.
 */
package com.valmevio.phonecleaner.bosster.data.repository

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData

import com.valmevio.phonecleaner.bosster.common.model.AppInfo
import com.valmevio.phonecleaner.bosster.common.model.ItemApp
import com.valmevio.phonecleaner.bosster.common.model.ListLanguage
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.utils.DeviceUtils
import com.valmevio.phonecleaner.bosster.utils.LocaleUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

import javax.inject.Inject

class FileRepository @Inject constructor() {
    fun getListFileRam(context: Context): List<ItemApp>? {
        return DeviceUtils.getListFileRam(context)
    }

    fun killFileRam(itemApps: List<ItemApp>, context: Context) = DeviceUtils.fKillFileRam(itemApps, context)

    fun getListLanguage(context: Context): ListLanguage {
        return getListLanguages(context)
    }

    /**
     * Scans for the first language whose codeLocale equals LocaleUtils.codeLanguageCurrent. With
     * [en, fr, vi] and current "fr" the index is 1. If nothing matches, or the list is empty, the
     * index stays 0.
     */
    private fun getListLanguages(context: Context): ListLanguage {
        val languages = LocaleUtils.getLanguages(context)
        var indexCurrent = 0
        for (i in languages.indices) {
            val language = languages[i]
            if (language.codeLocale == LocaleUtils.codeLanguageCurrent) {
                indexCurrent = i
                break
            }
        }
        return ListLanguage(languages, indexCurrent)
    }

    fun getListOnBoarding(context: Context) = MethodUtils.getListOnBoard(context)

    fun getLockedApps(): LiveData<List<AppLock>> {
        return AppDatabase.getInstance()?.appDAO()?.getLockedApp()!!
    }

    fun saveLockApp(appLocks : AppLock){
        AppDatabase.getInstance()!!.appDAO().insertAppLock(appLocks)
    }

    fun getListAppInfo(activity : Activity): List<AppInfo>{
        // Reads the stored lock records on the calling thread, then passes them to
        // MethodUtils.getAppInfo, which builds the app list.
        val listAppLock :  List<AppLock> = AppDatabase.getInstance()?.appDAO()?.getAppLock()!!
        return MethodUtils.getAppInfo(activity, listAppLock)
    }

    fun deleteLockAppByName(appPackage : String){
        AppDatabase.getInstance()!!.appDAO().deleteByPackage(appPackage)
    }

}
