package com.mivorio.dev624137.app602173;

final class WebViewClientA extends SectionViewClient {
    WebViewClientA(final Website379942 activity, final byte unused) {
        super(activity);
    }
}
