/*
 * A Parcelable without fields, so a round trip through a parcel carries only its type and yields a
 * new, equal-looking instance.
 */
package com.mivorio.dev624137.app602173;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds no state, so nothing is written to a parcel and AudioItemCreator reads nothing back.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    AudioItem() {
        super();
    }

    @Override
    public final int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
    }
}
