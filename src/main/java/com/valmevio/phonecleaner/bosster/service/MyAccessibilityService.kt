/*
 * Drives an accessibility service that, while a clearing session is active, walks the window tree
 * of the system settings screens and presses buttons whose text matches localized string
 * resources, in stages. Events from the two listed settings packages enter onAccessibilityEvent,
 * which arms timers, climbs to the root node and hands it to iterateNodesAndHandle for a
 * depth-first search that clicks or selects a matching node. Session state lives in a few flags
 * (eventClearCache, isRunnable, isClick1st, isRunnableHome, isScroll) that the traversal, three
 * main-looper runnables, a screen-state receiver and a home-key watcher all read and reset.
 * Results are reported by posting numeric events through EventPoster and by adding
 * App.instance.packageNameClear to App.instance.listAppClear.
 */
package com.valmevio.phonecleaner.bosster.service

import events.EventPoster
import android.accessibilityservice.AccessibilityService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.utils.HomeWatcher
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.Locale

class MyAccessibilityService : AccessibilityService() {
    /**
     * Only events whose package equals one of these two names pass allowCheckEventAccess; every
     * other event cancels the pending session runnables in onAccessibilityEvent.
     */
    private val listPackageSettings: List<String> =
        listOf("com.android.settings", "com.miui.securitycenter")

    /**
     * True while runnableHome is pending, so the 8000 ms session timer is posted once per session
     * instead of on every event; runnableHome and a successful traversal set it back to false.
     */
    private var isRunnableHome = false
    /**
     * True once the 5000 ms runnableEventClear watchdog has been posted for the current stage;
     * each matched step resets it so the next traversal arms a fresh watchdog for the next stage.
     */
    private var isRunnable = false
    /**
     * Set from packageName in onCreate and onStartCommand.
     */
    private var myPackageName = ""
    private var isSecond = false
    /**
     * Once the first-stage button has been pressed, later traversals skip first-stage matching and
     * look only for later-stage labels; stopClearCache and the watchdog clear it.
     */
    private var isClick1st = false
    private var eventClearCache =
        false              // for know state of check app setting when user click clear cache
    /**
     * Both handlers are created in onCreate, and every use applies !!, so an event or broadcast
     * arriving before onCreate would throw.
     */
    private var handlerEventClear: Handler? = null
    private var handlerBack: Handler? = null
    private var homeWatcher: HomeWatcher? = null
    /**
     * Runs the 100 ms tick runnable on the main thread, separate from the two session handlers.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Registered in onServiceConnected; it reacts only to unlock and screen on/off actions and
     * acts only while App.instance.isStartClear is set.
     */
    inner class ScreenStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                if (intent.action.equals(Intent.ACTION_USER_PRESENT)) {
                    // Unlocking arms a session: the next matching settings event will be traversed
                    // instead of taking the idle branch of onAccessibilityEvent.
                    if (App.instance.isStartClear) {
                        eventClearCache = true
                    }
                } else if (intent.action.equals(Intent.ACTION_SCREEN_ON) || intent.action.equals(
                        Intent.ACTION_SCREEN_OFF
                    )
                ) {
                    // Any screen on or off during a session abandons it, clears all three flags
                    // and cancels both session runnables before event 102 is posted.
                    if (App.instance.isStartClear) {
                        stopClearCache()
                        setEventType(
                            eventClearCache = false,
                            isRunnable = false,
                            isClick1st = false
                        )
                        EventPoster.post(102, EventBus.getDefault())
                    }
                }
            }
        }
    }

    /**
     * Returns true only for a window-state change on API 22 or a window-content change on every
     * other API level, coming from a listed package that differs from this app's own. For example,
     * on API 30 a TYPE_WINDOW_CONTENT_CHANGED event from com.android.settings passes, while a
     * TYPE_WINDOW_STATE_CHANGED event from the same package returns false.
     */
    private fun allowCheckEventAccess(event: AccessibilityEvent): Boolean {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                if (event.packageName != null && event.packageName.toString() != myPackageName) {
                    for (packageName in listPackageSettings) {
                        if (packageName == event.packageName.toString()) {
                            return true
                        }
                    }
                }
            }
        } else {
            if (event.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
                if (event.packageName != null && event.packageName.toString() != myPackageName) {
                    for (packageName in listPackageSettings) {
                        if (packageName == event.packageName.toString()) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Counts recursion depth for getRootNodeInfo; it keeps its value between calls, so the caller
     * must set it to 0 before each climb, as onAccessibilityEvent does.
     */
    private var countRootNodeLevel = 0
    /**
     * Walks up parent links until a node has no parent or the depth limit is hit. With the counter
     * at 0, the k-th call sees countRootNodeLevel == k and recurses only while k < 20, so at most
     * 19 parent hops are taken and the 20th call returns its node even if it still has a parent.
     */
    private fun getRootNodeInfo(nodeInfo: AccessibilityNodeInfo): AccessibilityNodeInfo {
        countRootNodeLevel++
        return if (nodeInfo.parent != null && countRootNodeLevel < 20) {
            getRootNodeInfo(nodeInfo.parent)
        } else nodeInfo
    }

    /**
     * Depth-first search that checks the current node, then optionally the grandchildren of a
     * ScrollView, then each child in order; it returns true as soon as one stage's button was
     * clicked or selected. A node whose action is refused ends the session and posts 102, yet the
     * search still goes on through its children. A null node returns false with no effect.
     */
    private fun iterateNodesAndHandle(nodeInfo: AccessibilityNodeInfo?): Boolean {
        if (nodeInfo != null) {
            // Arms the stage watchdog once per stage: unless a matched step cancels it within 5000
            // ms, runnableEventClear ends the session and posts 102.
            if (!isRunnable) {
                isRunnable = true
                handlerEventClear!!.postDelayed(runnableEventClear, 5000)
            }

            // Read once here; the recursive loop at the end iterates over this count.
            val childCount: Int = nodeInfo.childCount

            // Only button and text view nodes are compared; their text is lowercased with the
            // default locale, and a null text becomes an empty string, which fails every isEmpty
            // check below so no stage can match.
            if ("android.widget.Button".contentEquals(nodeInfo.className) || "android.widget.TextView".contentEquals(
                    nodeInfo.className
                )
            ) {

                val nodeContent: String =
                    if (nodeInfo.text != null) nodeInfo.text.toString()
                        .lowercase(Locale.getDefault()) else ""

                // The MIUI path has three stages checked in sequence on the same node: first
                // 2132017530 (only before isClick1st), then 2132017528, then 2132017531, which
                // ends the session as a success.
                if (MethodUtils.isMiUi()) {
                    if (!isClick1st) {
                        // Here nodes whose view id is "android:id/title" are excluded, the
                        // opposite of the non-MIUI first stage, which requires that id.
                        if (!TextUtils.isEmpty(nodeContent) && nodeInfo.viewIdResourceName != null && nodeInfo.viewIdResourceName != "android:id/title") {
                            if (MethodUtils.containsIgnoreCase(
                                    nodeContent,
                                    getLocaleStringResource(
                                        2132017530,
                                        App.instance.applicationContext
                                    )
                                )
                            ) {
                                // Each stage tries a click first, falls back to a select, and only
                                // if both are refused abandons the session; either accepted action
                                // cancels the watchdog and sets isScroll so no scroll is performed
                                // on the way back up.
                                if (performActionClick(nodeInfo)) {
                                    handlerEventClear!!.removeCallbacks(runnableEventClear)
                                    isRunnable = false
                                    isClick1st = true
                                    isScroll = true
                                    return true
                                } else if (performActionSelect(nodeInfo)) {
                                    handlerEventClear!!.removeCallbacks(runnableEventClear)
                                    isRunnable = false
                                    isClick1st = true
                                    isScroll = true
                                    return true
                                } else {
                                    // A refused action clears the flags and cancels both session
                                    // runnables, but this method does not return, so later checks
                                    // and children are still visited with eventClearCache now
                                    // false.
                                    stopClearCache()
                                    EventPoster.post(
                                        102,
                                        EventBus.getDefault()
                                    )
                                }
                            }
                        }
                    }

                    // Checked whether or not isClick1st is set; a match cancels the watchdog and
                    // resets isRunnable but leaves isClick1st unchanged, so the first stage can
                    // still match on a later traversal if it had not yet.
                    if (!TextUtils.isEmpty(nodeContent)) {
                        if (MethodUtils.containsIgnoreCase(
                                nodeContent,
                                getLocaleStringResource(
                                    2132017528,
                                    App.instance.applicationContext
                                ).lowercase(Locale.getDefault())
                            )
                        ) {
                            if (performActionClick(nodeInfo)) {
                                handlerEventClear!!.removeCallbacks(runnableEventClear)
                                isRunnable = false
                                isScroll = true
                                return true
                            } else if (performActionSelect(nodeInfo)) {
                                handlerEventClear!!.removeCallbacks(runnableEventClear)
                                isRunnable = false
                                isScroll = true
                                return true
                            } else {
                                stopClearCache()
                                EventPoster.post(
                                    102,
                                    EventBus.getDefault()
                                )
                            }
                        }
                    }

                    // Final MIUI stage: on an accepted action the current packageNameClear is
                    // recorded (skipped when it is empty), the session is stopped and 102 is
                    // posted.
                    if (!TextUtils.isEmpty(nodeContent)) {
                        if (MethodUtils.containsIgnoreCase(
                                nodeContent,
                                getLocaleStringResource(
                                    2132017531,
                                    App.instance.applicationContext
                                )
                            )
                        ) {
                            if (performActionClick(nodeInfo)) {
                                isScroll = true
                                // The size of listAppClear is what onAccessibilityEvent compares
                                // against count and total to decide whether to restart the tick
                                // timer.
                                if (App.instance.packageNameClear.isNotEmpty()) App.instance.listAppClear.add(
                                    App.instance.packageNameClear
                                )
                                stopClearCache()
                                EventPoster.post(
                                    102,
                                    EventBus.getDefault()
                                )
                                return true
                            } else if (performActionSelect(nodeInfo)) {
                                isScroll = true
                                if (App.instance.packageNameClear.isNotEmpty()) App.instance.listAppClear.add(
                                    App.instance.packageNameClear
                                )
                                stopClearCache()
                                EventPoster.post(
                                    102,
                                    EventBus.getDefault()
                                )
                                return true
                            } else {
                                stopClearCache()
                                EventPoster.post(
                                    102,
                                    EventBus.getDefault()
                                )
                            }
                        }
                    }
                } else {
                    // Non-MIUI first stage, skipped once isClick1st is set; both model branches
                    // set isClick1st and cancel the watchdog on success.
                    if (!isClick1st) {
                        // Compares lowercased model name against "sm" lowercased, so any model
                        // containing those two letters in any case takes this branch.
                        if (Build.MODEL.lowercase(Locale.getDefault()).contains("SM".lowercase(Locale.getDefault()))) {
                            if (!TextUtils.isEmpty(nodeContent)) {
                                // This branch matches 2132017533 only, and the node's view id must
                                // be exactly "android:id/title".
                                if (MethodUtils.containsIgnoreCase(
                                        nodeContent,
                                        getLocaleStringResource(
                                            2132017533,
                                            App.instance.applicationContext
                                        ).lowercase(Locale.getDefault())
                                    )
                                    && nodeInfo.viewIdResourceName != null && (nodeInfo.viewIdResourceName == "android:id/title")
                                ) {
                                    if (performActionClick(nodeInfo)) {
                                        handlerEventClear!!.removeCallbacks(runnableEventClear)
                                        isSecond = true
                                        isRunnable = false
                                        isClick1st = true
                                        isScroll = true
                                        return true
                                    } else if (performActionSelect(nodeInfo)) {
                                        handlerEventClear!!.removeCallbacks(runnableEventClear)
                                        isSecond = true
                                        isRunnable = false
                                        isClick1st = true
                                        isScroll = true
                                        return true
                                    } else {
                                        stopClearCache()
                                        EventPoster.post(
                                            102,
                                            EventBus.getDefault()
                                        )
                                    }
                                }
                            }
                        } else {
                            // Other models accept either 2132017533 or 2132017532, but likewise
                            // only on a node whose view id is "android:id/title".
                            if (!TextUtils.isEmpty(nodeContent)) {
                                if (MethodUtils.containsIgnoreCase(
                                        nodeContent,
                                        getLocaleStringResource(
                                            2132017533,
                                            App.instance.applicationContext
                                        ).lowercase(Locale.getDefault())
                                    ) || MethodUtils.containsIgnoreCase(
                                        nodeContent,
                                        getLocaleStringResource(
                                            2132017532,
                                            App.instance.applicationContext
                                        ).lowercase(Locale.getDefault())
                                    )
                                ) {
                                    if (nodeInfo.viewIdResourceName != null && (nodeInfo.viewIdResourceName == "android:id/title")) {
                                        if (performActionClick(nodeInfo)) {
                                            handlerEventClear!!.removeCallbacks(runnableEventClear)
                                            isSecond = false
                                            isRunnable = false
                                            isClick1st = true
                                            isScroll = true
                                            return true
                                        } else if (performActionSelect(nodeInfo)) {
                                            handlerEventClear!!.removeCallbacks(runnableEventClear)
                                            isSecond = false
                                            isRunnable = false
                                            isClick1st = true
                                            isScroll = true
                                            return true
                                        } else {
                                            stopClearCache()
                                            EventPoster.post(
                                                102,
                                                EventBus.getDefault()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Final non-MIUI stage: text matching 2132017528 or 2132017529 on a node whose
                    // id is present and not "android:id/title" records the package, stops the
                    // session and posts 102.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (!TextUtils.isEmpty(nodeContent) && nodeInfo.viewIdResourceName != null && nodeInfo.viewIdResourceName != "android:id/title") {
                            if (MethodUtils.containsIgnoreCase(
                                    nodeContent,
                                    getLocaleStringResource(
                                        2132017528,
                                        App.instance.applicationContext
                                    ).lowercase(Locale.getDefault())
                                ) || MethodUtils.containsIgnoreCase(
                                    nodeContent,
                                    getLocaleStringResource(
                                        2132017529,
                                        App.instance.applicationContext
                                    ).lowercase(Locale.getDefault())
                                )
                            ) {
                                if (performActionClick(nodeInfo)) {
                                    if (App.instance.packageNameClear.isNotEmpty()) {
                                        App.instance.listAppClear.add(App.instance.packageNameClear)
                                    }
                                    stopClearCache()
                                    isScroll = true
                                    isSecond = false
                                    EventPoster.post(
                                        102,
                                        EventBus.getDefault()
                                    )
                                    return true
                                } else if (performActionSelect(nodeInfo)) {
                                    if (App.instance.packageNameClear.isNotEmpty()) {
                                        App.instance.listAppClear.add(App.instance.packageNameClear)
                                    }
                                    stopClearCache()
                                    isScroll = true
                                    isSecond = false
                                    EventPoster.post(
                                        102,
                                        EventBus.getDefault()
                                    )
                                    return true
                                } else {
                                    stopClearCache()
                                    EventPoster.post(
                                        102,
                                        EventBus.getDefault()
                                    )
                                }
                            }
                        }
                    } else {
                        // Below API 24 the plain String.contains is used; nodeContent and both
                        // resource strings are lowercased with the same default locale, so letter
                        // case still does not decide the match.
                        if (!TextUtils.isEmpty(nodeContent) && nodeInfo.viewIdResourceName != null && nodeInfo.viewIdResourceName != "android:id/title") {
                            if (nodeContent.contains(
                                    getLocaleStringResource(
                                        2132017528,
                                        App.instance.applicationContext
                                    ).lowercase(Locale.getDefault())
                                ) || nodeContent.contains(
                                    getLocaleStringResource(
                                        2132017529,
                                        App.instance.applicationContext
                                    ).lowercase(Locale.getDefault())
                                )
                            ) {
                                if (performActionClick(nodeInfo)) {
                                    if (App.instance.packageNameClear.isNotEmpty()) {
                                        App.instance.listAppClear.add(App.instance.packageNameClear)
                                    }
                                    isSecond = false
                                    stopClearCache()
                                    EventPoster.post(
                                        102,
                                        EventBus.getDefault()
                                    )
                                    return true
                                } else if (performActionSelect(nodeInfo)) {
                                    if (App.instance.packageNameClear.isNotEmpty()) {
                                        App.instance.listAppClear.add(App.instance.packageNameClear)
                                    }
                                    isSecond = false
                                    stopClearCache()
                                    EventPoster.post(
                                        102,
                                        EventBus.getDefault()
                                    )
                                    return true
                                } else {
                                    stopClearCache()
                                    EventPoster.post(
                                        102,
                                        EventBus.getDefault()
                                    )
                                }
                            }
                        }
                    }
                }
            } else if ("android.widget.ScrollView".contentEquals(nodeInfo.className) && nodeInfo.childCount > 2 && Build.VERSION.SDK_INT >= 34) {
                // On Android 14+ the buttons sit inside plain View containers of a ScrollView
                for (q in 0 until childCount) {
                    // On API 34 and up, a ScrollView with more than two children has only its
                    // android.view.View children inspected, and within them only grandchildren
                    // whose text is non-null; each such grandchild goes through the first stage
                    // and then the final stage in turn.
                    if (nodeInfo.getChild(q) != null && "android.view.View".contentEquals(nodeInfo.getChild(q).className)) {
                        for (t in 0 until nodeInfo.getChild(q).childCount) {
                            if (nodeInfo.getChild(q).getChild(t) != null && nodeInfo.getChild(q).getChild(t).text != null) {
                                val childContent: String = nodeInfo.getChild(q).getChild(t).text.toString()
                                    .lowercase(Locale.getDefault())

                                if ("android.widget.Button".contentEquals(nodeInfo.getChild(q).getChild(t).className) || "android.widget.TextView".contentEquals(
                                        nodeInfo.getChild(q).getChild(t).className
                                    )
                                ) {
                                    // Unlike the ordinary non-MIUI first stage, this one places no
                                    // requirement on the grandchild's view id and ignores the
                                    // model check.
                                    if (!isClick1st && !TextUtils.isEmpty(childContent)) {
                                        if (MethodUtils.containsIgnoreCase(
                                                childContent,
                                                getLocaleStringResource(
                                                    2132017533,
                                                    App.instance.applicationContext
                                                ).lowercase(Locale.getDefault())
                                            ) || MethodUtils.containsIgnoreCase(
                                                childContent,
                                                getLocaleStringResource(
                                                    2132017532,
                                                    App.instance.applicationContext
                                                ).lowercase(Locale.getDefault())
                                            )
                                        ) {
                                            if (performActionClick(nodeInfo.getChild(q).getChild(t))) {
                                                handlerEventClear!!.removeCallbacks(runnableEventClear)
                                                isSecond = false
                                                isRunnable = false
                                                isClick1st = true
                                                isScroll = true
                                                return true
                                            } else if (performActionSelect(nodeInfo.getChild(q).getChild(t))) {
                                                handlerEventClear!!.removeCallbacks(runnableEventClear)
                                                isSecond = false
                                                isRunnable = false
                                                isClick1st = true
                                                isScroll = true
                                                return true
                                            } else {
                                                stopClearCache()
                                                EventPoster.post(
                                                    102,
                                                    EventBus.getDefault()
                                                )
                                            }
                                        }
                                    }
                                }

                                // Same final-stage rule as for ordinary nodes: id present and not
                                // "android:id/title", text matching 2132017528 or 2132017529.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    if (!TextUtils.isEmpty(childContent) && nodeInfo.getChild(q).getChild(t).viewIdResourceName != null && nodeInfo.getChild(q).getChild(t).viewIdResourceName != "android:id/title") {
                                        if (MethodUtils.containsIgnoreCase(
                                                childContent,
                                                getLocaleStringResource(
                                                    2132017528,
                                                    App.instance.applicationContext
                                                ).lowercase(Locale.getDefault())
                                            ) || MethodUtils.containsIgnoreCase(
                                                childContent,
                                                getLocaleStringResource(
                                                    2132017529,
                                                    App.instance.applicationContext
                                                ).lowercase(Locale.getDefault())
                                            )
                                        ) {
                                            if (performActionClick(nodeInfo.getChild(q).getChild(t))) {
                                                if (App.instance.packageNameClear.isNotEmpty()) {
                                                    App.instance.listAppClear.add(App.instance.packageNameClear)
                                                }
                                                stopClearCache()
                                                isScroll = true
                                                isSecond = false
                                                EventPoster.post(
                                                    102,
                                                    EventBus.getDefault()
                                                )
                                                return true
                                            } else if (performActionSelect(nodeInfo.getChild(q).getChild(t))) {
                                                if (App.instance.packageNameClear.isNotEmpty()) {
                                                    App.instance.listAppClear.add(App.instance.packageNameClear)
                                                }
                                                stopClearCache()
                                                isScroll = true
                                                isSecond = false
                                                EventPoster.post(
                                                    102,
                                                    EventBus.getDefault()
                                                )
                                                return true
                                            } else {
                                                stopClearCache()
                                                EventPoster.post(
                                                    102,
                                                    EventBus.getDefault()
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(childContent) && nodeInfo.getChild(q).getChild(t).viewIdResourceName != null && nodeInfo.getChild(q).getChild(t).viewIdResourceName != "android:id/title") {
                                        if (childContent.contains(
                                                getLocaleStringResource(
                                                    2132017528,
                                                    App.instance.applicationContext
                                                ).lowercase(Locale.getDefault())
                                            ) || childContent.contains(
                                                getLocaleStringResource(
                                                    2132017529,
                                                    App.instance.applicationContext
                                                ).lowercase(Locale.getDefault())
                                            )
                                        ) {
                                            if (performActionClick(nodeInfo.getChild(q).getChild(t))) {
                                                if (App.instance.packageNameClear.isNotEmpty()) {
                                                    App.instance.listAppClear.add(App.instance.packageNameClear)
                                                }
                                                isSecond = false
                                                stopClearCache()
                                                EventPoster.post(
                                                    102,
                                                    EventBus.getDefault()
                                                )
                                                return true
                                            } else if (performActionSelect(nodeInfo.getChild(q).getChild(t))) {
                                                if (App.instance.packageNameClear.isNotEmpty()) {
                                                    App.instance.listAppClear.add(App.instance.packageNameClear)
                                                }
                                                isSecond = false
                                                stopClearCache()
                                                EventPoster.post(
                                                    102,
                                                    EventBus.getDefault()
                                                )
                                                return true
                                            } else {
                                                stopClearCache()
                                                EventPoster.post(
                                                    102,
                                                    EventBus.getDefault()
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Children are searched in index order; an exception from one child's subtree is
            // swallowed so its siblings are still searched, and the first subtree that reports a
            // click ends the whole search.
            for (i in 0 until childCount) {
                val nodeChild = nodeInfo.getChild(i)

                var result = false
                try {
                    result = iterateNodesAndHandle(nodeChild)
                } catch (e: Exception) {
                    // ignore
                }

                if (result) {
                    return true
                }
            }

            // Reached only when no descendant matched; while no step has matched during this
            // traversal, every node on the way back up asks to scroll forward, and the returned
            // result is ignored, so only scrollable containers move and later events can expose
            // off-screen buttons.
            if (!isScroll) {
                nodeInfo.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)
            }
        }
        return false
    }

    /**
     * Reset to false before each traversal in onAccessibilityEvent; any matched stage sets it so
     * no further scrolling is requested in that traversal.
     */
    private var isScroll = false
    /**
     * Tries the click on the node and, if refused, on its direct parent only; returns whether
     * either accepted it.
     */
    private fun performActionClick(nodeInfo: AccessibilityNodeInfo): Boolean {
        if (nodeInfo.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
            return true
        } else return nodeInfo.parent != null && nodeInfo.parent.performAction(AccessibilityNodeInfo.ACTION_CLICK)
    }

    /**
     * Fallback used when neither node nor parent accepts a click; it tries ACTION_SELECT on the
     * node and then on its direct parent, logging at error level on success.
     */
    private fun performActionSelect(nodeInfo: AccessibilityNodeInfo): Boolean {
        if (nodeInfo.performAction(AccessibilityNodeInfo.ACTION_SELECT)) {
            Timber.e("IssMiuiNodeContent: " + "click")
            return true
        } else if (nodeInfo.parent != null && nodeInfo.parent.performAction(AccessibilityNodeInfo.ACTION_SELECT)) {
            Timber.e("IssMiuiNodeContent: " + "click")
            return true
        }
        return false
    }

    /**
     * @param resourceId is a String resource id, e.g. R.string.about_title
     */
    private fun getLocaleStringResource(
        resourceId: Int,
        context: Context
    ): String {
        // Resolves the string in the first locale of the system-wide configuration rather than the
        // app's own, so the label text compared against node text is in the device language.
        val locale: Locale?
        val languageList = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        // The first list entry is used directly, whether it is language-only such as "fr", a full
        // tag like "en_US", or a longer tag.
        locale = if (languageList.size() > 0) languageList[0] else null

        // A copy is changed so the caller's context configuration is left as it was; the text is
        // read through a new configuration context.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration).getText(resourceId).toString()
    }

    /**
     * Milliseconds counted by the tick runnable; callers reset it to 0 to restart the countdown.
     */
    private var time = 0
    /**
     * Ticks every 100 ms on handler, adding 100 to time; once time reaches 5000 it stops ticking,
     * cancels the stage watchdog and posts runnableHome immediately to end the session.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            time += 100
            // Starting from time = 0, the 50th run reaches 5000, about 4.9 s after the first run;
            // any event that resets time pushes this back.
            if (time >= 5000) {
                // Event 102 is posted here only when no session is armed, the device is MIUI and
                // App.instance.isStartClear is set.
                if (!eventClearCache && MethodUtils.isMiUi() && App.instance.isStartClear) {
                    EventPoster.post(102, EventBus.getDefault())
                }
                // Marked true so onAccessibilityEvent does not also post the 8000 ms timer while
                // runnableHome is about to run.
                isRunnableHome = true
                handler.removeCallbacks(this)
                handlerEventClear!!.removeCallbacks(runnableEventClear)
                handlerBack!!.postDelayed(runnableHome, 0)
            } else {
                // Re-run it after the update interval
                handler.postDelayed(this, 100)
            }
        }
    }

    /**
     * Replaces any earlier HomeWatcher with a new one, stopping the old one first so only one
     * listener is active; a home press during an armed session stops it, posts 103 and clears
     * App.instance.isClearCache.
     */
    private fun clickHome() {
        homeWatcher?.stopWatch()
        homeWatcher = HomeWatcher(this)
        homeWatcher?.setOnHomePressedListener(object : HomeWatcher.OnHomePressedListener {
            override fun onHomePressed() {
                if (eventClearCache) {
                    eventClearCache = false
                    stopClearCache()
                    EventPoster.post(103, EventBus.getDefault())
                    App.instance.isClearCache = false
                }
            }
        })
        homeWatcher?.startWatch()
    }

    /**
     * count is how many growths of listAppClear have restarted the tick timer this session; total
     * is refreshed from App.instance.listCacheCount on every event, so 10 holds only until the
     * first event.
     */
    private var count = 0
    private var total = 10
    /**
     * Entry point for every accessibility event; only events passing allowCheckEventAccess are
     * handled, and only an armed session (eventClearCache) leads to a traversal.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        total = App.instance.listCacheCount
        if (allowCheckEventAccess(event)) {
            if (eventClearCache) {
                var nodeInfo = event.source
                // First handled event of a session: cancels the stage watchdog, posts runnableHome
                // with an 8000 ms delay and resets count to 0.
                if (!isRunnableHome) {
                    isRunnableHome = true
                    handlerEventClear!!.removeCallbacks(runnableEventClear)
                    handlerBack!!.postDelayed(runnableHome, 8000)
                    count = 0
                }

                // Restarts the tick timer from 0 each time listAppClear has grown and is still
                // below total. With total = 3 and one recorded app, count 0 becomes 1 and the
                // timer restarts; a later event with the size still 1 leaves it running.
                if (App.instance.listAppClear.size != count && App.instance.listAppClear.size < total) {
                    count++
                    time = 0
                    handler.apply {
                        removeCallbacks(runnable) // clear any pending posts
                        postDelayed(runnable, 0) // post new
                    }
                }
                // The source node is replaced by the top of its parent chain so the whole window
                // is searched; an exception while climbing drops this event without traversing.
                try {
                    if (nodeInfo.parent != null) {
                        countRootNodeLevel = 0
                        nodeInfo = getRootNodeInfo(nodeInfo)
                    }
                } catch (ex: Exception) {
                    return
                }

                isScroll = false
                var result = false
                try {
                    result = iterateNodesAndHandle(nodeInfo)
                } catch (e: Exception) {
                    // ignore
                }

                // A click or select ends the 8000 ms timer and clears isRunnableHome, so the next
                // event of the session arms it again.
                if (result) {
                    isRunnableHome = false
                    handlerBack!!.removeCallbacks(runnableHome)
                }
                // Called after every traversal, so the home watcher is recreated on each handled
                // event.
                clickHome()
            } else {
                // Event from a settings screen with no armed session: on MIUI the tick is
                // restarted with a 5000 ms delay, so with no further events its 50th run comes
                // about 9.9 s later; elsewhere the session state is cleared.
                time = 0
                if (MethodUtils.isMiUi()) {
                    handler.apply {
                        removeCallbacks(runnable) // clear any pending posts
                        postDelayed(
                            runnable,
                            5000
                        ) // post new
                    }
                } else {
                    stopClearCache()
                }
            }
        } else {
            // Events from other packages or types cancel both session runnables but leave the tick
            // timer on handler running.
            handlerBack!!.removeCallbacks(runnableHome)
            handlerEventClear!!.removeCallbacks(runnableEventClear)
        }
    }

    override fun onInterrupt() {}

    private val unlockedReceiver = ScreenStateReceiver()

    /**
     * Registers the screen-state receiver once the system binds the service; the flag comes from
     * MethodUtils.getFlagReceiver, and registration failures are only printed.
     */
    override fun onServiceConnected() {
        super.onServiceConnected()

        val unlockedFilter = IntentFilter()
        unlockedFilter.apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_CONFIGURATION_CHANGED)
        }
        try {
            ContextCompat.registerReceiver(
                this,
                unlockedReceiver,
                unlockedFilter,
                MethodUtils.getFlagReceiver()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overwrites all three session flags at once; the screen-state receiver and stopClearCache use
     * it to reset a session.
     */
    fun setEventType(
        eventClearCache: Boolean,
        isRunnable: Boolean,
        isClick1st: Boolean
    ) {
        this.eventClearCache = eventClearCache
        this.isRunnable = isRunnable
        this.isClick1st = isClick1st
    }

    /**
     * Sets instance and creates both session handlers before posting 1999, so code that reacts to
     * that event can already find the service.
     */
    override fun onCreate() {
        super.onCreate()
        myPackageName = packageName
        instance = this
        handlerEventClear = Handler(Looper.getMainLooper())
        handlerBack = Handler(Looper.getMainLooper())
        EventPoster.post(1999, EventBus.getDefault())
    }

    /**
     * Re-reads the package name and fills instance only when it is still null, then defers to the
     * default behaviour.
     */
    override fun onStartCommand(
        intent: Intent?, flags: Int,
        startId: Int
    ): Int {
        myPackageName = packageName
        if (null == instance) {
            instance = this
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Stops the home watcher that clickHome left running.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeWatcher?.stopWatch()
    }

    /**
     * Clears the three session flags and cancels the stage watchdog and runnableHome;
     * isRunnableHome and the tick runnable on handler are not touched.
     */
    private fun stopClearCache() {
        setEventType(eventClearCache = false, isRunnable = false, isClick1st = false)
        handlerEventClear!!.removeCallbacks(runnableEventClear)
        handlerBack!!.removeCallbacks(runnableHome)
    }

    companion object {
        /**
         * Set in onCreate and, if still null, in onStartCommand; it is never cleared in the code
         * here.
         */
        var instance: MyAccessibilityService? = null
    }

    /**
     * Stage watchdog posted by iterateNodesAndHandle: when no step matched within 5000 ms it
     * disarms the session, clears the stage flags and posts 102.
     */
    private val runnableEventClear: Runnable = Runnable {
        eventClearCache = false
        isRunnable = false
        isClick1st = false
        EventPoster.post(102, EventBus.getDefault())
    }
    /**
     * Ends the session after the 8000 ms delay or when the tick reaches 5000, clearing
     * isRunnableHome so a later session can arm the timer again, then posts 103.
     */
    private val runnableHome: Runnable = Runnable {
        eventClearCache = false
        isRunnableHome = false
        EventPoster.post(103, EventBus.getDefault())
    }
}
