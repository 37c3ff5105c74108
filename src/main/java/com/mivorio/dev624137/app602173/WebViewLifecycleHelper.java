/*
 * Static hooks that the activities call at each lifecycle step and when laying out content. Only
 * resume and pause reach FallbackAdManager, and the banner is a no-op one, so no ad view gets
 * added.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Connects the activities to the ad classes. The calls that have nothing to hand on to do nothing.
 */
final class WebViewLifecycleHelper {
    /**
     * This app shows no ads.
     */
    private static final AdBanner banner = new NoOpAdBanner();

    static void prepare() {
    }

    static void execute(final Activity activity, final LaunchTask task) {
        // Runs the task at once on the calling thread, so the launch happens before execute
        // returns.
        task.run();
    }

    static void setupContentLayout(final Activity activity, final LinearLayout layout, final AdPosition position) {
        // The no-op banner returns false and adds nothing to the layout.
        banner.showBanner(activity, layout, position);
    }

    static void onActivityStart(final Activity activity) {
    }

    static void onActivityResume(final Activity activity) {
        FallbackAdManager.dispatchResume(activity);
    }

    static void onActivityPause(final Activity activity) {
        FallbackAdManager.dispatchPause(activity);
    }

    static void onActivityStop(final Activity activity) {
    }

    static void onActivityDestroy(final Activity activity) {
    }

    static void onActivityBackPressed(final Activity activity) {
    }
}
