/*
 * A findViewById wrapper that tolerates a null root instead of throwing.
 */
package com.mivorio.dev624137.app602173;

import android.view.View;

final class ViewFinder {
    /**
     * Returns the view with the given id in root's tree, root itself included, or null.
     */
    static View findView(final View root, final int id) {
        return root != null ? root.findViewById(id) : null;
    }
}
