package com.valmevio.phonecleaner.bosster.ui.base

import com.valmevio.phonecleaner.bosster.data.local.SharedPreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of every fragment screen. mPrefHelper is non-private because BaseFragment_MembersInjector
 * writes it directly.
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {
    @Inject
    lateinit var mPrefHelper: SharedPreferenceHelper
}
