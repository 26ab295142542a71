// Stand-in for data binding's ViewDataBinding base under a shrunk name: keeps the root view,
// maps a layout's views to binding slots (z1) and runs pending bindings (A1, t1).
package v0;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.BinderMapper;

public abstract class e_2 {
    /** The binding that includes this one, if any. */
    public e_2 s;
    private final View root;
    private boolean pending;
    private boolean executing;

    /**
     * bindingComponent and localFieldCount are ignored, unlike data binding, which keeps both.
     */
    protected e_2(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean v1();

    public abstract void x1();

    public abstract void s1();

    /** Requests a rebind: through the including binding, else posted once to the main looper. */
    protected void A1() {
        if (s != null) {
            s.A1();
            return;
        }
        synchronized (this) {
            if (pending) {
                return;
            }
            pending = true;
        }
        // A fresh main-looper Handler posts each request; data binding uses a Choreographer frame
        // callback on newer Android.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                pending = false;
            }
            t1();
        });
    }

    /**
     * Data binding hands this call to the including binding s; this stub runs its own bindings.
     */
    public void t1() {
        if (executing) {
            A1();
            return;
        }
        if (!v1()) {
            return;
        }
        executing = true;
        s1();
        executing = false;
    }

    /**
     * Maps the views under root to slots: root in slot 0, each view whose id is in ids to its slot,
     * and each include (tagged "layout/name_0") of a slotted view to the binding of that layout.
     */
    protected static Object[] z1(View root, int count, g.c_2 includes, SparseIntArray ids) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        map(root, 0, bindings, includes, ids);
        return bindings;
    }

    private static void map(View view, int slot, Object[] bindings, g.c_2 includes, SparseIntArray ids) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int childSlot = -1;
            if (slot >= 0 && includes != null && child.getTag() instanceof String) {
                String[] names = ((String[][]) includes.f)[slot];
                for (int j = 0; names != null && j < names.length; j++) {
                    if (child.getTag().equals("layout/" + names[j] + "_0")) {
                        int target = ((int[][]) includes.g)[slot][j];
                        if (bindings[target] == null) {
                            bindings[target] = BinderMapper.bind(child, ((int[][]) includes.h)[slot][j]);
                        }
                        childSlot = -2;
                    }
                }
            }
            if (childSlot == -2) {
                continue;
            }
            // Only ids and include tags place views here; data binding also slots views tagged
            // binding_N.
            if (ids != null && child.getId() != View.NO_ID) {
                childSlot = ids.get(child.getId(), -1);
                if (childSlot >= 0 && bindings[childSlot] == null) {
                    bindings[childSlot] = child;
                }
            }
            map(child, childSlot, bindings, includes, ids);
        }
    }
}
