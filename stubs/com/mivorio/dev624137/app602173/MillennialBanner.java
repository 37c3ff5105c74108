/*
 * Stand-in for the Millennial Media ad network's banner: not part of this build, never available, shows
 * nothing.
 */
package com.mivorio.dev624137.app602173;

class MillennialBanner extends NoOpAdBanner {
}
