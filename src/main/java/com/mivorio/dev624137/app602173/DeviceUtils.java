/*
 * Reads the system animator duration scale to decide whether slide animations run; a missing
 * setting counts as 1.0, so animations stay on.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.provider.Settings;

final class DeviceUtils {
    /**
     * False when the device's animator duration scale is 0, i.e. animations are switched off.
     */
    static boolean shouldAnimate(final Activity activity) {
        return Settings.Global.getFloat(activity.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }
}
