/*
 * This section's download listener, behaving exactly as SectionDownloadListener with the activity
 * as context.
 */
package com.mivorio.dev624137.app602173;

final class Website379939DownloadListener extends SectionDownloadListener {
    Website379939DownloadListener(final Website379939 activity) {
        super(activity);
    }
}
