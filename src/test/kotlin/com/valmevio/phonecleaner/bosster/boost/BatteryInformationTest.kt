/*
 * Opens Battery Info from Home, sets the BatteryManager charge counter and capacity, sends a
 * battery-changed broadcast with fixed extras, waits for the loading spinner to hide, and then
 * checks each text. Health and plug state are the only extras that vary between the two tests.
 */
package com.valmevio.phonecleaner.bosster.boost

import android.content.Intent
import android.os.BatteryManager
import android.view.View
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.ui.main.batteryinformation.BatteryInformationFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home's "Battery Info" tool shows what the system's battery broadcast reports. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class BatteryInformationTest {

    /**
     * Set before each test and cleared after it, so screens that wait for their animation can
     * carry on.
     */
    @get:Rule
    val windows = VisibleWindows()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsLevelVoltageTemperatureStatusAndCapacity() {
        // The charge counter is in µAh: 2025 mAh at 50 % fits the expected 4050 mAh full capacity,
        // and 80 % of 4050 is the expected 3240 mAh.
        val battery = shadowOf(app.getSystemService(BatteryManager::class.java))
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2_025_000)
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 50)
        val screen = openBatteryInfo()
        assertEquals(View.VISIBLE, screen.binding.progressLoadCurrentBattery.visibility)

        batteryBroadcast(screen, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_PLUGGED_USB)
        with(screen.binding) {
            assertEquals("80 %", tvCurrentResult.text.toString())
            assertEquals("4.123 mV", tvVoltageResult.text.toString())
            assertEquals("31 °C", tvTemperatureResult.text.toString())
            // The temperature extra is in tenths of a degree, so 312 shows as 31 °C; the bar's
            // progress is 31 × 100 / 70 = 44 in integer math.
            assertEquals(31 * 100 / 70, skTemperature.progress)
            assertEquals("Good", tvHealthyResult.text.toString())
            assertEquals("Li-ion", tvBatteryTypeResult.text.toString())
            assertEquals("Charging", tvBatteryStatusResult.text.toString())
            assertEquals("USB charging", tvChargingStatusResult.text.toString())
            assertEquals("3240 mAh", tvCurrentCapacityResult.text.toString())
            assertEquals("4050 mAh", tvBatteryCapacityResult.text.toString())
            assertEquals(View.GONE, progressLoadCurrentBattery.visibility)
        }
    }

    @Test
    fun unknownHealthIsBlankAndUnpluggedIsDischarging() {
        val screen = openBatteryInfo()
        // 99 matches no BatteryManager health constant, and plugged 0 means no charger.
        batteryBroadcast(screen, health = 99, plugged = 0)
        with(screen.binding) {
            assertEquals("", tvHealthyResult.text.toString())
            assertEquals("Discharging", tvBatteryStatusResult.text.toString())
            assertEquals("Not charging", tvChargingStatusResult.text.toString())
            assertEquals("80 %", tvCurrentResult.text.toString())
        }
    }

    private fun openBatteryInfo(): BatteryInformationFragment {
        // The fake sdcard and accepted terms are needed before launch so that Home opens straight
        // away.
        AppRun.sdcard()
        AppRun.termsAccepted()
        val activity = AppRun.launch().get()
        HomeTools.tap(activity, app.getString(R.string.toolBatteryInfo))
        assertEquals("nav_battery_info", AppRun.destination(activity))
        return AppRun.screen(activity) as BatteryInformationFragment
    }

    /** What the system sends when the battery state changes: 80 of 100, 4123 mV, 31.2 °C, Li-ion. */
    private fun batteryBroadcast(screen: BatteryInformationFragment, health: Int, plugged: Int) {
        // The level extra of 80 on a scale of 100 gives the "80 %" expected in both tests.
        val intent = Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_HEALTH, health).putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
            .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
        app.sendBroadcast(intent)
        // The hidden spinner is the sign that the broadcast has been handled.
        AppRun.waitReal(500) { screen.binding.progressLoadCurrentBattery.visibility == View.GONE }
    }
}
