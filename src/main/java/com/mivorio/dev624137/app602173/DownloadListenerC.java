package com.mivorio.dev624137.app602173;

final class DownloadListenerC extends SectionDownloadListener {
    DownloadListenerC(final Website379945 activity) {
        super(activity);
    }
}
