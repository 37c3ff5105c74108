/*
 * When clicked, hands a fixed web address to whichever app handles ACTION_VIEW for it. The clicked
 * view is never read, and the context given at construction starts the activity.
 */
package com.mivorio.dev624137.app602173;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer's profile, the link of the About dialog's blurb.
 */
final class AboutLinkListener implements View.OnClickListener {
    private final Context context;

    AboutLinkListener(final Context aContext) {
        context = aContext;
    }

    @Override
    public final void onClick(final View view) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://sampledev.example/profile")));
    }
}
