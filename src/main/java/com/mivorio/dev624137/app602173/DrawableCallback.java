package com.mivorio.dev624137.app602173;

import android.graphics.drawable.Drawable;

/**
* Interface for callbacks that handle found/retrieved drawables.
*/
public interface DrawableCallback {
    /**
     * ImageLoader delivers through its Handler, so this runs on that handler's thread.
     */
    void onDrawableLoaded(final Drawable drawable);
}
