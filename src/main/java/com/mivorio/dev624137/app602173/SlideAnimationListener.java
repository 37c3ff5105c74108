/*
 * Listens to a banner's slide. Start and repeat events are ignored, and only the end changes the
 * view.
 */
package com.mivorio.dev624137.app602173;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide has ended, so it stays out of sight where the slide left it.
 */
final class SlideAnimationListener implements Animation.AnimationListener {
    private final View view;

    SlideAnimationListener(final View aView) {
        view = aView;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // GONE rather than INVISIBLE, so the container also reclaims the banner's space.
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
