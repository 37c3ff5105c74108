/*
 * This section's download listener, behaving exactly as SectionDownloadListener with the activity
 * as context.
 */
package com.mivorio.dev624137.app602173;

final class Website379934DownloadListener extends SectionDownloadListener {
    Website379934DownloadListener(final Website379934 activity) {
        super(activity);
    }
}
