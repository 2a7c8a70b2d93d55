/*
 * Static one-line wrappers around Android builder and drawable setters, each fixing one argument
 * so callers pass only the rest.
 */
package app.media.helpers;

import android.graphics.drawable.LayerDrawable;
import android.media.AudioTrack;
import android.media.MediaDrm;
import android.text.StaticLayout;

public final class AudioLayoutHelpers {
    public static AudioTrack.Builder setTransferModeStream(final AudioTrack.Builder builder) {
        // MODE_STREAM means audio data is written in pieces while the track plays, not loaded once
        // up front.
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static void setLayerSize(final LayerDrawable drawable, final int width, final int height) {
        // Always sizes layer index 1, so the drawable needs at least two layers.
        drawable.setLayerSize(1, width, height);
    }

    public static void setKeyStatusListener(final MediaDrm drm, final MediaDrm.OnKeyStatusChangeListener listener) {
        // A null handler leaves the delivery thread to MediaDrm's default choice.
        drm.setOnKeyStatusChangeListener(listener, null);
    }

    public static void setEllipsizedWidth(final StaticLayout.Builder builder, final int ellipsizedWidth) {
        builder.setEllipsizedWidth(ellipsizedWidth);
    }
}
