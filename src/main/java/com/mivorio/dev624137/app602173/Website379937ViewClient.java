/*
 * This section's view client; all link, certificate and cookie handling comes from
 * SectionViewClient.
 */
package com.mivorio.dev624137.app602173;

final class Website379937ViewClient extends SectionViewClient {
    Website379937ViewClient(final Website379937 activity) {
        super(activity);
    }
}
