/* Stand-in for wuhenzhizao titlebar (not served by any registry): only the members this app calls, written from its callers. */
package com.wuhenzhizao.titlebar.statusbar;

import android.content.Context;
import android.content.res.Resources;

/**
 * System bar measurements.
 */
public class StatusBarUtils {

    /**
     * Height in pixels of the navigation bar from the system dimen resource, 0 when the system
     * defines none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
