/*
 * Keeps the app's interface language in step with a stored preference. applyLocale reads
 * "PREF_SETTING_LANGUAGE" and turns it into a language code, falling back to the system language
 * and then "en". It saves that code in codeLanguageCurrent and pushes the locale into the
 * resources of the given context and of the application context through updateResource.
 * applyLocaleAndRestart stores a new code first, then applies it, releases the banner ad and
 * relaunches MainActivity in a fresh task so screens are rebuilt in the new language.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.Language
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.ironman.trueads.admob.banner.BannerAdAdmob
import java.util.Locale

object LocaleUtils {
    /**
     * Holds the code resolved by the last applyLocale call; it starts as the same "null" text the
     * preference uses before any choice is made.
     */
    var codeLanguageCurrent: String? = "null"

    private fun isAtLeastSdkVersion(versionCode: Int): Boolean {
        return Build.VERSION.SDK_INT >= versionCode
    }

    /**
     * Changes the JVM default locale and returns a new context carrying that locale, while the
     * passed context's own resources stay as they were, so callers must use the returned context.
     */
    fun setLocal(local: String, activity: Context): Context {
        val config: Configuration
        val resources: Resources
        val locale = Locale(local)
        Locale.setDefault(locale)
        resources = activity.resources
        config = Configuration(resources.configuration)
        config.locale = locale
        return activity.createConfigurationContext(config)
    }

    private fun updateResource(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources: Resources = context.resources
        // Returns early when the resources already report this locale, so the configuration is not
        // rewritten; the default locale is still set above.
        if (LocaleUtils.getLocaleCompat(resources) == locale) return
        val configuration = Configuration(resources.configuration)
        if (isAtLeastSdkVersion(24)) {
            configuration.setLocale(locale)
        } else if (isAtLeastSdkVersion(17)) {
            configuration.setLocale(locale)
        } else {
            configuration.locale = locale
        }
        // Updates these resources in place, so later string lookups and inflation through this
        // context use the new locale.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }


    fun applyLocale(context: Context) {
        codeLanguageCurrent = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("PREF_SETTING_LANGUAGE", "null")
        // "null" means no language has been chosen yet, so fall back to the system language
        if (codeLanguageCurrent == "null") {
            codeLanguageCurrent = Locale.getDefault().language
        }
        // Catches both an empty stored value and an empty system language.
        if (TextUtils.isEmpty(codeLanguageCurrent)) {
            codeLanguageCurrent = "en"
        }
        val locale = Locale(codeLanguageCurrent!!)
        LocaleUtils.updateResource(context, locale)
        // The application context has its own resources, so they are updated too; the identity
        // check avoids a second update when the context is already the application context.
        if (context !== context.applicationContext) {
            LocaleUtils.updateResource(context.applicationContext, locale)
        }
    }

    fun applyLocaleAndRestart(activity: Activity, localeString: String, isOpenSplash: Boolean) {
        // apply() writes to disk later but updates the in-memory preferences at once, so
        // applyLocale on the next line reads the new code.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("PREF_SETTING_LANGUAGE", localeString).apply()
        applyLocale(activity)
        BannerAdAdmob.release()
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("SPLASH_LANGUAGE",isOpenSplash)
        // Together with finishAffinity below, this replaces the old activity stack with a single
        // new MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        ActivityCompat.finishAffinity(activity)
    }

    /**
     * Each label is resolved through the given context, so it appears in that context's current
     * language.
     */
    fun getLanguages(context: Context): List<Language> =
        arrayListOf(
                Language("en", context.getString(R.string.en)),
                Language("vi", context.getString(R.string.vi)),
                Language("th", context.getString(R.string.th)),
                Language("fr", context.getString(R.string.fr)),
                Language("de", context.getString(R.string.de)),
                Language("pt", context.getString(R.string.pt)),
                Language("es", context.getString(R.string.es)),
                Language("ko", context.getString(R.string.kc)),
                Language("hi", context.getString(R.string.hi)),
                Language("ru", context.getString(R.string.ru)),
                Language("in", context.getString(R.string.`in`)),
                Language("ja", context.getString(R.string.ja)),

                )

    /**
     * Builds a context from the current configuration with its locale set to the JVM default,
     * which setLocal and updateResource change.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    fun getContextWithLocale(context: Context): Context {
        val locale = Locale.getDefault()
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)

        val resources = Resources(context.assets, context.resources.displayMetrics, configuration)

        return context.createConfigurationContext(configuration)
    }

    /**
     * From API 24 the first entry of the locale list is the primary locale; older versions only
     * offer the single locale field.
     */
    fun getLocaleCompat(resources: Resources): Locale {
        val configuration: Configuration = resources.configuration
        return if (isAtLeastSdkVersion(24)) {
            configuration.locales[0]
        } else {
            configuration.locale
        }
    }
}
