/*
 * A plain holder of a row's title, subtitle and thumbnail views, which the adapter sets and reads
 * directly.
 */
package com.mivorio.dev624137.app602173;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one dashboard row, kept as the row's tag by ButtonGridAdapter.
 */
final class ButtonViewHolder {
    TextView title;
    TextView subtitle;
    ImageView thumbnail;
}
