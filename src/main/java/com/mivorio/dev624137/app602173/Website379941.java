/*
 * Hosts one WebView screen. onCreate attaches this package's chrome, view and download clients,
 * then picks the first page in this order: an asset path from the intent extra, then saved state,
 * then a string resource. Pause and resume go to WebViewLifecycleHelper and also pause or resume
 * the WebView and cookie syncing. The refresh item is stored when the menu is built, so
 * showProgress and hideProgress can swap a spinner into it. onKeyDown and onSaveInstanceState use
 * webView without a null check, so they rely on onCreate having run.
 */
package com.mivorio.dev624137.app602173;

import android.annotation.SuppressLint;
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

public class Website379941 extends SherlockActivity
	{

	WebView webView;
	/**
	 * -1 means no theme yet; onCreate then asks ActionBarHelper for one, and onStart reapplies
	 * whatever value is held.
	 */
	int actionBarStyle = -1;
	private int lastStyle = -1;
	boolean progressEnabled = false;
	/**
	 * Read only while the menu is built: if true at that moment, the refresh item starts out
	 * showing the spinner.
	 */
	boolean loadingOnMenu = false;
	/**
	 * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
	 * menu exists.
	 */
	private MenuItem refreshItem;
	/**
	 * Read once in onCreate, so setting it later has no effect on the current WebView.
	 */
	boolean geolocationEnabled = false;
	private static IconProvider iconHelper = new IconProvider();
	/**
	 * One flag drives all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name, if it exists
	private void invokeWebViewMethod(String methodName)
		{
		// The method is looked up by name, so a platform WebView without it throws
		// NoSuchMethodException. That exception is swallowed like the other reflective failures,
		// and the lifecycle call becomes a no-op.
		if (this.webView == null)
			return;
		try
			{
			Method m = WebView.class.getMethod(methodName);
			m.invoke(this.webView);
			}
		catch (NoSuchMethodException e)
			{
			// No such method, nothing to do
			}
		catch (IllegalAccessException e)
			{
			// Ignored
			}
		catch (InvocationTargetException e)
			{
			// Ignored
			}
		}

	protected final void showProgress()
		{
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}

	protected final void hideProgress()
		{
		if (refreshItem != null)
			refreshItem.setActionView(null);
		}

	@Override
	public void onBackPressed()
		{
		WebViewLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
		}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi", "WorldReadableFiles",
		"WorldWriteableFiles" })
	@Override
	public void onCreate(Bundle savedInstanceState)
		{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website379941);

		// Fetches a theme only when none is set, so a value assigned before onCreate is kept.
		if (actionBarStyle == -1)
			{
			actionBarStyle = ActionBarHelper.getActionBarTheme(this);
			}

		ActionBar bar = getSupportActionBar();
		if (bar != null)
			{

			ActionBarHelper.setupActionBar(bar, false, iconHelper.getIcon(this, "button_grid"));
			ActionBarHelper.applyTheme(this, bar, actionBarStyle);
			}

		// Must exist before onPause and onResume call CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		
		webView.setWebChromeClient(new Website379941ChromeClient(this));

		if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
		
		webView.setWebViewClient(new Website379941ViewClient(this));
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		
		webView.getSettings().setLightTouchEnabled(true);
		
		webView.getSettings().setDatabaseEnabled(true);
		// Built from the package name; for example, package "a.b" gives
		// "/data/data/a.b/databases/".
		webView.getSettings().setDatabasePath("/data/data/"
				+ this.getPackageName() + "/databases/");
		
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API 7, so plugins are switched on only from API 8.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new Website379941DownloadListener(this));

		String pageToLoad = "";

		Intent intent = getIntent();
		if (intent != null)
			pageToLoad = intent
					.getStringExtra("com.mivorio.dev624137.app602173.NAVIGATION_PAGE");

		if (pageToLoad != null && !pageToLoad.equals(""))
			webView.loadUrl("file:///android_asset/Website379941" + pageToLoad);
		else if (savedInstanceState != null)
			webView.restoreState(savedInstanceState);
		else
			webView.loadUrl(getString(R.string.Website379941_webview_content));

		LinearLayout adContainer = (LinearLayout) findViewById(R.id.contentLayout);
		WebViewLifecycleHelper.setupContentLayout(this, adContainer, AdPosition.NONE);

		StartupHelper.onActivityCreated(this);
		}

	@Override
	protected Dialog onCreateDialog(int id)
		{
		Dialog dialog;
		// Id 0 builds the about dialog; any other id goes to the default handling.
		switch (id)
			{

		case 0:
			dialog = AboutDialog.create(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			}
		return dialog;
		}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
		{
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addCustomMenuItems(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (loadingOnMenu)
			showProgress();
		return super.onCreateOptionsMenu(menu);
		}

	@Override
	protected void onDestroy()
		{
		WebViewLifecycleHelper.onActivityDestroy(this);
		super.onDestroy();
		}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
		{
		// Back is consumed only while the WebView has history. For example, after two link clicks,
		// two presses step back and the third falls through to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
			{
			webView.goBack();
			return true;
			}
		return super.onKeyDown(keyCode, event);
		}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
		{
		boolean handled = true;
		// Refresh reloads and always reports handled. Other items are offered to ActionBarHelper,
		// then to the superclass, and false is returned only if neither takes them.
		switch (item.getItemId())
			{
		case R.id.refresh:
			if (webView != null)
				webView.reload();
			break;

		default:
			if (!ActionBarHelper.handleCustomMenuItem(this, item)
					&& !super.onOptionsItemSelected(item))
				handled = false;
			}
		return handled;
		}

	@Override
	protected void onPause()
		{
		// Runs the reverse of onResume: helper, super, WebView pause, then stopping cookie sync.
		WebViewLifecycleHelper.onActivityPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
		}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
		{
		super.onPrepareDialog(id, dialog);
		}

	@Override
	protected void onResume()
		{
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		WebViewLifecycleHelper.onActivityResume(this);
		}

	@Override
	protected void onSaveInstanceState(Bundle outState)
		{
		super.onSaveInstanceState(outState);
		// Writes WebView history into the bundle that onCreate later hands to restoreState.
		webView.saveState(outState);
		}

	@Override
	protected void onStart()
		{
		super.onStart();
		WebViewLifecycleHelper.onActivityStart(this);
		ActionBarHelper.updateTheme(getSupportActionBar(), actionBarStyle);
		}

	@Override
	protected void onStop()
		{
		super.onStop();
		WebViewLifecycleHelper.onActivityStop(this);
		}
	
	
	}
