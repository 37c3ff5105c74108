/*
 * Callbacks a banner makes to restart, or to step through, the fallback order of ad networks.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.view.View;

/**
 * Told by a banner when the next network in the fallback order should be tried.
 */
public interface FallbackListener {
    void resetFallbackIndex();

    void showFallbackNetwork(final Activity activity, final View view);
}
