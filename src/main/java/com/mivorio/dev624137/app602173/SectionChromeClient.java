/*
 * The base of the per-section chrome clients. It maps each WebView progress report onto the
 * window's indicator and the subclass's spinner.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The chrome client of a section. The window's indeterminate progress shows for progress 0 to 99
 * and clears at 100 or any value outside that range; the section's own spinner follows it unless
 * the original URL is about:blank.
 */
abstract class SectionChromeClient extends WebChromeClient {
    private final Activity activity;

    SectionChromeClient(final Activity aActivity) {
        activity = aActivity;
    }

    @Override
    public final void onProgressChanged(final WebView view, final int progress) {
        String progressUrl = "about:blank";
        // getOriginalUrl is only called above API level 7; on older versions the URL stays
        // about:blank, so only the window indicator changes there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            progressUrl = view.getOriginalUrl();
        }
        // For example, 40 gives true, while 100 or -1 give false.
        final boolean loading = progress >= 0 && progress < 100;
        activity.setProgressBarIndeterminateVisibility(loading);
        if (!"about:blank".equals(progressUrl)) {
            showSpinner(loading);
        }
    }

    /**
     * Shows or hides the section's spinner and keeps the flag that replays it on a new menu.
     */
    abstract void showSpinner(final boolean loading);
}
