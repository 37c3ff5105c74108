package com.mivorio.dev624137.app602173;

final class WebViewClientB extends SectionViewClient {
    WebViewClientB(final Website379944 activity, final byte unused) {
        super(activity);
    }
}
