/*
 * Checks that an AudioItem written with writeParcelable reads back through its CREATOR as an
 * AudioItem, even though no data is written.
 */
package com.mivorio.dev624137.app602173;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {
    @Test
    public void audioItemRoundTripsThroughAParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem(), 0);
        // The position is rewound to 0 so the read starts where the write began.
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        // Returns the parcel to the pool it was obtained from.
        parcel.recycle();
    }
}
