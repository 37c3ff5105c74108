package com.mivorio.dev624137.app602173;

final class WebChromeClientA extends SectionChromeClient {
    private final Website379942 activity;

    WebChromeClientA(final Website379942 aActivity, final byte unused) {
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
