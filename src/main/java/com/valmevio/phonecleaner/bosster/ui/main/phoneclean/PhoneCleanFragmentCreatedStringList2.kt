/*
 * Captures List<String> as a full generic type for Gson parsing.
 */
package com.valmevio.phonecleaner.bosster.ui.main.phoneclean

import com.google.gson.reflect.TypeToken

class PhoneCleanFragmentCreatedStringList2 : TypeToken<List<String>>()
