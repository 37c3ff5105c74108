/*
 * The base view client of every section. It decides for each link whether the WebView or another
 * app opens it. It refuses pages with certificate errors and asks for cookies to be persisted
 * after each page.
 */
package com.mivorio.dev624137.app602173;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The view client of a section: bundled pages stay in the WebView, other links go to the app that
 * handles ACTION_VIEW for them, or stay in the WebView when there is none.
 */
class SectionViewClient extends WebViewClient {
    private final Context context;

    SectionViewClient(final Context aContext) {
        context = aContext;
    }

    /**
     * Any certificate error cancels the load, so such a page is never shown.
     */
    @Override
    public final void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        handler.cancel();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Asset pages and other file URLs return false, so the WebView follows them itself.
        if (url.startsWith("file://")) {
            return false;
        }
        // Links carrying goto=showimage are loaded into this WebView explicitly and never handed
        // to another app.
        if (url.contains("goto=showimage")) {
            view.loadUrl(url);
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app handles the link, so the WebView loads it itself.
            return false;
        }
        // Returning true tells the WebView that another app took the link, so the WebView does not
        // load it.
        return true;
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        // Asks CookieSyncManager to persist the cookies gathered so far; getInstance needs the
        // manager to have been created first.
        CookieSyncManager.getInstance().sync();
    }
}
