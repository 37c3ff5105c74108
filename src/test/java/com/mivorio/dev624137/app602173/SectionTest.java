/*
 * Robolectric tests of the web sections. They check which page a section opens from its intent
 * extra or saved state. They also check that paths leaving the section's asset folder fall back to
 * the start page. Each family's clients are tested for links, certificate errors, downloads and
 * progress, along with the refresh, back and About behaviours. Sections are started through
 * setup() with an optional page extra. ACTION_VIEW launches are read from the activity's shadow
 * one at a time.
 */
package com.mivorio.dev624137.app602173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SectionTest {
    /**
     * The extra names a page relative to the section's asset folder and begins with a slash.
     */
    private static final String PAGE_EXTRA = "com.mivorio.dev624137.app602173.NAVIGATION_PAGE";

    private static <T extends Activity> T start(final Class<T> type, final String page) {
        final Intent intent = new Intent();
        // Without a page the extra is left out entirely, so the section uses its start page.
        if (page != null) {
            intent.putExtra(PAGE_EXTRA, page);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static WebView webView(final Activity section) {
        // Looked up by id, so the helper accepts any Activity type.
        return (WebView) section.findViewById(R.id.webView1);
    }

    private static void assertViewed(final Activity section, final String url) {
        // getNextStartedActivity consumes the intent, so consecutive calls check consecutive
        // launches.
        final Intent intent = shadowOf(section).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void sectionOpensStartPageExtraPageOrSavedState() {
        final Website379633 section = start(Website379633.class, null);
        assertEquals("file:///android_asset/Website379633/index.html", shadowOf(section.webView).getLastLoadedUrl());
        // The extra /more.html is appended to the section's asset folder.
        assertEquals("file:///android_asset/Website379942/more.html",
                shadowOf(webView(start(Website379942.class, "/more.html"))).getLastLoadedUrl());

        final ActivityController<Website379934> before = Robolectric.buildActivity(Website379934.class).setup();
        // The pushed entry becomes the WebView's current URL, which the saved bundle must carry
        // over to the new instance.
        shadowOf(before.get().webView).pushEntryToHistory("file:///android_asset/Website379934/saved.html");
        final Bundle state = new Bundle();
        before.saveInstanceState(state);
        // setup(state) hands the bundle to the new instance, so the restored page, not the start
        // page, ends up current.
        final Website379934 after = Robolectric.buildActivity(Website379934.class).setup(state).get();
        assertEquals("file:///android_asset/Website379934/saved.html", after.webView.getUrl());
    }

    @Test
    public void pageOutsideTheSectionFolderFallsBackToStartPage() {
        // A subfolder of the section's own folder is allowed.
        assertEquals("file:///android_asset/Website379910/sub/page.html",
                shadowOf(webView(start(Website379910.class, "/sub/page.html"))).getLastLoadedUrl());
        // A leading /../ would leave the folder, so the start page loads instead.
        assertEquals("file:///android_asset/Website379910/index.html",
                shadowOf(webView(start(Website379910.class, "/../Website379633/index.html"))).getLastLoadedUrl());
        // A backslash before the dots is treated the same way and also falls back.
        assertEquals("file:///android_asset/Website379910/index.html",
                shadowOf(webView(start(Website379910.class, "/..\\secret.html"))).getLastLoadedUrl());
    }

    /** The three families of sections build their clients each in their own way. */
    @Test
    public void clientsOfEachFamilyKeepBundledPagesAndHandOnTheRest() {
        for (final Class<? extends Activity> type : new Class[] {Website379633.class, Website379934.class, Website379942.class}) {
            final Activity section = start(type, null);
            final WebView web = webView(section);
            final WebViewClient client = shadowOf(web).getWebViewClient();
            assertFalse(client.shouldOverrideUrlLoading(web, "file:///android_asset/other.html"));
            // The showimage link is loaded in the WebView itself and not handed on.
            assertFalse(client.shouldOverrideUrlLoading(web, "http://pages.example/a?goto=showimage"));
            assertEquals("http://pages.example/a?goto=showimage", shadowOf(web).getLastLoadedUrl());
            // Any other web link goes to an ACTION_VIEW activity and is reported as handled.
            assertTrue(client.shouldOverrideUrlLoading(web, "http://pages.example/b"));
            assertViewed(section, "http://pages.example/b");

            final boolean[] cancelled = {false};
            // The error is passed as null because the client only touches the handler.
            client.onReceivedSslError(web, new SslErrorHandler() {
                @Override
                public void cancel() {
                    cancelled[0] = true;
                }
            }, null);
            assertTrue(cancelled[0]);

            // A download goes out as ACTION_VIEW with the file's URL.
            shadowOf(web).getDownloadListener().onDownloadStart("http://pages.example/f.zip", "", "", "", 1);
            assertViewed(section, "http://pages.example/f.zip");

            // With no app for the link, the WebView keeps it and the download is dropped.
            shadowOf(section.getApplication()).checkActivities(true);
            // checkActivities(true) makes an unresolvable start throw ActivityNotFoundException,
            // which the client turns into false.
            assertFalse(client.shouldOverrideUrlLoading(web, "http://pages.example/c"));
            // The dropped download must not throw out of the listener.
            shadowOf(web).getDownloadListener().onDownloadStart("http://pages.example/g.zip", "", "", "", 1);
            // Restored so that the next section's launches resolve again.
            shadowOf(section.getApplication()).checkActivities(false);

            // The spinner follows the progress, and a menu built while loading shows it again.
            final Menu menu = new RoboMenu(section);
            section.onCreateOptionsMenu(menu);
            // 40 lies within 0 to 99, so loading is on and the spinner becomes the refresh item's
            // action view.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
            assertNotNull(menu.findItem(R.id.refresh).getActionView());
            final Menu rebuilt = new RoboMenu(section);
            section.onCreateOptionsMenu(rebuilt);
            assertNotNull(rebuilt.findItem(R.id.refresh).getActionView());
            // 100 ends loading and removes the action view from the latest menu.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            assertNull(rebuilt.findItem(R.id.refresh).getActionView());
        }
    }

    @Test
    public void refreshItemReloadsThePage() {
        final Website379942 section = start(Website379942.class, null);
        // clickMenuItem returns true when the activity handled the item.
        assertTrue(shadowOf(section).clickMenuItem(R.id.refresh));
        assertEquals(1, shadowOf(section.webView).getReloadInvocations());
    }

    @Test
    public void backWalksHistoryThenLeaves() {
        final Website379633 section = start(Website379633.class, null);
        // Two entries, so the first back steps from more.html to index.html.
        shadowOf(section.webView).pushEntryToHistory("file:///android_asset/Website379633/index.html");
        shadowOf(section.webView).pushEntryToHistory("file:///android_asset/Website379633/more.html");
        pressBack(section);
        assertEquals(1, shadowOf(section.webView).getGoBackInvocations());
        assertFalse(section.isFinishing());
        // With no earlier page left, back finishes the activity.
        pressBack(section);
        assertTrue(section.isFinishing());
    }

    private static void pressBack(final Activity activity) {
        // Both down and up are sent, as a real key press would, so the activity sees the whole
        // press whichever event it acts on.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The layout leaves out four of the views AboutDialog looks up; the dialog is built all the same. */
    @Test
    public void aboutItemOpensTheAboutDialog() {
        final Website379942 section = start(Website379942.class, null);
        // The About item calls showDialog(0) through ActionBarHelper, and dialog 0 is built as the
        // About dialog.
        assertTrue(shadowOf(section).clickMenuItem(R.id.about));
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Web Sections", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 4.6.2", text(dialog, R.id.app_version));
        assertEquals("Developed by sampledev", text(dialog, R.id.app_developer));
        assertEquals("Build 4.6.2/336", text(dialog, R.id.build_version));
        assertEquals("Copyright 2016", text(dialog, R.id.copyright));
        assertTrue(text(dialog, R.id.about_mivorio).startsWith("Made with Mivorio"));
        // Clicking the logo opens the developer's profile as ACTION_VIEW, at the same address
        // AboutLinkListener uses.
        dialog.findViewById(R.id.mivorio_logo).performClick();
        assertViewed(section, "http://sampledev.example/profile");
    }

    private static String text(final AlertDialog dialog, final int id) {
        // Throws if the id is absent from the dialog or is not a TextView, which fails the calling
        // test.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
