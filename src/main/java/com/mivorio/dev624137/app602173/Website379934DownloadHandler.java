package com.mivorio.dev624137.app602173;

final class Website379934DownloadHandler extends SectionDownloadListener {
    Website379934DownloadHandler(final Website379934 activity) {
        super(activity);
    }
}
