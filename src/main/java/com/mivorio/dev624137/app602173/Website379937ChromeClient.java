/*
 * Spinner hook of one section. It records the loading state in the activity's loadingOnMenu flag,
 * which a rebuilt menu reads, then shows or hides progress.
 */
package com.mivorio.dev624137.app602173;

final class Website379937ChromeClient extends SectionChromeClient {
    private final Website379937 activity;

    Website379937ChromeClient(final Website379937 aActivity) {
        super(aActivity);
        activity = aActivity;
    }

    @Override
    final void showSpinner(final boolean loading) {
        activity.loadingOnMenu = loading;
        if (loading) {
            activity.showProgress();
        } else {
            activity.hideProgress();
        }
    }
}
