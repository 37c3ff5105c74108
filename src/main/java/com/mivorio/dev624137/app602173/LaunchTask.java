/*
 * Wraps an activity start as a Runnable, so it can be handed to WebViewLifecycleHelper.execute,
 * which runs it at once on the calling thread.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run.
 */
final class LaunchTask implements Runnable {
    private final Activity activity;
    private final Intent intent;

    LaunchTask(final Activity aActivity, final Intent aIntent) {
        activity = aActivity;
        intent = aIntent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
    }
}
