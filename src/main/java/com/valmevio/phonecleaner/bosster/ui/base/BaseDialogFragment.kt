package com.valmevio.phonecleaner.bosster.ui.base

import dagger.hilt.android.AndroidEntryPoint

/**
 * Base of the app's dialogs. It has no injected fields.
 */
@AndroidEntryPoint
abstract class BaseDialogFragment : Hilt_BaseDialogFragment()
