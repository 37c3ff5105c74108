/*
 * Robolectric tests of banners and FallbackAdManager. An always-available banner is added to a
 * plain activity's container and followed through its timed slide. A 0 animator scale shows that
 * the slide is skipped. A recording network is put into the manager's static adMobAd field to
 * follow a section's lifecycle, and the fallback index is read by reflection. Time moves by idling
 * the main looper's clock, not by sleeping.
 */
package com.mivorio.dev624137.app602173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /** A network that is available here. */
    static final class ShownBanner extends AdBanner {
        @Override
        protected boolean showInView(final Activity parent, final View adView) {
            return true;
        }

        @Override
        protected boolean isAvailable() {
            return true;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.actionbar_indeterminate_progress;
        }
    }

    private Activity activity;
    private LinearLayout container;

    @Before
    public void startActivity() {
        // setup() drives the activity through create, start and resume, so it is live before the
        // container becomes its content.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new LinearLayout(activity);
        activity.setContentView(container);
    }

    private static void idle(final int seconds) {
        // Advances the main looper's clock by the given seconds and runs every message due by
        // then; this is how the banner's delayed slide gets triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void availableBannerIsAddedAndSlidesOutOfSight() {
        assertTrue(new ShownBanner().showBanner(activity, container, AdPosition.UP));
        final View banner = container.getChildAt(0);
        // At 19 seconds the slide has not started, so no animation is attached yet.
        idle(19);
        assertNull(banner.getAnimation());
        // Two more seconds, 21 in all, let the slide start and end, after which
        // SlideAnimationListener has set the banner GONE.
        idle(2);
        assertEquals(View.GONE, banner.getVisibility());

        // The no-op banner returns false and adds no child, so the count stays at the single
        // banner added above.
        assertFalse(new NoOpAdBanner().showBanner(activity, container, AdPosition.DOWN));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void bannerStaysWhenTheDeviceDoesNotAnimate() {
        // A scale of 0 makes DeviceUtils.shouldAnimate return false, so the banner must stay put.
        Settings.Global.putFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0.0f);
        assertTrue(new ShownBanner().showBanner(activity, container, AdPosition.DOWN));
        idle(21);
        assertNull(container.getChildAt(0).getAnimation());
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    /** Records the calls of a created network. */
    static final class RecordingNetwork extends AdMobBanner {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onAttach(final Activity activity) {
            calls.add("attach");
        }

        @Override
        protected void onResume(final Activity activity) {
            calls.add("resume");
        }

        @Override
        protected void onPause(final Activity activity) {
            calls.add("pause");
        }
    }

    private static Field managerField(final String name) throws NoSuchFieldException {
        // The manager's fields are private and static, so they are opened by reflection and read
        // or written with a null instance.
        final Field field = FallbackAdManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void createdNetworksFollowTheSectionLifecycle() throws Exception {
        final RecordingNetwork network = new RecordingNetwork();
        // Static state outlives the test, so the finally block clears the field again for the
        // tests that follow.
        managerField("adMobAd").set(null, network);
        try {
            // setup() creates and resumes the section, and this must reach the network's attach
            // and then its resume.
            final ActivityController<Website379945> section = Robolectric.buildActivity(Website379945.class).setup();
            assertEquals(List.of("attach", "resume"), network.calls);
            section.pause();
            assertEquals(List.of("attach", "resume", "pause"), network.calls);
        } finally {
            managerField("adMobAd").set(null, null);
        }
    }

    @Test
    public void fallbackIndexStepsOnlyWithAViewAndResets() throws Exception {
        final FallbackAdManager manager = new FallbackAdManager();
        final Field index = managerField("currentFallbackIndex");
        manager.resetFallbackIndex();
        // With a null view there is nothing to show a network in, and the index stays at 0.
        manager.showFallbackNetwork(activity, null);
        assertEquals(0, index.getInt(null));
        manager.showFallbackNetwork(activity, container);
        manager.showFallbackNetwork(activity, container);
        assertEquals(2, index.getInt(null));
        manager.resetFallbackIndex();
        assertEquals(0, index.getInt(null));
    }
}
