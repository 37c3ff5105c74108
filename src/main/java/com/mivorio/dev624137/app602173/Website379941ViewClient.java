/*
 * This section's view client; all link, certificate and cookie handling comes from
 * SectionViewClient.
 */
package com.mivorio.dev624137.app602173;

final class Website379941ViewClient extends SectionViewClient {
    Website379941ViewClient(final Website379941 activity) {
        super(activity);
    }
}
