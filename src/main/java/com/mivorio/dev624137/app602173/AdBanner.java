/*
 * Base type for banner ads. Subclasses report whether an ad can be shown, which layout to inflate
 * and how to fill it, and showBanner combines these to add the inflated view to a container and
 * optionally slide it away after a delay. The lifecycle hooks do nothing here unless a subclass
 * overrides them. FallbackAdManager sets listener and shown on the banner it picks.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdBanner {
    protected void onAttach(final Activity activity) {
        // do nothing
    }

    /**
     * Set by FallbackAdManager to itself when it picks this banner as a fallback.
     */
    FallbackListener listener;

    protected void onResume(final Activity activity) {
        // do nothing
    }

    protected void onPause(final Activity activity) {
        // do nothing
    }

    public boolean showBanner(final Activity parent,
                              final ViewGroup container,
                              AdPosition position) {

        boolean result = false;

        if(parent != null && container != null) {

            final LayoutInflater inflater = parent.getLayoutInflater();
            final int adCompId = this.getLayoutId();

            View adView = null;

            // An unavailable ad inflates nothing, so the method returns false and leaves the
            // container untouched.
            if (isAvailable()) {
                if(inflater != null) {
                    adView = inflater.inflate(adCompId, null);
                    if (adView != null) {
                        // The result of showInView is ignored; the view is added to the container
                        // even when it reports false.
                        showInView(parent, adView);
                    }
                }
            }

            if (adView != null) {
                container.addView(adView);

                int animationDelay = 20000;
                // position must not be null, because switching on a null enum throws; any value
                // other than UP and DOWN falls through to NONE and leaves the banner in place.
                switch (position) {
                    default:
                    case NONE:
                        break;
                    case UP:
                        if (DeviceUtils.shouldAnimate(parent)) {
                            // Handler() binds to the calling thread's Looper, so showBanner must
                            // run on a thread that has one, normally the UI thread.
                            final Handler handler = new Handler();

                            // Moves the view by its own height over 500 ms with accelerating
                            // speed: toY -1.0 slides it fully up, and the DOWN case uses +1.0 to
                            // slide it down.
                            final TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, -1.0f);
                            anim.setDuration(500);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new SlideAnimationListener(adView));
                            // Runs after animationDelay (20000 ms, i.e. 20 s); AnimationStarter
                            // holds the view weakly and skips the animation if the view was
                            // collected or set to GONE in the meantime.
                            handler.postDelayed(new AnimationStarter(adView, anim), animationDelay);
                        }
                        break;
                    case DOWN:
                        if (DeviceUtils.shouldAnimate(parent)) {
                            final Handler handler = new Handler();

                            final TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 1.0f);
                            anim.setDuration(500);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new SlideAnimationListener(adView));
                            handler.postDelayed(new AnimationStarter(adView, anim), animationDelay);
                        }
                        break;
                }

                result = true;
            }
        }

        return result;
    }

    protected abstract boolean showInView(final Activity parent, final View adView);

    protected abstract boolean isAvailable();

    protected abstract int getLayoutId();

    /**
     * Set to true by FallbackAdManager when it chooses this banner.
     */
    boolean shown = false;

    private boolean pending = false;
}
