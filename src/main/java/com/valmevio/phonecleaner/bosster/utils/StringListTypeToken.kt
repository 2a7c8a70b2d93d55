package com.valmevio.phonecleaner.bosster.utils

import com.google.gson.reflect.TypeToken

// Dùng để lấy Type của ArrayList<String> cho Gson
class StringListTypeToken : TypeToken<ArrayList<String>>()
