/*
 * Base for the app's Hilt-injected activities: it applies the locale to the incoming context
 * before attaching it, applies it again before creation, and records the status bar height once
 * creation is done.
 */
package com.valmevio.phonecleaner.bosster.ui.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valmevio.phonecleaner.bosster.data.local.SharedPreferenceHelper
import com.valmevio.phonecleaner.bosster.utils.LocaleUtils
import com.valmevio.phonecleaner.bosster.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var mPrefHelper: SharedPreferenceHelper

    var statusBarHeight = 0
    override fun attachBaseContext(newBase: Context) {
        LocaleUtils.applyLocale(newBase)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LocaleUtils.applyLocale(this)
        super.onCreate(savedInstanceState)
        // Measured after super.onCreate and kept so subclasses can read it without recomputing.
        statusBarHeight = ViewUtils.getStatusBarHeight(this)
    }
}
