/*
 * Shows one WebView in an ActionBarSherlock activity. onCreate themes the action bar and enables
 * JavaScript, storage and zoom. It then loads an asset page named by an intent extra, else the
 * saved bundle state, else a URL from a string resource. Lifecycle callbacks forward to
 * WebViewLifecycleHelper and pause or resume the WebView and cookie syncing. The refresh menu item
 * reloads the page and also serves as a progress spinner.
 */
package com.mivorio.dev624137.app602173;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website379942 extends SherlockActivity {
	private static IconProvider iconHelper = new IconProvider();
	
	
	WebView webView;
	/**
	 * -1 means no theme has been chosen yet. onCreate fills it from ActionBarHelper only while it
	 * still holds -1, and onStart reapplies whatever value it holds on every start.
	 */
	int themeId = -1;
	private int savedThemeId = -1;
	
	boolean loadingFlag = false;
	/**
	 * When true, onCreateOptionsMenu shows the spinner as soon as the refresh item exists. This
	 * covers progress that began before the menu was built.
	 */
	boolean progressOnMenu = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	private MenuItem refreshItem;
	
	// calls a no-argument WebView method by name, ignoring it when unavailable
	private void invokeWebViewMethod(String method) {
		if (webView != null) {
			try {
				Method m = WebView.class.getMethod(method);
				m.invoke(webView);
			} catch (NoSuchMethodException e1) {	
			} catch (IllegalAccessException e1) {
			} catch (InvocationTargetException e1) {
			}
		}
	}
	
	protected final void showProgress() {
		// Does nothing until onCreateOptionsMenu has stored refreshItem. The spinner layout then
		// replaces the item until hideProgress clears the action view.
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	
	protected final void hideProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}
	
	@Override
	public void onBackPressed() {
		// onKeyDown consumes the back key while the WebView has history, so this runs once there
		// is no earlier page. The helper is told before super finishes the activity.
		WebViewLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();	
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website379942);
        
        if (themeId == -1)
        	themeId = ActionBarHelper.getActionBarTheme(this);
        
        // start setup action bar
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, iconHelper.getIcon(this, "button_grid"));
			ActionBarHelper.applyTheme(this, actionBar, themeId);
		}
        // end setup action bar
        
        CookieSyncManager.createInstance(this);
        // onPause and onResume call CookieSyncManager.getInstance, which throws
        // IllegalStateException unless createInstance ran first. onKeyDown and onSaveInstanceState
        // use webView without a null check.
        webView = (WebView) findViewById(R.id.webView1);
                
        webView.setWebChromeClient(new Website379942ChromeClient(this));
        
        if (geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);
        }
        
        webView.setWebViewClient(new Website379942ViewClient(this));
		
        webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
        // ECLAIR_MR1 is API level 7, so plugins are turned on only from API level 8.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
        
        // The single zoomEnabled flag drives zoom controls, zoom support, overview mode and wide
        // viewport together.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new Website379942DownloadListener(this));
        
        String mainPage = "";
    	// check if the navigation page was passed in
    	Intent intent = this.getIntent();
		if (intent != null)
			mainPage = intent.getStringExtra("com.mivorio.dev624137.app602173.NAVIGATION_PAGE");
		
		// A page extra takes precedence over saved state. When the activity is recreated from the
		// same intent, it reloads that asset page rather than restoring the WebView's history.
		if (mainPage != null && !mainPage.equals(""))
		{
			String url =  "file:///android_asset/Website379942" + mainPage;
			webView.loadUrl(url);
		}
		else if (savedInstanceState != null)
		{
			webView.restoreState(savedInstanceState);
		}
		else
		{
			webView.loadUrl(this.getString(R.string.Website379942_webview_content));
		}
		
		WebViewLifecycleHelper.setupContentLayout(this, (LinearLayout)this.findViewById(R.id.contentLayout), AdPosition.NONE);
		StartupHelper.onActivityCreated(this);
    }

    @Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		// Id 0 builds the About dialog. Managed dialogs are kept by the platform and reused for
		// later showDialog(0) calls on this activity.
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
    	MenuInflater inflater = this.getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addCustomMenuItems(inflater, menu);
		
		refreshItem = menu.findItem(R.id.refresh);
		
		if (progressOnMenu)
			this.showProgress();
    	
        return super.onCreateOptionsMenu(menu);
	}
	
    @Override
	protected void onDestroy() {
    	WebViewLifecycleHelper.onActivityDestroy(this);
		super.onDestroy();
	}
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back goes one page back in the WebView's history and consumes the key when there is a
	    // page to return to. Otherwise the key falls through to default handling.
	    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
    
    @Override
	public boolean onOptionsItemSelected(final MenuItem item) {
    	switch (item.getItemId()) {
    	case R.id.refresh:
    		if (webView != null) {
    			webView.reload();
    		}
    		break;
    	default:
			if (!ActionBarHelper.handleCustomMenuItem(this, item)) {
				return super.onOptionsItemSelected(item);
			}
		}
		return true;
	}
    
    @Override
	protected void onPause() {
    	// The helper is notified before super.onPause, and the WebView and cookie syncing are
    	// paused after it. This mirrors onResume in reverse order.
    	WebViewLifecycleHelper.onActivityPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
    
    @Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

    @Override
    protected void onResume() {
    	super.onResume();
		invokeWebViewMethod("onResume");
    	CookieSyncManager.getInstance().startSync();
    	WebViewLifecycleHelper.onActivityResume(this);
    }    
    
	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Stores the WebView's back/forward list in the same bundle that onCreate restores from
		// when no page extra is present.
		webView.saveState(bundle);
	}

    @Override
    protected void onStart() {
        super.onStart();
        WebViewLifecycleHelper.onActivityStart(this);
    	final ActionBar actionBar = getSupportActionBar();
    	ActionBarHelper.updateTheme(actionBar, themeId);
    }
    
	@Override
	protected void onStop() {
		super.onStop();
		WebViewLifecycleHelper.onActivityStop(this);
	}
}
