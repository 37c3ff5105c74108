package com.mivorio.dev624137.app602173;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

final class AboutDialog {

    static AlertDialog create(Context context) {
        final String title = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));

        // The themed wrapper styles both the inflated layout and the builder. The plain context is
        // still used for strings and package lookup.
        final Context contextThemeWrapper = new ContextThemeWrapper(context,
                R.style.AboutDialog);
        LayoutInflater inflater = LayoutInflater.from(contextThemeWrapper);

        // The parent is null because AlertDialog.setView attaches the layout later.
        View layout = inflater.inflate(R.layout.about_dialog, null);
        TextView tv;

        tv = (TextView) layout.findViewById(R.id.app_version);
        if (tv != null) {
            final String versionName = getAppVersion(context);
            // The resource is formatted with the version name and then parsed as HTML, so any
            // markup in the resource renders.
            tv.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, versionName)));
        }

        tv = (TextView) layout.findViewById(R.id.app_developer);
        if (tv != null) {
            // LinkMovementMethod makes taps on the anchor in the HTML text open it. Without it,
            // the link renders but ignores taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(Html.fromHtml(
                    context.getString(R.string.about_dialog_developed_by,
                            "<b><a href=\"http://sampledev.example/profile\">sampledev</a></b>")));
            tv.setVisibility(View.VISIBLE);
        }

        tv = (TextView) layout.findViewById(R.id.build_version);
        if (tv != null) {
            tv.setText(context.getString(R.string.about_dialog_build_version,
                    "4.6.2/336"));
        }

        tv = (TextView) layout.findViewById(R.id.copyright);
        if (tv != null) {
            tv.setText(context.getString(R.string.about_dialog_copyright, "2016"));
        }

        // A single listener instance is shared by the logo and the banner.
        final OnClickListener mivorioListener = new AboutLinkListener(context);

        View v;
        // The separator, custom text and analytics notice are hidden on every call, whatever the
        // layout sets.
        v = layout.findViewById(R.id.about_separator);
        if (v != null) {
            v.setVisibility(View.GONE);
        }

        tv = (TextView) layout.findViewById(R.id.about_mivorio);
        if (tv != null) {
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(Html.fromHtml(
                    context.getString(R.string.about_dialog_mivorio_blurb,
                            "<b><a href=\"http://sampledev.example/profile\">Mivorio</a></b>")));
        }

        v = layout.findViewById(R.id.mivorio_logo);
        if (v != null) {
            v.setOnClickListener(mivorioListener);
        }
        v = layout.findViewById(R.id.mivorio_banner);
        if (v != null) {
            v.setOnClickListener(mivorioListener);
        }

        tv = (TextView) layout.findViewById(R.id.custom_text);
        if (tv != null) {
            tv.setVisibility(View.GONE);
        }
        
        // AnalyticsInit.initialize runs each time a dialog is built, before the notice view is
        // hidden.
        AnalyticsInit.initialize();
        final View analyticsTextView = layout.findViewById(R.id.analytics_notice);
        if (analyticsTextView != null) {
            analyticsTextView.setVisibility(View.GONE);
        }

        // A positive button with a null listener just dismisses the dialog when tapped.
        return new AlertDialog.Builder(contextThemeWrapper)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(R.drawable.ic_launcher_icon)
                .create();
    }

    /**
     * Reads versionName for this app's own package. If the lookup throws NameNotFoundException,
     * the initial empty string is returned instead.
     */
    private static String getAppVersion(Context context) {
        String version = "";
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            version = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }
}
