// Stand-in for Material's BottomSheetBehavior: a0 holds the registered callbacks.
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {
    public final ArrayList a0 = new ArrayList();
}
