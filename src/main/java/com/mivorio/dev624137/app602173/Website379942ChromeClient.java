/*
 * Spinner hook of one section. It records the loading state in the activity's progressOnMenu flag,
 * which a rebuilt menu reads, then shows or hides progress.
 */
package com.mivorio.dev624137.app602173;

final class Website379942ChromeClient extends SectionChromeClient {
    private final Website379942 activity;

    Website379942ChromeClient(final Website379942 aActivity) {
        super(aActivity);
        activity = aActivity;
    }

    @Override
    final void showSpinner(final boolean loading) {
        activity.progressOnMenu = loading;
        if (loading) {
            activity.showProgress();
        } else {
            activity.hideProgress();
        }
    }
}
