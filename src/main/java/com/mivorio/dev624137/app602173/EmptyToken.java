package com.mivorio.dev624137.app602173;

/**
 * Token whose single instance is held by EmptyTokenHolder.
 */
public final class EmptyToken {
    EmptyToken() {
        super();
    }
}
