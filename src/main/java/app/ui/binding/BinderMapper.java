/*
 * Maps a layout id to its binding. Only the empty device-list layout is known; any other id throws
 * IllegalArgumentException naming the id.
 */
package app.ui.binding;

import android.view.View;

import ca.svickery.shlandriod.R;

/** Makes the binding of an included layout, as data binding's generated mapper does. */
public final class BinderMapper {
    /**
     * Only static use: no instances.
     */
    private BinderMapper() {
    }

    public static Object bind(View view, int layoutId) {
        if (layoutId == R.layout.device_list_main_empty) {
            return new DeviceListEmptyBinding(view);
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
