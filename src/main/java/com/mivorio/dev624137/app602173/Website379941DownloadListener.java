/*
 * This section's download listener, behaving exactly as SectionDownloadListener with the activity
 * as context.
 */
package com.mivorio.dev624137.app602173;

final class Website379941DownloadListener extends SectionDownloadListener {
    Website379941DownloadListener(final Website379941 activity) {
        super(activity);
    }
}
