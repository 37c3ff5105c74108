/*
 * Robolectric tests of the dashboard. They cover the grid's rows, the tap that starts a section,
 * ActivityLauncher with unknown and runIntent classes, and the icon pipeline of ImageLoader,
 * LruDrawableCache and ImageViewCallback. Icons load on the loader's own thread and are delivered
 * through the main looper. Each check therefore joins that thread and idles the looper before it
 * looks at an ImageView. The private imageLoader field is read by reflection; other fields are
 * reached directly from the same package.
 */
package com.mivorio.dev624137.app602173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private DashboardActivity dashboard;
    private GridView grid;

    @Before
    public void startDashboard() {
        // setup() runs onCreate, so the grid already holds its adapter and first rows when each
        // test begins.
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        grid = (GridView) dashboard.findViewById(R.id.grid);
    }

    private View row(final int position) {
        // A null convertView makes the adapter inflate a fresh row, separate from the rows the
        // grid holds.
        return grid.getAdapter().getView(position, null, grid);
    }

    private ImageLoader loader() throws ReflectiveOperationException {
        final Field field = ButtonGridAdapter.class.getDeclaredField("imageLoader");
        field.setAccessible(true);
        return (ImageLoader) field.get(grid.getAdapter());
    }

    @Test
    public void dashboardShowsTitlesAndIconsLoadedInTheBackground() throws Exception {
        // Eleven sections, which matches the length of the icon array checked further down.
        assertEquals(11, grid.getAdapter().getCount());
        final View first = grid.getChildAt(0);
        assertEquals("Section 1", ((TextView) first.findViewById(R.id.dashboard_title)).getText().toString());

        // join waits for the loader thread to finish; idling the main looper then runs the
        // callbacks it posted.
        loader().loaderThread.join();
        ShadowLooper.idleMainLooper();
        assertNotNull(((ImageView) first.findViewById(R.id.dashboard_thumbnail)).getDrawable());
        assertTrue(loader().cache.hasDrawable(0));
    }

    @Test
    public void emptySubtitleIsHidden() {
        final TextView subtitle = (TextView) row(0).findViewById(R.id.dashboard_subtitle);
        assertEquals("Start here", subtitle.getText().toString());
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        // Row 1 has an empty subtitle, so its view is hidden rather than left blank.
        assertEquals(View.GONE, row(1).findViewById(R.id.dashboard_subtitle).getVisibility());
    }

    @Test
    public void tappingARowStartsItsSection() {
        // Position 4 maps to the fifth class name, Website379934, which is started with
        // FLAG_ACTIVITY_CLEAR_TOP.
        grid.performItemClick(row(4), 4, 4);
        final Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Website379934.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    public static final class IntentRunner {
        /**
         * Static, so the test can see which activity runIntent received once the launcher has
         * returned.
         */
        static Activity ranWith;

        public void runIntent(final Activity parent) {
            ranWith = parent;
        }
    }

    @Test
    public void launcherRunsRunIntentClassesAndSkipsUnknownOnes() {
        // An unknown class name starts nothing and throws nothing.
        ActivityLauncher.startActivityByName(dashboard, "NoSuchSection", "None");
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        // A class offering runIntent is run with the dashboard rather than started as an activity.
        ActivityLauncher.startActivityByName(dashboard, "DashboardTest$IntentRunner", "Runner");
        assertSame(dashboard, IntentRunner.ranWith);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void adapterReloadsAndRecyclesTheIconArray() throws Exception {
        final ButtonGridAdapter adapter = (ButtonGridAdapter) grid.getAdapter();
        final ImageLoader loader = loader();
        loader.loaderThread.join();

        final Object before = loader.iconArrayRef;
        // refreshResources swaps in a new reference to a freshly obtained icon array.
        adapter.refreshResources(dashboard);
        assertNotSame(before, loader.iconArrayRef);
        final TypedArray icons = loader.iconArrayRef.get();
        assertEquals(11, icons.length());
        // releaseResources recycles the array, so any later use of it throws.
        adapter.releaseResources();
        assertThrows(RuntimeException.class, icons::length);

        adapter.refreshResources(dashboard);
        // Row 9 is built outside the grid's visible rows, yet its icon still arrives once the
        // worker and the looper have run.
        final View offScreen = row(9);
        loader.loaderThread.join();
        ShadowLooper.idleMainLooper();
        assertNotNull(((ImageView) offScreen.findViewById(R.id.dashboard_thumbnail)).getDrawable());
    }

    @Test
    public void workerDropsPositionsOutsideTheIconArray() {
        final ImageLoader loader = new ImageLoader(new LruDrawableCache(dashboard), dashboard);
        final List<Integer> delivered = new ArrayList<>();
        // With 11 icons the valid positions are 0 to 10. So -1 and 11 fall outside, while 10 is
        // the last one inside.
        for (final int position : new int[] {-1, 10, 11}) {
            final LoadRequest request = new LoadRequest(loader);
            request.position = position;
            request.callback = drawable -> delivered.add(position);
            loader.pendingRequests.add(request);
        }
        // run() is called on the test thread and drains the three queued requests synchronously.
        loader.worker.run();
        ShadowLooper.idleMainLooper();
        // Only position 10 reached its callback and the cache; out-of-range requests are dropped
        // without any callback.
        assertEquals(List.of(10), delivered);
        assertTrue(loader.cache.hasDrawable(10));
        assertFalse(loader.cache.hasDrawable(11));
    }

    @Test
    public void callbackIgnoresARowRecycledForAnotherPosition() {
        final ImageView thumbnail = new ImageView(dashboard);
        final Drawable icon = new ColorDrawable(Color.RED);
        // The tag holds the position the view currently shows; here the row has been reused for
        // position 5.
        thumbnail.setTag(5);
        // A late result for position 3 must not overwrite the icon of the row now showing 5.
        new ImageViewCallback(thumbnail, 3).onDrawableLoaded(icon);
        assertNull(thumbnail.getDrawable());
        assertEquals(5, thumbnail.getTag());
        // A matching position sets the drawable and clears the tag.
        new ImageViewCallback(thumbnail, 5).onDrawableLoaded(icon);
        assertSame(icon, thumbnail.getDrawable());
        assertNull(thumbnail.getTag());
    }

    @Test
    public void cacheStoresADrawableThatHasNoBitmap() {
        final LruDrawableCache cache = new LruDrawableCache(dashboard);
        assertFalse(cache.hasDrawable(2));
        // A ColorDrawable has no bitmap of its own, yet putDrawable accepts it.
        cache.putDrawable(2, new ColorDrawable(Color.BLUE));
        assertTrue(cache.hasDrawable(2));
        // It comes back as a BitmapDrawable one pixel wide, filled with the colour.
        final BitmapDrawable stored = (BitmapDrawable) cache.getDrawable(2);
        assertEquals(1, stored.getBitmap().getWidth());
        assertEquals(Color.BLUE, stored.getBitmap().getPixel(0, 0));
    }
}
