package com.mivorio.dev624137.app602173;

final class Website379941DownloadHandler extends SectionDownloadListener {
    Website379941DownloadHandler(final Website379941 activity) {
        super(activity);
    }
}
