/*
 * Collects device, battery, CPU, camera, screen and network readings for display, and builds and
 * stops a list of user apps. getListFileRam picks one of three private collectors by SDK level.
 * Each collector turns package names into ItemApp entries with a label, an icon and the same type
 * string, and skips names the package manager cannot resolve. fKillFileRam then passes each listed
 * package to ActivityManager.killBackgroundProcesses. CPU figures come from /proc and /sys text
 * files, battery figures from BatteryManager extras on an Intent, and getBatteryChangeData bundles
 * the battery readers into one BatteryChangeData.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningServiceInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import androidx.annotation.RequiresApi
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.BatteryChangeData
import com.valmevio.phonecleaner.bosster.common.model.ItemApp
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Singleton with no mutable fields, so its functions can be called in any order. Their results
 * depend only on their arguments, the Context and the system files they read.
 */
object DeviceUtils {

    // Smallest positive double, returned when the CPU temperature cannot be read.
    val DOUBLE_EPSILON: Double = java.lang.Double.longBitsToDouble(1L)

    /**
     * Builds one entry per running process and uses the process name as the package name. A name
     * that getApplicationInfo cannot find throws NameNotFoundException and is skipped, so the list
     * can be shorter than the process list.
     */
    private fun optimizeFrom21(
        activityManager: ActivityManager, context: Context
    ): MutableList<ItemApp> {
        val list: MutableList<ItemApp> = LinkedList()
        for (processInfo in activityManager.runningAppProcesses) {
            // contains, not equals, so this app's own extra processes are excluded as well, along
            // with any process whose name embeds this package name.
            if (!processInfo.processName.contains(context.packageName)) {
                try {
                    val appLabelName: String = context.packageManager
                        .getApplicationLabel(
                            context.packageManager.getApplicationInfo(
                                processInfo.processName, PackageManager.GET_META_DATA
                            )
                        ).toString()
                    val iconDrawable: Drawable? =
                        DrawableUtils.getIconDrawable(processInfo.processName, context)
                    list.add(
                        ItemApp(
                            appLabelName,
                            iconDrawable,
                            processInfo.processName,
                            context.getString(R.string.users_app)
                        )
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        return list
    }

    /**
     * Builds one entry per running service, not per package, with no deduplication: a package
     * running three services appears three times. This app's own services are not filtered out.
     * Int.MAX_VALUE places no cap on the number of services returned.
     */
    private fun optimizeFromApi22To25(
        activityManager: ActivityManager, context: Context
    ): MutableList<ItemApp> {
        val list: MutableList<ItemApp> = LinkedList()
        val runningServices: List<RunningServiceInfo> =
            activityManager.getRunningServices(Int.MAX_VALUE)
        for (i in runningServices.indices) {
            val packageName: String = runningServices.get(i).service.packageName
            try {
                val appLabelName: String = context.packageManager
                    .getApplicationLabel(
                        context.packageManager.getApplicationInfo(
                            packageName, PackageManager.GET_META_DATA
                        )
                    ).toString()
                val iconDrawable: Drawable? = DrawableUtils.getIconDrawable(packageName, context)
                list.add(
                    ItemApp(
                        appLabelName,
                        iconDrawable,
                        packageName,
                        context.getString(R.string.users_app)
                    )
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return list
    }

    /**
     * Keeps installed packages without FLAG_SYSTEM whose names appear in UStats.getListPackage, in
     * the order of the installed-package list. If that list is null, the !! throws here, and
     * getListFileRam turns the failure into a null result.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private fun optimizeFromAPI26(context: Context): MutableList<ItemApp> {
        val list: MutableList<ItemApp> = LinkedList()
        val installedPackages: List<PackageInfo> =
            context.packageManager.getInstalledPackages(0)
        val usageStats: MutableList<String?>? = UStats.getListPackage(context)

        for (i in installedPackages.indices) {
            val packageInfo: PackageInfo = installedPackages.get(i)
            if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                try {
                    // The inner loop adds an entry for every matching occurrence, so a name
                    // repeated in the usage list gives repeated entries. The catch wraps the whole
                    // inner loop, so a lookup failure ends the scan for that package only.
                    for (j in usageStats!!.indices) {
                        if (packageInfo.packageName == usageStats.get(j)) {
                            val appLabelName: String = context.packageManager.getApplicationLabel(
                                context.packageManager.getApplicationInfo(
                                    packageInfo.packageName, PackageManager.GET_META_DATA
                                )
                            ).toString()
                            val iconDrawable: Drawable? = DrawableUtils.getIconDrawable(
                                packageInfo.packageName, context
                            )
                            list.add(
                                ItemApp(
                                    appLabelName,
                                    iconDrawable,
                                    packageInfo.packageName,
                                    context.getString(R.string.users_app)
                                )
                            )
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        Timber.tag("DeviceUtils").d("dataList.size = %s", list.size)
        Timber.e("checkSize: dataListJunkFile = " + list.size)
        return list
    }

    /**
     * Keeps the value of the last line containing "Processor\t:", matched case-sensitively.
     * Returns an empty string if the file is unreadable, if no line matches, or if any exception
     * occurs, including one thrown by readPathCPU.
     */
    private fun pathCPUDevice(): String {
        var cpuModel = ""
        val file = File("/proc/cpuinfo")
        try {
            if (!file.canRead()) {
                return ""
            }
            val bufferedReader = BufferedReader(FileReader(file))
            while (true) {
                val readLine: String = bufferedReader.readLine() ?: break
                if (readLine.contains("Processor\t:")) {
                    cpuModel = readPathCPU(readLine)
                }
            }
            bufferedReader.close()
            return cpuModel
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Splits on every colon and requires exactly two parts. "Processor\t:" with nothing after it
     * leaves one part once trailing empties are dropped, and a value that itself holds a colon
     * gives three parts; both return "N/A".
     */
    private fun readPathCPU(line: String): String {
        val parts = line.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.size == 2) {
            var value: String = parts.get(1)
            // Trims characters up to and including ' ' from both ends of the value.
            var startFound = false
            var start = 0
            var endOffset = 0
            // start moves forward past leading characters at or below ' '. After that, endOffset
            // steps back from the last index while the character there is at or below ' '. The
            // substring end is then taken as length plus endOffset plus one.
            while (start <= value.length - 1 + endOffset) {
                var isWhitespace =
                    value[(if (!startFound) start else value.length - 1 + endOffset)] <= ' '
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true
                    } else {
                        start++
                    }
                    continue
                }
                if (!isWhitespace) {
                    break
                }
                endOffset--
            }
            value = value.subSequence(start, value.length + endOffset + 1).toString()
            return value
        }
        return "N/A"
    }

    /**
     * cpufreq files report kHz, so the last line is divided by 1000 with integer truncation:
     * "1804800" gives "1804MHz". An empty file or a non-numeric line makes toInt throw, and the
     * catch returns "0MHz".
     */
    private fun readPathClock(path: String): String {
        var lastLine = ""
        val file = File(path)
        try {
            if (!file.canRead()) {
                return "0MHz"
            }
            val bufferedReader = BufferedReader(FileReader(file))
            while (true) {
                val readLine: String = bufferedReader.readLine() ?: break
                lastLine = readLine
            }
            bufferedReader.close()
            return (lastLine.toInt() / 1000).toString() + "MHz"
        } catch (e: Exception) {
            e.printStackTrace()
            return "0MHz"
        }
    }

    /**
     * Uses the last line of the file and parses its first space-separated token as a Long. An
     * unreadable or empty path, or an empty file (temp stays null, so !! throws), yields
     * DOUBLE_EPSILON.
     */
    fun CPUTemperature(): Double {
        try {
            val pathCPU = arrayOfNulls<String>(1)
            pathCPU[0] = "/sys/class/thermal/thermal_zone0/temp"
            var path = ""
            val length = pathCPU.size
            for (i in 0..<length) {
                val strData = pathCPU[i]
                val file = File(strData!!)
                // A candidate is kept only if it is readable and reports a non-zero length.
                // Otherwise path stays empty, File("") is not readable, and the method returns
                // DOUBLE_EPSILON.
                if (file.canRead() && file.length() != 0L) {
                    path = strData
                }
            }
            var temp: String? = null
            val file2 = File(path)
            if (!file2.canRead()) {
                return DOUBLE_EPSILON
            }
            val bufferedReader = BufferedReader(FileReader(file2))
            while (true) {
                var readLine = bufferedReader.readLine()
                if (readLine == null) {
                    bufferedReader.close()
                    val tokens =
                        temp!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val temps = tokens[0].toLong().toDouble()
                    // Brings each raw magnitude to the same scale: 45000 becomes 450.0, 450 stays
                    // 450.0, and 45 becomes 450.0. getCPUTemperature later divides by ten.
                    return if (temps > 1000.0) {
                        temps / 100.0
                    } else if (temps > 200.0) {
                        temps
                    } else {
                        temps * 10.0
                    }
                }
                temp = readLine
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return DOUBLE_EPSILON
        }
    }

    /**
     * Rounds the pixel count to the nearest whole megapixel. For example, 4032 × 3024 =
     * 12,192,768, which gives 12.0.
     */
    fun calculateMegaPixel(camera: Int, width: Float, height: Float): Float {
        return (width * height / 1000000).roundToInt()
            .toFloat()
    }


    /**
     * Returns false if itemApps is null or if any kill call throws, for example a
     * SecurityException without the kill-background-processes permission. The loop stops at the
     * first failure, so later packages are not attempted. true only means every call returned,
     * because killBackgroundProcesses reports nothing about what it killed.
     */
    fun fKillFileRam(itemApps: List<ItemApp>?, context: Context): Boolean {
        return try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (itemApp in itemApps!!) {
                activityManager.killBackgroundProcesses(itemApp.appPackage)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    /**
     * The level is used raw, not divided by EXTRA_SCALE. When EXTRA_LEVEL is absent, the -1
     * default gives a negative first value: 250 × -1 / 100 = -2.
     */
    fun getBatteryCapacity(context: Context?, intent: Intent): List<Int> {
        val data: MutableList<Int> =
            ArrayList()
        val timeBattery: Int = TimeUtils.getTimeBattery(context)
        val intExtra = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        // The multiplication runs before the integer division: a timeBattery of 250 at level 80
        // gives 20000 / 100 = 200. The list holds this value first and timeBattery second.
        data.add(timeBattery * intExtra / 100)
        data.add(timeBattery)
        return data
    }

    /**
     * Calls each battery reader once on the same Intent. The argument order must match
     * BatteryChangeData's constructor, because several neighbouring parameters share a type.
     */
    fun getBatteryChangeData(intent: Intent, context: Context): BatteryChangeData {
        val batteryPercentage: Int = getBatteryPercentage(intent)
        val batteryHealth: String = getBatteryHealth(context, intent)
        val batteryVoltage: Float = getBatteryVoltage(intent)
        val batteryType: String? = getBatteryType(intent)
        val batteryStatus: List<String> = getBatteryStatus(context, intent)
        val batteryTemperature: Int = getBatteryTemperature(intent)
        val batteryCapacity: List<Int> = getBatteryCapacity(context, intent)
        return BatteryChangeData(
            batteryPercentage,
            batteryHealth,
            batteryVoltage,
            batteryType,
            batteryStatus,
            batteryTemperature,
            batteryCapacity
        )
    }

    /**
     * An absent extra (-1) or any code not listed here maps to an empty string rather than to the
     * "unknown" text.
     */
    fun getBatteryHealth(context: Context, intent: Intent): String {
        return when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
            BatteryManager.BATTERY_HEALTH_COLD -> context.getString(R.string.cold)
            BatteryManager.BATTERY_HEALTH_DEAD -> context.getString(R.string.dead)
            BatteryManager.BATTERY_HEALTH_GOOD -> context.getString(R.string.good)
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> context.getString(R.string.overheat)
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> context.getString(R.string.over_voltage)
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> context.getString(R.string.unknown)
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> context.getString(R.string.unspecified_failure)
            else -> ""
        }
    }

    /**
     * Uses float division, then truncates: level 1 at scale 3 gives 33.3, which becomes 33. With
     * both extras absent, -100 / -1 gives 100. A scale of 0 gives Infinity, which toInt turns into
     * Int.MAX_VALUE, and 0 / 0 gives NaN, which becomes 0.
     */
    fun getBatteryPercentage(intent: Intent): Int {
        return ((100 * intent.getIntExtra(
            BatteryManager.EXTRA_LEVEL, -1
        )).toFloat() / intent.getIntExtra(
            BatteryManager.EXTRA_SCALE, -1
        )).toInt()
    }

    /**
     * A plugged value of 0 gives two entries, discharging and uncharged. Any other value,
     * including -1 when the extra is absent, gives "charging". A second entry is added only for
     * AC, USB or wireless, so the list holds one or two strings.
     */
    fun getBatteryStatus(context: Context, intent: Intent): List<String> {
        val data: MutableList<String> = ArrayList()
        val intExtra = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        if (intExtra == 0) {
            data.add(context.getString(R.string.discharging))
            data.add(context.getString(R.string.uncharged))
        } else {
            data.add(context.getString(R.string.charging))
            when (intExtra) {
                BatteryManager.BATTERY_PLUGGED_AC -> data.add(
                    context.getString(
                        R.string.ac_charging
                    )
                )

                BatteryManager.BATTERY_PLUGGED_USB -> data.add(
                    context.getString(
                        R.string.usb_charging
                    )
                )

                BatteryManager.BATTERY_PLUGGED_WIRELESS -> data.add(
                    context.getString(
                        R.string.wireless_charging
                    )
                )
            }
        }
        return data
    }

    /**
     * The extra is in tenths of a degree Celsius, and integer division truncates: 325 gives 32. A
     * missing extra gives -1 / 10 = 0.
     */
    fun getBatteryTemperature(intent: Intent): Int {
        return intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10
    }

    /**
     * Returns null when the Intent carries no technology extra.
     */
    fun getBatteryType(intent: Intent): String? {
        return intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
    }

    /**
     * Converts millivolts to volts: 4200 gives 4.2. A missing extra gives -0.001.
     */
    fun getBatteryVoltage(intent: Intent): Float {
        return intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) / 1000.0f
    }

    /**
     * Read fresh on every access from the JVM runtime, so the value can differ between calls.
     */
    val cPUProcessors: Int
        get() = Runtime.getRuntime().availableProcessors()

    /**
     * With CPUTemperature's scaling, 450.0 becomes 45.0 here. A reading below 10, including
     * DOUBLE_EPSILON, or one exactly equal to the argument is replaced by the argument plus 8.6:
     * 30f gives 38.6. Traces after truncation: 50 gives 39, 45 gives 43, 38 gives 33 and 28 gives
     * 26.
     */
    fun getCPUTemperature(temperature: Float): Int {
        var temp = CPUTemperature().toFloat()
        temp /= 10.0f
        temp = if (temp < 10.0f || temp == temperature) 8.6f + temperature else temp
        val temp2 = (temp).toInt()
        return if (temp2 > 45) {
            39
        } else if (temp2 >= 45 || temp2 <= 30) {
            temp2 - 2
        } else {
            temp2 - 5
        }
    }

    /**
     * camera is a position in getCameraIdList, not a camera ID, and it must be within that list's
     * size. Only CameraAccessException is caught, giving an empty string. Otherwise the text is
     * Float.toString plus the unit, such as "12.0 MP".
     */
    fun getCamerasMegaPixel(activity: Activity, camera: Int): String {
        var text = ""
        try {
            val cManager: CameraManager =
                activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraCharacteristics = cManager.getCameraCharacteristics(
                cManager.getCameraIdList()[camera]
            )
            text = (calculateMegaPixel(
                camera, cameraCharacteristics.get(
                    CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE
                )!!.width
                    .toFloat(), cameraCharacteristics.get(
                    CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE
                )!!.height
                    .toFloat()
            ).toString() + " MP")
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        return text
    }

    /**
     * Reads only cpu0's limits, giving for example "300MHz - 2841MHz". Each side falls back to
     * "0MHz" on its own.
     */
    fun getClockRange(): String {
        return readPathClock("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq") + " - " + readPathClock(
            "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"
        )
    }

    fun getCurrentClock(): String {
        return readPathClock("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq")
    }

    /**
     * SDK above 25 uses the usage-stats path, 22 through 25 use running services, and 21 or lower
     * uses running processes. Any exception from the chosen collector is logged, and null is
     * returned instead of a list.
     */
    fun getListFileRam(context: Context): List<ItemApp>? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var optimizeFrom21: List<ItemApp>? = null
        try {
            optimizeFrom21 = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                optimizeFromAPI26(context)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                optimizeFromApi22To25(activityManager, context)
            } else {
                optimizeFrom21(activityManager, context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return optimizeFrom21
    }

    /**
     * pathCPUDevice runs twice, so /proc/cpuinfo is read twice per access. An empty result leaves
     * "N/A", which comes back unchanged. Otherwise the value is split on single spaces and only
     * its first two words are kept: "AArch64 Processor rev 4" gives "AArch64 Processor".
     */
    val modelCPU: String
        get() {
            var model: String? = "N/A"
            if (pathCPUDevice().length > 0) {
                model = pathCPUDevice()
            }
            val strSplitModelCPU = model!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (strSplitModelCPU[0] == "N/A") {
                return strSplitModelCPU[0]
            }
            return strSplitModelCPU[0] + " " + strSplitModelCPU[1]
        }

    /**
     * The prefix check ignores case under the default locale. With manufacturer "abc", model "abc
     * X1" gives "Abc X1", and model "X1" gives "Abc X1".
     */
    val modelDevice: String
        get() {
            val manufacturer: String = Build.MANUFACTURER
            val model: String = Build.MODEL
            if (model.lowercase(Locale.getDefault())
                    .startsWith(manufacturer.lowercase(Locale.getDefault()))
            ) {
                return capitalizeFirst(model)
            }
            return capitalizeFirst(manufacturer) + " " + model
        }

    /**
     * The size is the real display in pixels, while density comes from getMetrics. Dividing by
     * density gives dp, truncated: 1080x2400 at density 2.75 yields "1080x2400\n(392x872)".
     */
    fun getScreenResolution(activity: Activity): String {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val density = displayMetrics.density
        val point = Point()
        activity.window.windowManager.defaultDisplay.getRealSize(point)
        val width = point.x
        val height = point.y
        val StringObject =
            "%dx%d\n(%dx%d)".format(
                Locale.getDefault(),
                *arrayOf<Any>(
                    width, height, (width / density).toInt(), (height / density).toInt()
                )
            )
        return StringObject
    }

    /**
     * Returns the diagonal in inches, using real pixel size over xdpi and ydpi. For example,
     * 1080x2400 at 400 dpi gives √(2.7² + 6.0²) ≈ 6.58. If the reflective getRealSize call fails,
     * the point stays 0×0 and the result is 0.0.
     */
    fun getScreenSize(activity: Activity): Double {
        val display = activity.windowManager.defaultDisplay
        display.getMetrics(DisplayMetrics())
        val point = Point()
        try {
            val cls = Display::class.java
            cls.getMethod(
                "getRealSize",
                *arrayOf<Class<*>>(
                    Point::class.java
                )
            ).invoke(display, point)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        val width = point.x
        val height = point.y
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return Math.sqrt(
            Math.pow((width / displayMetrics.xdpi).toDouble(), 2.0) +
                    Math.pow((height / displayMetrics.ydpi).toDouble(), 2.0)
        )
    }

    /**
     * Returns true as soon as any of the four intents resolves to an activity that matches
     * CATEGORY_DEFAULT. Later checks are skipped once one succeeds.
     */
    fun isMIUI(ctx: Context): Boolean {
        return isIntentResolved(
            ctx, Intent("miui.intent.action.OP_AUTO_START").addCategory(Intent.CATEGORY_DEFAULT)
        ) ||
                isIntentResolved(
                    ctx, Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"))
                ) ||
                isIntentResolved(
                    ctx, Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST").addCategory(Intent.CATEGORY_DEFAULT)
                ) ||
                isIntentResolved(
                    ctx, Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.powercenter.PowerSettings"))
                )
    }

    /**
     * Sends one echo request through the system ping binary and blocks until its output stream
     * ends. If exec or reading throws IOException, result keeps its value at that point, which is
     * empty when exec itself failed.
     */
    fun ping(url: String): String {
        var result = ""
        try {
            // The host is passed as a single argument so it cannot add options to the command.
            val process = Runtime.getRuntime().exec(arrayOf("ping", "-c", "1", url))
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            val buffer = CharArray(4096)
            val stringBuilder = StringBuilder()
            while (true) {
                val read = bufferedReader.read(buffer)
                // read returns -1 at end of stream. Because the buffer is never empty, <= 0 ends
                // the loop only there.
                if (read <= 0) {
                    break
                }
                stringBuilder.append(buffer, 0, read)
            }
            bufferedReader.close()
            result = stringBuilder.toString()
            val lines = result.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            Timber.tag("DeviceUtils").d("op = %s", lines.getOrNull(1))
            if (lines.size < 2 || lines[1] == "") {
                result = "0 ms"
            } else {
                val timeParts =
                    lines[1].split("time=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // The part after "time=" keeps its unit, e.g. "12.3 ms", and the final replace
                // strips spaces to give "12.3ms". Output with fewer than two lines or no "time="
                // gives "0ms".
                result = if (timeParts.size > 1) timeParts[1] else "0 ms"
                Timber.tag("Pinger").i("Ping: %s", result)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.replace(" ".toRegex(), "")
    }

    /**
     * Returns the share of non-idle ticks between two /proc/stat samples taken about 360 ms apart,
     * counting fields 2–4 and 6–8, iowait included, as busy. If busy goes 1000→1090 and idle
     * 5000→5010, the result is 90/100 = 0.9. If no ticks pass, 0/0 gives NaN.
     */
    fun readUsage(): Float {
        return try {
            val randomAccessFile = RandomAccessFile("/proc/stat", "r")
            // The line starts with "cpu" followed by two spaces, so index 5 holds the idle time.
            val tokens = randomAccessFile.readLine().split(" ".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            for (token in tokens) {
                Timber.d("readUsage: %s", token)
            }
            val idle = tokens[5].toLong()
            val busy =
                tokens[2].toLong() + tokens[3].toLong() + tokens[4].toLong() + tokens[6].toLong() + tokens[7].toLong() + tokens[8].toLong()
            try {
                // Blocks the calling thread. An interrupt is logged and ignored, which only
                // shortens the sampling interval.
                Thread.sleep(360)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                randomAccessFile.seek(0)
                val tokens2 = randomAccessFile.readLine().split(" ".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                randomAccessFile.close()
                val idle2 = tokens2[5].toLong()
                val busy2 =
                    tokens2[2].toLong() + tokens2[3].toLong() + tokens2[4].toLong() + tokens2[6].toLong() + tokens2[7].toLong() + tokens2[8].toLong()
                (busy2 - busy).toFloat() / (busy2 + idle2 - (busy + idle)).toFloat()
            } catch (e: IOException) {
                e.printStackTrace()
                0.0f
            }
        } catch (e: IOException) {
            e.printStackTrace()
            0.0f
        }
    }

    /**
     * The action string is the system application-details settings screen, opened for the given
     * package URI. Any failure to start it is logged and ignored, so the caller gets no signal.
     */
    fun showInstalledAppDetails(context: Context, packageName: String) {
        try {
            val intent =
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.setData(Uri.parse("package:$packageName"))
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null intent gives false. MATCH_DEFAULT_ONLY counts only activities whose filters include
     * CATEGORY_DEFAULT.
     */
    private fun isIntentResolved(ctx: Context, intent: Intent?): Boolean {
        return intent != null && ctx.packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        ) != null
    }

    /**
     * Only the first character changes, and only when it is not already uppercase: "pixel 7"
     * becomes "Pixel 7". Null or empty input returns an empty string.
     */
    private fun capitalizeFirst(s: String?): String {
        if (s == null || s.length == 0) return ""
        var v = s
        val first = s[0]
        if (!Character.isUpperCase(first)) {
            v = Character.toUpperCase(first).toString() + s.substring(1)
        }
        return v
    }

}
