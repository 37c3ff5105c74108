package com.mivorio.dev624137.app602173;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The parcel is never read; every call yields a fresh default AudioItem.
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AudioItem[i];
    }
}
