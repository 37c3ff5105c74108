/*
 * Background loop that empties ImageLoader.pendingRequests, oldest first. A request whose position
 * is already cached is answered with a CachedDrawableTask; otherwise the icon is read from the
 * TypedArray, stored in the cache and handed over in a DeliverDrawableTask. Both tasks are posted
 * to the loader's Handler, so callbacks run on the thread that built the ImageLoader, not on this
 * one.
 */
package com.mivorio.dev624137.app602173;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class ImageLoadWorker implements Runnable {
    final ImageLoader loader;

    ImageLoadWorker(final ImageLoader aLoader) {
        loader = aLoader;
    }

    @Override
    public final void run() {
        // Synchronizing on the worker lets only one thread at a time run this loop over the shared
        // queue.
        synchronized (this) {
            // The thread ends once the list is empty; for later requests getView starts a new
            // thread over this worker.
            while (loader.pendingRequests.size() > 0) {
                final LoadRequest request = loader.pendingRequests.remove(0);
                if (request != null) {
                    if (loader.cache.hasDrawable(request.position) && loader.cache.getDrawable(request.position) != null) {
                        loader.handler.post(new CachedDrawableTask(this, request));
                    } else {
                        Context context = null;
                        if (loader.contextRef != null) {
                            context = loader.contextRef.get();
                        }
                        TypedArray iconArray = null;
                        if (loader.iconArrayRef != null) {
                            iconArray = loader.iconArrayRef.get();
                        }
                        // The array is held only weakly and recycleIcons clears it, so a missing
                        // array is obtained again from the context before reading.
                        if (iconArray == null && context != null) {
                            loader.reloadIcons(context.getResources());
                            if (loader.iconArrayRef != null) {
                                iconArray = loader.iconArrayRef.get();
                            }
                        }
                        // A request is skipped, and its callback never called, when its context
                        // was collected or its position lies outside 0 to the array length (or at
                        // or above the fixed upper bound).
                        if (context != null && iconArray != null && request != null && request.position >= 0 && request.position < 16777215 && request.position < iconArray.length()) {
                            try {
                                // A missing resource throws NotFoundException, which is caught
                                // below, and the request ends without a delivery.
                                final Drawable d = iconArray.getDrawable(request.position);
                                if (d != null) {
                                    loader.cache.putDrawable(request.position, d);
                                    loader.handler.post(new DeliverDrawableTask(this, request, d));
                                }
                            } catch (Resources.NotFoundException e) {
                            }
                        }
                    }
                }
            }
        }
    }
}
