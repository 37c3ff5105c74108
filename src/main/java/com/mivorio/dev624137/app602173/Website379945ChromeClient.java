/*
 * Spinner hook of one section. It records the loading state in the activity's progressOnMenu flag,
 * which a rebuilt menu reads, then shows or hides progress.
 */
package com.mivorio.dev624137.app602173;

final class Website379945ChromeClient extends SectionChromeClient {
    private final Website379945 activity;

    Website379945ChromeClient(final Website379945 aActivity) {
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
