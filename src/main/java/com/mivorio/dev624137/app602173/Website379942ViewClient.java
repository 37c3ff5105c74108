/*
 * This section's view client; all link, certificate and cookie handling comes from
 * SectionViewClient.
 */
package com.mivorio.dev624137.app602173;

final class Website379942ViewClient extends SectionViewClient {
    Website379942ViewClient(final Website379942 activity) {
        super(activity);
    }
}
