/*
 * Implements DrawableCache over Picasso's LruCache of bitmaps, keyed by the position as a decimal
 * string, so every drawable is stored as a Bitmap and returned as a new BitmapDrawable.
 */
package com.mivorio.dev624137.app602173;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private final LruCache lruCache;
    /**
     * Held weakly; once the context is collected, getDrawable returns null even for cached
     * bitmaps.
     */
    private WeakReference<Context> contextRef = null;

    public LruDrawableCache(final Context context) {
        lruCache = new LruCache(context);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable getDrawable(final int position) {
        final Bitmap bmp = lruCache.get(Integer.toString(position));
        Context context = null;
        if (contextRef != null) {
            context = contextRef.get();
        }
        Resources resources = null;
        if (context != null) {
            resources = context.getResources();
        }
        // Each call wraps the bitmap in a new BitmapDrawable, so callers get separate drawables
        // that share one bitmap.
        return (bmp != null && resources != null) ? new BitmapDrawable(resources, bmp) : null;
    }

    @Override
    public final void putDrawable(final int position, final Drawable drawable) {
        Bitmap bmp;
        // drawable must not be null, since a null one reaches getIntrinsicWidth in the else
        // branch.
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Non-bitmap drawables are drawn at their intrinsic size, with non-positive sizes
            // raised to 1: a drawable reporting -1 by -1 becomes a 1x1 bitmap.
            int width = drawable.getIntrinsicWidth();
            if (width <= 0) {
                width = 1;
            }
            int height = drawable.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bmp);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bmp != null) {
            lruCache.set(Integer.toString(position), bmp);
        }
    }

    @Override
    public final boolean hasDrawable(final int position) {
        // Tests the key only, so it can be true while getDrawable returns null because the context
        // is gone.
        return lruCache.get(Integer.toString(position)) != null;
    }
}
