/*
 * This section's view client; all link, certificate and cookie handling comes from
 * SectionViewClient.
 */
package com.mivorio.dev624137.app602173;

final class Website379944ViewClient extends SectionViewClient {
    Website379944ViewClient(final Website379944 activity) {
        super(activity);
    }
}
