package com.mivorio.dev624137.app602173;

final class Website379937DownloadHandler extends SectionDownloadListener {
    Website379937DownloadHandler(final Website379937 activity) {
        super(activity);
    }
}
