/* Stand-in for Kongzue Dialog v2 (not served by any registry): only the members this app calls, written from its callers. */
package com.kongzue.dialog.v2;

/**
 * Settings shared by every dialog shown afterwards.
 */
public class DialogSettings {

    /**
     * Look of {@link SelectDialog}: 0 keeps the context's own alert dialog theme, any other value
     * uses the device-default light alert theme.
     */
    public static int style = 0;
}
