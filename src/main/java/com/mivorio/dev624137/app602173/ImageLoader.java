package com.mivorio.dev624137.app602173;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
* The main class to retrieve the images associated with the views in the
 * GridView.
*/
public final class ImageLoader {
    final DrawableCache cache;
    final ArrayList<LoadRequest> pendingRequests;
    final Handler handler = new Handler();
    /**
     * One worker instance is shared by every loader thread. ButtonGridAdapter starts loaderThread
     * and replaces it once it has terminated.
     */
    final ImageLoadWorker worker = new ImageLoadWorker(this);
    WeakReference<Context> contextRef = null;
    WeakReference<TypedArray> iconArrayRef = null;
    private int iconArrayResId = 0;
    Thread loaderThread = new Thread(worker);

    ImageLoader(final DrawableCache aCache, final Context context) {
        cache = aCache;
        pendingRequests = new ArrayList<>();
        // Kept so reloadIcons can obtain the same array again after the weak reference is cleared.
        iconArrayResId = R.array.activity_000_icons;
        contextRef = new WeakReference<>(context);
        final Resources resources = context.getResources();
        if (resources != null) {
            // Held weakly, so the array can vanish at any time; the worker reloads it when get()
            // returns null.
            iconArrayRef = new WeakReference<>(resources.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * Calls recycle on the TypedArray backing our images
     */
    public final void recycleIcons() {
        // A recycled TypedArray must not be read again, so the reference is cleared and the next
        // icon lookup reloads it.
        if (iconArrayRef != null) {
            final TypedArray array = iconArrayRef.get();
            if (array != null) {
                array.recycle();
            }
            iconArrayRef.clear();
        }
    }

    /**
     * Recycles the existing TypedArray and obtains a new one from the
     * resources.
     */
    public final void reloadIcons(final Resources resources) {
        recycleIcons();
        if (resources != null) {
            iconArrayRef = new WeakReference<>(resources.obtainTypedArray(iconArrayResId));
        }
    }
}
