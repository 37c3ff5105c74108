/*
 * This section's download listener, behaving exactly as SectionDownloadListener with the activity
 * as context.
 */
package com.mivorio.dev624137.app602173;

final class Website379937DownloadListener extends SectionDownloadListener {
    Website379937DownloadListener(final Website379937 activity) {
        super(activity);
    }
}
