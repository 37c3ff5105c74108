package com.mivorio.dev624137.app602173;

final class WebChromeClientC extends SectionChromeClient {
    private final Website379945 activity;

    WebChromeClientC(final Website379945 aActivity, final byte unused) {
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
