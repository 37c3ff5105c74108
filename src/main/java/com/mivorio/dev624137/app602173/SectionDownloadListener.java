/*
 * The base download listener of every section; subclasses only pass in their activity as the
 * context that starts the viewer.
 */
package com.mivorio.dev624137.app602173;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * The app saves nothing itself; a download's URL goes to whichever app handles ACTION_VIEW for it,
 * and is dropped when there is none.
 */
class SectionDownloadListener implements DownloadListener {
    private final Context context;

    SectionDownloadListener(final Context aContext) {
        context = aContext;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent,
            final String contentDisposition, final String mimetype, final long contentLength) {
        // Of the download's details, only the URL is passed on; user agent, disposition, MIME type
        // and length play no part.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
        }
    }
}
