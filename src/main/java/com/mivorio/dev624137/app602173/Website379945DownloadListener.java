/*
 * This section's download listener, behaving exactly as SectionDownloadListener with the activity
 * as context.
 */
package com.mivorio.dev624137.app602173;

final class Website379945DownloadListener extends SectionDownloadListener {
    Website379945DownloadListener(final Website379945 activity) {
        super(activity);
    }
}
