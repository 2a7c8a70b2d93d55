/*
 * Holds device description strings: model, Android version, screen size and resolution, and rear
 * and front camera. Each is null until set.
 */
package com.valmevio.phonecleaner.bosster.common.model

class ItemDeviceInfo {
    var model : String? = null
    var androidVersion : String? = null
    var screenSize : String? = null
    var screenResolution : String? = null
    var rearCamera : String? = null
    var frontCamera : String? = null
}
