/*
 * Pairs a grid position with the callback waiting for its drawable; getView fills both after
 * construction.
 */
package com.mivorio.dev624137.app602173;

final class LoadRequest {
    final ImageLoader loader;
    public int position;
    public DrawableCallback callback;

    LoadRequest(final ImageLoader aLoader) {
        loader = aLoader;
    }
}
