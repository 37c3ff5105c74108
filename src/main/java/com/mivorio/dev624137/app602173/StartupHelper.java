/*
 * Called as an activity is created; the networks must be initialised before the activity is
 * dispatched to them.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;

final class StartupHelper {
    /**
     * Starts the ad networks, then hands them the newly created activity.
     */
    static void onActivityCreated(final Activity activity) {
        FallbackAdManager.initNetworks();
        FallbackAdManager.dispatchCreate(activity);
    }
}
