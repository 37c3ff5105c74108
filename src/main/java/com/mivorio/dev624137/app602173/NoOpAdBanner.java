/*
 * Banner that never shows: it reports itself unavailable and overrides showBanner to return false
 * at once, so no view is inflated or added to the container.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * This host will never show any advertisements.
 */
public class NoOpAdBanner extends AdBanner {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean showInView(final Activity parent, final View view) {
        return false;
    }

    @Override
    public final boolean showBanner(final Activity parent,
                                    final ViewGroup container,
                                    AdPosition position) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        // No layout, since showBanner never inflates one.
        return 0;
    }
}
