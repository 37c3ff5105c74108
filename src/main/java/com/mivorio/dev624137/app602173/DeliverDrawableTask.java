package com.mivorio.dev624137.app602173;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable {
    final ImageLoadWorker worker;
    final LoadRequest request;
    final Drawable drawable;

    DeliverDrawableTask(final ImageLoadWorker sWorker, final LoadRequest mRequest, final Drawable sDrawable) {
        worker = sWorker;
        request = mRequest;
        drawable = sDrawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
