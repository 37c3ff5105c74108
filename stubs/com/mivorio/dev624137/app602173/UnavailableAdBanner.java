/*
 * Stand-in: the common part of the ad network stand-ins in this folder. This app shows no ads and
 * no ad network SDK is part of the build, so no network is ever available here.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.view.View;

abstract class UnavailableAdBanner extends AdBanner {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean showInView(final Activity parent, final View adView) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
