// Stand-in for Material's CircularProgressIndicator: a plain ProgressBar so layouts that name it inflate.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

public class CircularProgressIndicator extends android.widget.ProgressBar {
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
