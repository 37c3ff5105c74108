/*
 * Drives the app's launcher activity on the JVM through Robolectric and writes its title, then
 * each grid cell's title text, to standard output, asserting nothing along the way.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app: launches the manifest's MAIN/LAUNCHER activity and prints what each dashboard row
 * shows. Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Gives null when no activity in this package matches, which then fails with a
        // NullPointerException on the next line.
        final ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        final Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the grid and
        // its adapter exist before the lookups below.
        final Activity activity = Robolectric.buildActivity(type, main).setup().get();
        final GridView grid = (GridView) activity.findViewById(R.id.grid);
        System.out.println(activity.getTitle());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // No view is passed for reuse, so the adapter gets no existing cell to recycle for any
            // position.
            final TextView title = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.dashboard_title);
            System.out.println("  " + title.getText());
        }
    }
}
