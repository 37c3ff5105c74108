/*
 * Caches drawables keyed by grid position; hasDrawable tests for an entry before getDrawable reads
 * it.
 */
package com.mivorio.dev624137.app602173;

import android.graphics.drawable.Drawable;

/**
* Interface for drawable cache.
*/
public interface DrawableCache {
    Drawable getDrawable(final int position);
    void putDrawable(final int position, final Drawable drawable);
    boolean hasDrawable(final int position);
}
