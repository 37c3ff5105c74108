package com.mivorio.dev624137.app602173;

final class DownloadListenerB extends SectionDownloadListener {
    DownloadListenerB(final Website379944 activity) {
        super(activity);
    }
}
