package com.mivorio.dev624137.app602173;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * This Runnable starts an animation of our choice
 * at the view of our choice. :)
 * Since the View is created from weak reference, it is allowed to be
 * recycled by the VM if it's the only remaining reference to it.
 * This class is to avoid memory leaks.
 */
final class AnimationStarter implements Runnable {
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public AnimationStarter(final View view, final Animation anim) {
        super();
        viewRef = new WeakReference<>(view);
        animation = anim;
    }

    /**
     * Does nothing if the view has been collected, no animation was given, or the view is GONE. A
     * late post therefore never animates a hidden view.
     */
    @Override
    public final void run() {
        final View view = viewRef.get();
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
