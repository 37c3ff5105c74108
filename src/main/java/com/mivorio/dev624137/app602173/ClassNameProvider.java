/*
 * Supplies an array of class names, resolved with the given context.
 */
package com.mivorio.dev624137.app602173;

import android.content.Context;

public interface ClassNameProvider {

    String[] getClassNamesArray(Context context);
}
