/*
 * Immutable snapshot of battery readings, with status and capacity carried as lists and a nullable
 * type.
 */
package com.valmevio.phonecleaner.bosster.common.model

data class BatteryChangeData(
    val percentage: Int,
    val batteryHealth: String,
    val batteryVoltage: Float,
    val batteryType: String?,
    val batteryStatus: List<String>,
    val batteryTemperature: Int,
    val batteryCapacity: List<Int>
)
