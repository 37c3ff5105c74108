/*
 * Delivers a loaded drawable to an ImageView only if the view still exists and its tag still
 * equals the position the load was requested for.
 */
package com.mivorio.dev624137.app602173;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Implementation of DrawableCallback that specifically queries an
 * ImageView for getTag().
 */
public final class ImageViewCallback implements DrawableCallback {
    /**
     * Soft reference, so a pending callback does not by itself keep the view from being collected
     * under memory pressure.
     */
    private final SoftReference<ImageView> viewRef;
    private final int position;

    public ImageViewCallback(final ImageView view, final int aPosition) {
        super();
        viewRef = new SoftReference<>(view);
        position = aPosition;
    }

    @Override
    public final void onDrawableLoaded(final Drawable drawable) {
        final ImageView view = viewRef.get();
        if (view != null) {
            final Object tag = view.getTag();
            if (tag != null && tag instanceof Integer) {
                final Integer tagInt = (Integer) tag;
                // Example: a view requested for position 3 but recycled for row 7 has tag 7, so
                // the result for 3 is dropped; clearing the tag after a match makes any later
                // delivery be ignored.
                if (tagInt == position) {
                    view.setTag(null);
                    view.setImageDrawable(drawable);
                }
            }
        }
    }
}
