// Stands in for the R8 API-outline class of this name (not part of any published androidx
// artifact): one API 29 Window call, kept out of BaseBindingActivity so older devices never
// resolve it.
package androidx.appcompat.widget;

import android.view.Window;

import androidx.annotation.RequiresApi;

public final class f_2 {

    private f_2() {
    }

    /**
     * Stops the system from drawing a contrast scrim behind the navigation bar, so the colour set
     * just before stays as it is.
     */
    @RequiresApi(29)
    public static void q(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
