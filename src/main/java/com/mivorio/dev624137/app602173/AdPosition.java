/*
 * Names the placement of a banner in its container, as passed to showBanner.
 */
package com.mivorio.dev624137.app602173;

/**
 * Where a banner sits in its container, and so which way AdBanner slides it out of sight.
 */
public enum AdPosition {
    NONE, UP, DOWN
}
