/*
 * Gives optional banner-listener callbacks empty default bodies as extensions on a nullable
 * receiver. Each ignores both its receiver and its arguments, so calling one on a null listener is
 * allowed and does nothing.
 */
package app.melvelix

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

/**
 * Default no-op bodies for optional [LevelPlayBannerAdViewListener] callbacks.
 */

fun LevelPlayBannerAdViewListener?.onAdClickedDefault(adInfo: LevelPlayAdInfo) {
}

fun LevelPlayBannerAdViewListener?.onAdCollapsedDefault(adInfo: LevelPlayAdInfo) {
}

/**
 * The error argument is discarded as well, so display failures pass silently.
 */
fun LevelPlayBannerAdViewListener?.onAdDisplayFailedDefault(adInfo: LevelPlayAdInfo, error: LevelPlayAdError) {
}

fun LevelPlayBannerAdViewListener?.onAdDisplayedDefault(adInfo: LevelPlayAdInfo) {
}

fun LevelPlayBannerAdViewListener?.onAdExpandedDefault(adInfo: LevelPlayAdInfo) {
}

fun LevelPlayBannerAdViewListener?.onAdLeftApplicationDefault(adInfo: LevelPlayAdInfo) {
}
