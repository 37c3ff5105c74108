/*
 * Starts a component named relative to the app's package: an activity class gets an intent that
 * goes through startIntent, and any other class is instantiated and its runIntent methods are
 * called with the parent activity.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helper class to launch other activities.
 */
public final class ActivityLauncher {
    public static void startActivityByName(final Activity parent, final String aClassName, final String aTitle) {
        // Example: package com.example.app and name Settings resolve to com.example.app.Settings.
        final String className = parent.getPackageName() + "." + aClassName;
        try {
            final Class<?> classToStart = Class.forName(className);
            if(Activity.class.isAssignableFrom(classToStart)) {
                final Intent intent = new Intent(parent, classToStart);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startIntent(parent, intent);
            } else {
                // Needs an accessible no-argument constructor; ClassNotFoundException,
                // InstantiationException and IllegalAccessException are caught below, so in those
                // cases nothing is launched.
                final Object instance = classToStart.newInstance();

                for (final Method method: classToStart.getDeclaredMethods()) {
                    if(method.getName().equals("runIntent")) {
                        try {
                            // Called with the parent as the only argument; an exception thrown
                            // inside runIntent is swallowed and the loop goes on.
                            method.invoke(instance, parent);
                        } catch (InvocationTargetException e) {
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException e) {

        } catch (IllegalAccessException e) {

        }
    }


    public static void startIntent(final Activity activity, final Intent intent) {
        // prepare is called before every execute, and execute receives the activity and intent
        // wrapped in a LaunchTask.
        WebViewLifecycleHelper.prepare();
        WebViewLifecycleHelper.execute(activity, new LaunchTask(activity, intent));
    }
}
