package com.mivorio.dev624137.app602173;

/**
 * Token whose single instance is held by EmptyTokenHolder.
 */
public final class EmptyToken {
    private EmptyToken() {
        super();
    }

    /**
     * The byte argument is ignored; it only gives package code a way to construct the token.
     */
    EmptyToken(final byte unused) {
        this();
    }
}
