/*
 * Stand-in for the Unity Ads ad network's banner: not part of this build, never available, shows
 * nothing.
 */
package com.mivorio.dev624137.app602173;

class UnityBanner extends NoOpAdBanner {
}
