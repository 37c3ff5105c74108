/*
 * This section's view client; all link, certificate and cookie handling comes from
 * SectionViewClient.
 */
package com.mivorio.dev624137.app602173;

final class Website379934ViewClient extends SectionViewClient {
    Website379934ViewClient(final Website379934 activity) {
        super(activity);
    }
}
