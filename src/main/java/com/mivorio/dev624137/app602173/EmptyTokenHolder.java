package com.mivorio.dev624137.app602173;

/**
 * Empty token holder class.
 */
final class EmptyTokenHolder {
    /**
     * Created once when the holder class is initialised, then shared by every reader.
     */
    public final static EmptyToken token = new EmptyToken();
}
