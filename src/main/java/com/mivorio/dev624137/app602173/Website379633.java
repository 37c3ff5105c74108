/*
 * Shows pages inside a WebView, with an action bar whose refresh item turns into a spinner while a
 * page loads. onCreate sets up the WebView and picks the first page. An asset page named by the
 * intent extra is used when its normalized path stays under /android_asset/Website379633. With no
 * extra, the saved state is restored if there is one, otherwise the page from the string resource
 * loads; an extra that fails the check also gets that page. Links other than file URLs and
 * goto=showimage URLs are passed to other apps. The chrome client and onCreateOptionsMenu share
 * showProgress and refreshItem, so the spinner is correct whichever of them runs first.
 */
package com.mivorio.dev624137.app602173;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website379633 extends SherlockActivity {

    /**
     * Static, so a single IconProvider serves every instance; onCreate uses it for the
     * "button_grid" action bar icon.
     */
    private static IconProvider iconResolver = new IconProvider();
    /**
     * -1 means no theme has been chosen yet, and onCreate then asks ActionBarHelper for one;
     * onStart re-applies whatever value is held here.
     */
    int actionBarTheme = -1;
    private int savedActionBarTheme = -1;
    boolean offlineMode = false;
    /**
     * Set by the chrome client while a non-blank page loads, so a menu built after loading began
     * can still show the spinner.
     */
    boolean showProgress = false;
    boolean geolocationEnabled = false;
    /**
     * Drives all four zoom and viewport settings in onCreate, so pinch zoom and wide-viewport
     * layout switch together.
     */
    private boolean zoomEnabled = true;
    WebView webView;

    /**
     * Calls a public no-argument WebView method by name through reflection, so it runs only where
     * the platform's WebView has that method. A missing method or one that throws is ignored.
     * Nothing happens before onCreate has assigned webView.
     */
    private void invokeWebViewMethod(String methodName) {

        if (webView != null)
        {
            try {
                java.lang.reflect.Method m = WebView.class.getMethod(methodName);
                m.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    /**
     * Null until onCreateOptionsMenu finds it, which is why both indicator methods check for null
     * before using it.
     */
    private MenuItem refreshItem;
    /**
     * Replaces the refresh icon with an indeterminate progress view; hideProgressIndicator clears
     * it again.
     */
    protected final void showProgressIndicator()
    {
        if (refreshItem != null)
        {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }
    protected final void hideProgressIndicator()
    {
        if (refreshItem != null)
        {
            refreshItem.setActionView(null);
        }
    }
    /** Called on the Back-key press */
    @Override
    public void onBackPressed() {

        // The helper is notified before the default handling, which may finish the activity.
        WebViewLifecycleHelper.onActivityBackPressed(this);

        super.onBackPressed();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below, which look up webView1 and contentLayout
        // in this layout.
        setContentView(R.layout.website379633);

        // Set action bar style and menu icons
        if (actionBarTheme == -1) {
          actionBarTheme = ActionBarHelper.getActionBarTheme(this);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupActionBar(actionBar, false, iconResolver.getIcon(this, "button_grid"));
            ActionBarHelper.applyTheme(this, actionBar, actionBarTheme);
        }

        // Creates the sync manager that getInstance relies on in onPageFinished, onPause and
        // onResume.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website379633ChromeClient());
        
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

    	webView.setWebViewClient(new Website379633ViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        // Built by hand from the package name, e.g. package a.b gives /data/data/a.b/databases/.
        String databasePath = "/data/data/" + getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);

        webView.getSettings().setDomStorageEnabled(true);
        // Plugin state is set only above ECLAIR_MR1 (API 7), that is, from API 8 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
        {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
    	
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Website379633DownloadListener(this));

        // getStringExtra returns null when the extra is absent, so the check below treats null and
        // "" alike.
        String page = "";
        Intent i = this.getIntent();
        if (i != null) {
            page = i.getStringExtra("com.mivorio.dev624137.app602173.NAVIGATION_PAGE");
        }

        // With no page extra, a saved bundle takes priority over the default page, so recreation
        // keeps the WebView history instead of starting over.
        if (page == null || page.equals("")) {
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Website379633_webview_content));
            }
        } else {

            String fullUrl = "file:///android_asset/Website379633" + page;
            // An extra such as "/../x.html" normalizes to /android_asset/x.html, fails the prefix
            // check, and the default page loads instead.
            if (isAssetPage(fullUrl, "/android_asset/Website379633")) {
                webView.loadUrl(fullUrl);
            } else {
                webView.loadUrl(getString(R.string.Website379633_webview_content));
            }
        }

        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        WebViewLifecycleHelper.setupContentLayout(this, contentLayout, AdPosition.NONE);
    	
        StartupHelper.onActivityCreated(this);
    }

    /**
     * Returns true only when the URL's path still starts with basePath after backslashes become
     * slashes and "." and ".." segments are resolved. A null path, or one the URI constructor
     * rejects, gives false.
     */
    private static boolean isAssetPage(String url, String basePath) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return false;
        }
        try {
            // Example: "/android_asset/Website379633/a/../b.html" normalizes to
            // "/android_asset/Website379633/b.html", which passes.
            String normalized = new java.net.URI(null, null, path.replace('\\', '/'), null).normalize().getPath();
            return normalized != null && normalized.startsWith(basePath);
        } catch (java.net.URISyntaxException e) {
            return false;
        }
    }
    
    private class Website379633ViewClient extends WebViewClient {
        
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error ) {
            // Every certificate error cancels the request, so that page does not load.
            handler.cancel();
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning false lets the WebView load the URL itself, so asset pages always stay in
            // the app.
            if (url.startsWith("file://")) {
                return false;
            }
            if (url.contains("goto=showimage")) {
                view.loadUrl(url);
                return false;
            }

            // Any other URL, http pages included, is sent to the system as ACTION_VIEW, so another
            // app opens it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app handles the link, so the WebView loads it itself.
                return false;
            }

    		// true tells the WebView the URL was handled elsewhere and must not be loaded here.
    		return true;
    	}

        @Override
        public void onPageFinished(final WebView view, final String url) {
            // Syncs cookies after each page finishes loading.
            CookieSyncManager.getInstance().sync();
        }
    }
    
    private class Website379633ChromeClient extends WebChromeClient {

        public void onProgressChanged(WebView view, int progress) {
            // On API 7 and below getOriginalUrl is not called, so the URL stays about:blank and
            // only the window indicator changes.
            String progressUrl = "about:blank";
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
            {
                progressUrl = view.getOriginalUrl();
            }
            
            // Progress 0 to 99 counts as loading and anything else as done, e.g. 40 shows the
            // spinner and 100 hides it.
            if (progress >= 0 && progress < 100) {
                setProgressBarIndeterminateVisibility(true);
                // A null original URL is not equal to "about:blank", so it still switches the
                // spinner and showProgress.
                if (!"about:blank".equals(progressUrl))
                {
                    showProgress = true;
                    showProgressIndicator();
                }
            }
            else {
                setProgressBarIndeterminateVisibility(false);
                if (!"about:blank".equals(progressUrl))
                {
                    showProgress = false;
                    hideProgressIndicator();
                }
            } 
        }
    }
    
    private class Website379633DownloadListener implements DownloadListener {

        private Context context;
        public Website379633DownloadListener(Context context) {
            this.context = context;
        }

        public void onDownloadStart(String url, String userAgent,
                String contentDisposition, String mimetype, long contentLength) {

            // The app saves nothing itself; the URL is passed to whichever app handles ACTION_VIEW
            // for it, and dropped when there is none.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }
    /**
     * Id 0 builds the about dialog; any other id falls back to the default, which returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {

        Dialog dialog;
        switch (id) {
        case 0:
            dialog = AboutDialog.create(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        // Custom menu items for action bar
        ActionBarHelper.addCustomMenuItems(inflater, menu);

        // If the inflated menu has no refresh item, this is null and the spinner methods do
        // nothing.
        refreshItem = menu.findItem(R.id.refresh);

        // Catches up on a load that began before the menu existed, when the chrome client's show
        // call had no item to change.
        if (showProgress) {
            showProgressIndicator();
        }

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    protected void onDestroy() {

        WebViewLifecycleHelper.onActivityDestroy(this);

        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back steps through WebView history first; only when no history is left does the key
		// reach the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
        // Reloads the current page and always consumes the event, even when there is no WebView.
        case R.id.refresh:
            if (webView != null) {
                webView.reload();
            }
            return true;
            // ActionBarHelper gets the first try at other items, then the superclass; false lets
            // the framework continue.
            default:
                // Custom menu items for action bar
                if (ActionBarHelper.handleCustomMenuItem(this, item)) {
                    return true;
                }
            
                if (super.onOptionsItemSelected(item)) {
                    return true;
                }

                return false;
        }
    }
    @Override
    protected void onPause() {

        // The helper is told before super.onPause, while onResume tells it last, after the WebView
        // and cookies have resumed.
        WebViewLifecycleHelper.onActivityPause(this);

        super.onPause();

        // For Webview compatibility
        invokeWebViewMethod("onPause");

        // Cookie syncing runs only between onResume and onPause; the WebView is paused just before
        // this through reflection.
        CookieSyncManager.getInstance().stopSync();
    }
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {

        super.onPrepareDialog(id, dialog);

    }
    @Override
    protected void onResume() {

        super.onResume();

        // For Webview compatibility
        invokeWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();

        WebViewLifecycleHelper.onActivityResume(this);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes WebView history into the bundle that onCreate passes to restoreState when no page
        // extra is given.
        webView.saveState(outState);
    }
    @Override
    protected void onStart() {

        super.onStart();

        WebViewLifecycleHelper.onActivityStart(this);

        ActionBar actionBar = getSupportActionBar();
        // Re-applies actionBarTheme each time the activity becomes visible, not only when it is
        // created.
        ActionBarHelper.updateTheme(actionBar, actionBarTheme);

    }
    @Override
    protected void onStop() {

        super.onStop();

        WebViewLifecycleHelper.onActivityStop(this);

    }

}
