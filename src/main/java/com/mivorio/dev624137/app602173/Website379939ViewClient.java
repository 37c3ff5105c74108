/*
 * This section's view client; all link, certificate and cookie handling comes from
 * SectionViewClient.
 */
package com.mivorio.dev624137.app602173;

final class Website379939ViewClient extends SectionViewClient {
    Website379939ViewClient(final Website379939 activity) {
        super(activity);
    }
}
