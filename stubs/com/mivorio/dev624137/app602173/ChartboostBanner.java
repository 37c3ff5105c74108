/*
 * Stand-in for the Chartboost ad network's banner: not part of this build, never available, shows
 * nothing.
 */
package com.mivorio.dev624137.app602173;

class ChartboostBanner extends NoOpAdBanner {
}
