/*
 * Room type converters that store a list of strings as one JSON array text column through Gson,
 * and read it back as an ArrayList.
 */
package com.valmevio.phonecleaner.bosster.data.model

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class Converters {

    // String -> List<String>
    @TypeConverter
    fun fromString(value: String?): MutableList<String>? {
        // The TypeToken keeps the String element type that erasure would drop, so Gson builds an
        // ArrayList<String>; a null value makes fromJson return null.
        val listType: Type = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    // List<String> -> String
    @TypeConverter
    fun fromArrayList(list: MutableList<String>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }
}
