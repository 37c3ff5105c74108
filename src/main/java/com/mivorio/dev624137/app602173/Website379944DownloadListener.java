/*
 * This section's download listener, behaving exactly as SectionDownloadListener with the activity
 * as context.
 */
package com.mivorio.dev624137.app602173;

final class Website379944DownloadListener extends SectionDownloadListener {
    Website379944DownloadListener(final Website379944 activity) {
        super(activity);
    }
}
