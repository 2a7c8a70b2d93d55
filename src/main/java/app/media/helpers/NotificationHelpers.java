/*
 * Static wrappers for Android icon, notification, drawable and text-layout calls, each passing its
 * arguments through plus one fixed value.
 */
package app.media.helpers;

import android.app.NotificationManager;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.text.StaticLayout;
import android.view.Gravity;

import com.valmevio.phonecleaner.bosster.service.InitWindowManager;

public final class NotificationHelpers {
    public static Icon createIcon(final byte[] iconData, final int length) {
        // Uses bytes from offset 0 up to length, so length must not exceed iconData.length.
        return Icon.createWithData(iconData, 0, length);
    }

    public static Object getNotificationManager(final InitWindowManager service) {
        // The result comes back typed as Object, so callers must cast it to NotificationManager
        // before use.
        return service.getSystemService(NotificationManager.class);
    }

    public static void setLayerGravity(final LayerDrawable drawable) {
        // Always acts on layer index 1, centering that layer; the drawable needs at least two
        // layers.
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setLineSpacing(final StaticLayout.Builder builder, final float spacingAdd, final float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }
}
