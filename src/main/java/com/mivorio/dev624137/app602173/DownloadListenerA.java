package com.mivorio.dev624137.app602173;

final class DownloadListenerA extends SectionDownloadListener {
    DownloadListenerA(final Website379942 activity) {
        super(activity);
    }
}
