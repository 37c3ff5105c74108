/*
 * Static helpers that the activities call for the action bar. They resolve the theme's bar style,
 * set the icon and the up button, paint the bar with the style's background, and add and handle
 * the About menu item. getActionBarTheme's result is meant to go to updateTheme, which treats its
 * 0 as nothing to do.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

final class ActionBarHelper {
    /**
     * Returns the action bar style of the context's theme, or 0 when the theme has none.
     */
    static int getActionBarTheme(final Context context) {
        final TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so resourceId holds the final style
        // rather than an attribute reference.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarStyle, value, true)) {
            return value.resourceId;
        }
        return 0;
    }

    static void setupActionBar(final ActionBar actionBar, final boolean homeAsUp, final int icon) {
        actionBar.setIcon(icon);
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    static void applyTheme(final Activity activity, final ActionBar actionBar, final int theme) {
        updateTheme(actionBar, theme);
    }

    /**
     * Gives the bar the background of the style; a null bar or an unresolved style is left alone.
     */
    static void updateTheme(final ActionBar actionBar, final int theme) {
        if (actionBar != null && theme > 0) {
            // Only the style's background attribute is asked for, so it sits at index 0 of the
            // returned array.
            final TypedArray a = actionBar.getThemedContext().obtainStyledAttributes(theme,
                    new int[] {android.R.attr.background});
            final Drawable background = a.getDrawable(0);
            // The array is recycled right after the read; the Drawable it returned stays usable
            // afterwards.
            a.recycle();
            if (background != null) {
                actionBar.setBackgroundDrawable(background);
            }
        }
    }

    static void addCustomMenuItems(final MenuInflater inflater, final Menu menu) {
        inflater.inflate(R.menu.about_menu, menu);
    }

    /**
     * The About item opens dialog 0, which the activities build as the About dialog.
     */
    static boolean handleCustomMenuItem(final Activity activity, final MenuItem item) {
        // Any other item returns false, so the caller can pass it on to its default menu handling.
        if (item.getItemId() == R.id.about) {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
