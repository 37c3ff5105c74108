/*
 * Parcelable creator for AudioItem that reads nothing from the parcel and returns a default
 * AudioItem; newArray returns an array of nulls.
 */
package com.mivorio.dev624137.app602173;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {
    @Override
    public final AudioItem createFromParcel(Parcel parcel) {
        return new AudioItem();
    }

    @Override
    public final AudioItem[] newArray(int i) {
        return new AudioItem[i];
    }
}
