/*
 * Keeps one static slot per ad network type and passes the activity lifecycle to whichever slots
 * are filled; dispatchCreate, dispatchResume and dispatchPause walk the same fixed order and skip
 * null slots. All state is static, so every instance and every activity share the same banners and
 * the same fallback position. As a FallbackListener, an instance advances currentFallbackIndex on
 * each showFallbackNetwork call, may create a banner on first use, links itself as that banner's
 * listener and asks it to render into a sub-view found inside the given view. resetFallbackIndex
 * moves the search back to the start.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.view.View;

public final class FallbackAdManager implements FallbackListener {
    /**
     * Static slots, one per network type and shared across all activities; every dispatch method
     * skips a slot that is null.
     */
    private static AdDisplay adDisplay;
    private static AdMobBanner adMobAd;
    private static StartAppBanner startAppAd;
    private static AppLovinBanner appLovinAd;
    private static InMobiBanner inMobiAd;
    private static VungleBanner vungleAd;
    private static LeadBoltBanner leadBoltAd;
    private static AdComponent adComponent;
    private static ChartboostBanner chartboostAd;
    private static PlayAdBanner playAd;
    private static NoOpAdBanner noOpAd;
    private static UnityBanner unityAd;
    private static MillennialBanner millennialAd;
    private static FacebookBanner facebookAd;
    private static TapjoyBanner tapjoyAd;

    /**
     * Position of the last fallback tried; showFallbackNetwork advances it before searching and
     * resetFallbackIndex sets it back to 0.
     */
    private static int currentFallbackIndex = 0;

    /**
     * fallbackDisabled feeds both the selection test in showFallbackNetwork and the value of
     * maxFallbackIndex.
     */
    private final static boolean fallbackDisabled = false;
    private final static boolean checkDisabled = false;

    /**
     * Forwards onAttach to each filled slot in a fixed order; dispatchResume and dispatchPause use
     * the same order, so every banner sees create, resume and pause in a consistent sequence.
     */
    static void dispatchCreate(final Activity activity) {
        if (adDisplay != null) {
            adDisplay.onAttach(activity);
        }
        if (adMobAd != null) {
            adMobAd.onAttach(activity);
        }
        if (startAppAd != null) {
            startAppAd.onAttach(activity);
        }
        if (appLovinAd != null) {
            appLovinAd.onAttach(activity);
        }
        if (inMobiAd != null) {
            inMobiAd.onAttach(activity);
        }
        if (vungleAd != null) {
            vungleAd.onAttach(activity);
        }
        if (leadBoltAd != null) {
            leadBoltAd.onAttach(activity);
        }
        if (adComponent != null) {
            adComponent.onAttach(activity);
        }
        if (chartboostAd != null) {
            chartboostAd.onAttach(activity);
        }
        if (playAd != null) {
            playAd.onAttach(activity);
        }
        if (noOpAd != null) {
            noOpAd.onAttach(activity);
        }
        if (unityAd != null) {
            unityAd.onAttach(activity);
        }
        if (millennialAd != null) {
            millennialAd.onAttach(activity);
        }
        if (facebookAd != null) {
            facebookAd.onAttach(activity);
        }
        if (tapjoyAd != null) {
            tapjoyAd.onAttach(activity);
        }
    }

    static void checkNetworks() {
        // Visits each configured network; none needs work at this step.
        if (adDisplay != null) {
        }
        if (adMobAd != null) {
        }
        if (startAppAd != null) {
        }
        if (appLovinAd != null) {
        }
        if (inMobiAd != null) {
        }
        if (vungleAd != null) {
        }
        if (leadBoltAd != null) {
        }
        if (adComponent != null) {
        }
        if (chartboostAd != null) {
        }
        if (playAd != null) {
        }
        if (noOpAd != null) {
        }
        if (unityAd != null) {
        }
        if (millennialAd != null) {
        }
        if (facebookAd != null) {
        }
        if (tapjoyAd != null) {
        }
    }

    /**
     * Forwards onResume to each created network, in the same order as dispatchCreate.
     * AdBanner's default onResume does nothing.
     */
    static void dispatchResume(final Activity activity) {
        if (adDisplay != null) {
            adDisplay.onResume(activity);
        }
        if (adMobAd != null) {
            adMobAd.onResume(activity);
        }
        if (startAppAd != null) {
            startAppAd.onResume(activity);
        }
        if (appLovinAd != null) {
            appLovinAd.onResume(activity);
        }
        if (inMobiAd != null) {
            inMobiAd.onResume(activity);
        }
        if (vungleAd != null) {
            vungleAd.onResume(activity);
        }
        if (leadBoltAd != null) {
            leadBoltAd.onResume(activity);
        }
        if (adComponent != null) {
            adComponent.onResume(activity);
        }
        if (chartboostAd != null) {
            chartboostAd.onResume(activity);
        }
        if (playAd != null) {
            playAd.onResume(activity);
        }
        if (noOpAd != null) {
            noOpAd.onResume(activity);
        }
        if (unityAd != null) {
            unityAd.onResume(activity);
        }
        if (millennialAd != null) {
            millennialAd.onResume(activity);
        }
        if (facebookAd != null) {
            facebookAd.onResume(activity);
        }
        if (tapjoyAd != null) {
            tapjoyAd.onResume(activity);
        }
    }

    static void checkNetworksAgain() {
        // Visits each configured network; none needs work at this step.
        if (adDisplay != null) {
        }
        if (adMobAd != null) {
        }
        if (startAppAd != null) {
        }
        if (appLovinAd != null) {
        }
        if (inMobiAd != null) {
        }
        if (vungleAd != null) {
        }
        if (leadBoltAd != null) {
        }
        if (adComponent != null) {
        }
        if (chartboostAd != null) {
        }
        if (playAd != null) {
        }
        if (noOpAd != null) {
        }
        if (unityAd != null) {
        }
        if (millennialAd != null) {
        }
        if (facebookAd != null) {
        }
        if (tapjoyAd != null) {
        }
    }

    /**
     * Pause counterpart of dispatchResume, which walks the slots in the same order and skips null
     * ones.
     */
    static void dispatchPause(final Activity activity) {
        if (adDisplay != null) {
            adDisplay.onPause(activity);
        }
        if (adMobAd != null) {
            adMobAd.onPause(activity);
        }
        if (startAppAd != null) {
            startAppAd.onPause(activity);
        }
        if (appLovinAd != null) {
            appLovinAd.onPause(activity);
        }
        if (inMobiAd != null) {
            inMobiAd.onPause(activity);
        }
        if (vungleAd != null) {
            vungleAd.onPause(activity);
        }
        if (leadBoltAd != null) {
            leadBoltAd.onPause(activity);
        }
        if (adComponent != null) {
            adComponent.onPause(activity);
        }
        if (chartboostAd != null) {
            chartboostAd.onPause(activity);
        }
        if (playAd != null) {
            playAd.onPause(activity);
        }
        if (noOpAd != null) {
            noOpAd.onPause(activity);
        }
        if (unityAd != null) {
            unityAd.onPause(activity);
        }
        if (millennialAd != null) {
            millennialAd.onPause(activity);
        }
        if (facebookAd != null) {
            facebookAd.onPause(activity);
        }
        if (tapjoyAd != null) {
            tapjoyAd.onPause(activity);
        }
    }

    static void initNetworks() {
    }

    /**
     * Moves the search back, so the next showFallbackNetwork call starts again at index 1.
     */
    @Override
    public final void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    /**
     * Tries the fallbacks after the current one, places the chosen banner into its matching
     * sub-view of view and marks it shown; a null view leaves everything unchanged, including the
     * index.
     */
    @Override
    public final void showFallbackNetwork(final Activity activity, final View view) {
        if (view != null) {
            AdBanner adBannerToShow = null;
            // The pre-increment moves currentFallbackIndex even when nothing is chosen, so each
            // call begins one past the last: after a reset the first call scans 1 to 9 and the
            // next scans 2 to 9, and once the index passes maxFallbackIndex the loop body no
            // longer runs.
            for (int index = ++currentFallbackIndex; index <= maxFallbackIndex; index++) {
                // LeadBolt is only picked at index -1 while fallbacks are disabled
                if (fallbackDisabled && index == -1) {
                    // Records where the match was found, so the following call resumes after it.
                    currentFallbackIndex = index;
                    // Created on first use and kept in the static slot, so later calls and the
                    // dispatch methods reuse the same instance.
                    if (leadBoltAd == null) {
                        leadBoltAd = new LeadBoltBanner();
                    }
                    adBannerToShow = leadBoltAd;
                    break;
                }
            }
            if (adBannerToShow != null) {
                // Links the chosen banner back to this manager and marks it shown before it
                // renders.
                adBannerToShow.listener = this;
                adBannerToShow.shown = true;
            }
            if (adBannerToShow != null) {
                // The banner renders into the sub-view that ViewFinder finds for its layout id
                // under view; if none is found, the banner stays marked shown but displays
                // nothing.
                final View sublayout = ViewFinder.findView(view, adBannerToShow.getLayoutId());
                if (sublayout != null) {
                    adBannerToShow.showInView(activity, sublayout);
                }
            }
        }
    }

    private static boolean secondaryEnabled = false;
    /**
     * Upper bound of the fallback scan; with fallbackDisabled false it is max(0, 9) = 9.
     */
    private static final int maxFallbackIndex = Math.max(fallbackDisabled ? 1 : 0, 9);
    static private int networkIndexC = -1;
    static private int networkIndexD = -1;
    static private int networkIndexE = -1;
    static private int networkIndexF = -1;
    static private int networkIndexG = -1;
    static private int networkIndexH = -1;
    static private int networkIndexI = 0;
    static private int networkIndexJ = -1;
    static private int networkIndexK = -1;
    static private int networkIndexL = -1;
    static private int networkIndexM = -1;
    static private int networkIndexN = -1;
    static private int networkIndexO = -1;
    static private int networkIndexP = -1;
    static private int networkIndexQ = -1;
    static private int networkIndexR = -1;
    static private int networkIndexS = -1;
    static private int networkIndexT = -1;
    static private int networkIndexU = -1;
    static private int networkIndexV = -1;
    static private int networkIndexW = -1;
    static private int networkIndexX = -1;
    static private int networkIndexY = -1;
    static private int networkIndexZ = -1;
    static private int networkIndexUpperA = -1;
    static private int networkIndexUpperB = -1;
    static private int networkIndexUpperC = -1;
    static private int networkIndexUpperD = -1;
    static private int networkIndexUpperE = -1;
    static private int networkIndexUpperF = -1;
}
