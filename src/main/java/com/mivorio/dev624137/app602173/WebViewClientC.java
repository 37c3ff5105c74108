package com.mivorio.dev624137.app602173;

final class WebViewClientC extends SectionViewClient {
    WebViewClientC(final Website379945 activity, final byte unused) {
        super(activity);
    }
}
