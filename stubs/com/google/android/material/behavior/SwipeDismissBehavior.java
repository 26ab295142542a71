// Stand-in for Material's SwipeDismissBehavior: j_3 and k are the alpha start and end swipe distances, h the swipe direction.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public float j_3;
    public float k;
    public int h;

    /** canSwipeDismissView: any view may be dismissed. */
    public boolean w(View view) {
        return true;
    }
}
