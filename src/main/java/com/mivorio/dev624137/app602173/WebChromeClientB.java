package com.mivorio.dev624137.app602173;

final class WebChromeClientB extends SectionChromeClient {
    private final Website379944 activity;

    WebChromeClientB(final Website379944 aActivity, final byte unused) {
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
