/*
 * Thin static wrappers around framework methods that exist only from Android API 29 onward, so
 * callers must check the device's API level before invoking any of them.
 */
package ads.compat;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class ApiCompatHelper {
    public static void allowGmsNotifications(NotificationManager notificationManager) {
        // Lets the Google Play services package post notifications on this app's behalf.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setShadowElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void setOutlineShape(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
