/*
 * This section's download listener, behaving exactly as SectionDownloadListener with the activity
 * as context.
 */
package com.mivorio.dev624137.app602173;

final class Website379942DownloadListener extends SectionDownloadListener {
    Website379942DownloadListener(final Website379942 activity) {
        super(activity);
    }
}
