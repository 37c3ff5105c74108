/*
 * Runs on the loader's Handler and reads the cache again at delivery time before passing the
 * drawable to the request's callback; if the entry is gone or there is no callback, nothing is
 * delivered.
 */
package com.mivorio.dev624137.app602173;

import android.graphics.drawable.Drawable;

final class CachedDrawableTask implements Runnable {
    final ImageLoadWorker worker;

    final LoadRequest request;

    CachedDrawableTask(final ImageLoadWorker aWorker, final LoadRequest aRequest) {
        worker = aWorker;
        request = aRequest;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            final Drawable d = worker.loader.cache.getDrawable(request.position);
            if (d != null) {
                request.callback.onDrawableLoaded(d);
            }
        }
    }
}
