/*
 * Looks up drawable ids by resource entry name in this app's own package, so names are given
 * without extension or type prefix.
 */
package com.mivorio.dev624137.app602173;

import android.content.Context;

final class IconProvider {
    /**
     * Returns the id of the app's drawable with that name, or 0 when there is none.
     */
    int getIcon(final Context context, final String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
