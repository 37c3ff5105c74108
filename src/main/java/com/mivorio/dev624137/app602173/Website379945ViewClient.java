/*
 * This section's view client; all link, certificate and cookie handling comes from
 * SectionViewClient.
 */
package com.mivorio.dev624137.app602173;

final class Website379945ViewClient extends SectionViewClient {
    Website379945ViewClient(final Website379945 activity) {
        super(activity);
    }
}
