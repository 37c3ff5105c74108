/*
 * Stand-in for the analytics service, which is not part of this build: initialising it does
 * nothing and nothing is collected.
 */
package com.mivorio.dev624137.app602173;

final class AnalyticsInit {
    static void initialize() {
    }
}
