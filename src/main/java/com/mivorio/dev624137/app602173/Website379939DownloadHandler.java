package com.mivorio.dev624137.app602173;

final class Website379939DownloadHandler extends SectionDownloadListener {
    Website379939DownloadHandler(final Website379939 activity) {
        super(activity);
    }
}
