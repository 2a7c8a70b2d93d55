/*
 * Static wrappers over single Android media and text calls, each either fixing a mode constant or
 * passing its arguments through unchanged.
 */
package app.media.helpers;

import android.Manifest;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.media.PlaybackParams;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextUtils;

import java.nio.ByteBuffer;

public final class MediaHelpers {
    public static int hasMediaLocationPermission(final Context context) {
        // Returns the int grant code, PERMISSION_GRANTED or PERMISSION_DENIED, not a boolean, so
        // callers must compare it with PERMISSION_GRANTED.
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    public static int writeAudio(final AudioTrack track, final ByteBuffer buffer, final int sizeInBytes, final long timestamp) {
        // Because the write is non-blocking, it may return fewer bytes than sizeInBytes, even 0,
        // when the track's buffer is full, or a negative error code. The caller must write the
        // remainder again later.
        return track.write(buffer, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static void setMediaUri(final MediaDescription.Builder builder, final Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    public static void allowDefaults(final PlaybackParams params) {
        params.allowDefaults();
    }

    public static void setEllipsizeMode(final StaticLayout.Builder builder, final TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static AudioDeviceInfo[] getOutputDevices(final AudioManager audioManager) {
        // The GET_DEVICES_OUTPUTS flag limits the result to output devices, so no input device is
        // ever listed.
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
