/*
 * Enumerates the four states a playback can be in.
 */
package com.mivorio.dev624137.app602173;

enum PlaybackState {
    Stopped, Preparing, Playing, Paused;
}
