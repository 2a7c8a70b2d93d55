/*
 * Wraps one SharedPreferences instance that the caller passes in. Each getter reads it directly.
 * Each store call opens a fresh editor, writes one key and saves with apply, so later reads see
 * the new value at once while the disk write happens in the background.
 */
package com.valmevio.phonecleaner.bosster.data.local

import android.content.SharedPreferences

/**
 * Typed reads and writes on the app's SharedPreferences. A key that was never stored reads as
 * false, 0 or "" unless the caller passes its own default.
 */
class SharedPreferenceHelper(private val sharedPreferences: SharedPreferences) {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun getInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getIntWithDefault(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getString(key: String): String? {
        return sharedPreferences.getString(key, "")
    }

    /**
     * Passing null as defaultValue lets a caller tell a key that was never stored from a stored
     * empty string, which getString cannot do.
     */
    fun getStringWithDefault(key: String, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun storeBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun storeInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun storeString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}
