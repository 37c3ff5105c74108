/*
 * Stand-in for the Facebook Audience Network banner: not part of this build, never available,
 * shows nothing.
 */
package com.mivorio.dev624137.app602173;

class FacebookBanner extends NoOpAdBanner {
}
