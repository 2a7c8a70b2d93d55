/*
 * Empty Hilt view model with no injected dependencies, supplying the type that
 * DeleteDuplicateFragment binds to.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deleteduplicate

import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DeleteDuplicateViewModel @Inject constructor() : BaseViewModel()
