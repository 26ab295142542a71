// Stand-in for Material's MaterialToolbar: a plain Toolbar so layouts that name it inflate.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialToolbar extends android.widget.Toolbar {
    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
