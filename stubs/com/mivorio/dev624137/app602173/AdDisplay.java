/*
 * Stand-in for an ad network's banner (AdDisplay): not part of this build, never available, shows
 * nothing.
 */
package com.mivorio.dev624137.app602173;

class AdDisplay extends NoOpAdBanner {
}
