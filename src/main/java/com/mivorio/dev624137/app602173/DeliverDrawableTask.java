/*
 * Carries a drawable just loaded by ImageLoadWorker to the request's callback when run on the
 * loader's Handler; with no callback the drawable is dropped.
 */
package com.mivorio.dev624137.app602173;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable {
    final ImageLoadWorker worker;
    final LoadRequest request;
    final Drawable drawable;

    DeliverDrawableTask(final ImageLoadWorker aWorker, final LoadRequest aRequest, final Drawable aDrawable) {
        worker = aWorker;
        request = aRequest;
        drawable = aDrawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
