/*
 * Captures List<ItemCategoryStorage> as a full generic type so Gson can parse JSON into it.
 */
package com.valmevio.phonecleaner.bosster.ui.main.phoneclean

import com.valmevio.phonecleaner.bosster.data.model.ItemCategoryStorage
import com.google.gson.reflect.TypeToken

class PhoneCleanFragmentCreatedItemList : TypeToken<List<ItemCategoryStorage>>()
