/*
 * Bundles many unrelated callbacks behind one class: kind picks the role and target holds the
 * object that role acts on. Each method casts target to the type its role expects, so it only
 * works on an instance built for that role. The roles include a protobuf field writer, a
 * swipe-dismiss accessibility action, navigation menu routing, window-inset handling for three
 * view types, trace-to-proto conversion, JSON encoding, rollout parsing and failing a future. The
 * protobuf and swipe-dismiss constructors also change the object they receive.
 */
package g2;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.evratec.wlednativeandroid.MainActivity;
import ca.evratec.wlednativeandroid.fragment.DeviceListAdapter;
import ca.evratec.wlednativeandroid.fragment.DeviceListFragment;
import ca.evratec.wlednativeandroid.fragment.DrawerItemListener;
import ca.evratec.wlednativeandroid.fragment.ManageDevicesFragment;
import ca.svickery.shlandriod.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.firebase.perf.metrics.Trace;
import com.google.protobuf.j1_2;

import j5.m1_2;

import j8.r0_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.ui.devices.SettingsFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHandler implements s3.a_2, OnApplyWindowInsetsListener, AccessibilityViewCommand, y3.a_2, k.m_2, g5.a_2, f5.a_2, z8.p_2 {
    /**
     * Role selector. The code tests 2 in j, 3 and 5 in onApplyWindowInsets and 21 in toString; the
     * other methods ignore it and rely on target's runtime type.
     */
    public int kind;
    /**
     * Role-specific object; its type must match whichever method is called, or the cast in that
     * method fails.
     */
    public Object target;

    public MultiTypeHandler() {
        // Default role is kind 13, with the discovery service class as target.
        this(13, ComponentDiscoveryService.class);
    }

    public MultiTypeHandler(int kind) {
        // Only kind 26 gets a default n8.p_2, built with minutes as its time unit and m8.f_2.l;
        // every other kind starts with a null target.
        this(kind, kind != 26 ? null : new n8.p_2(TimeUnit.MINUTES, m8.f_2.l));
    }

    public MultiTypeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTypeHandler(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 12;
        // Clamping to [0, 1] leaves the constants unchanged, so j_3 becomes 0.1 and k becomes 0.6.
        swipeDismissBehavior.j_3 = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.k = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.h = 0;
    }

    public MultiTypeHandler(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(6, materialButtonToggleGroup);
    }

    public MultiTypeHandler(com.google.protobuf.q_2 output) {
        this.kind = 23;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // Back-link so that writeGroup, which passes output.c to the schema, routes nested field
        // writes through this same handler.
        output.c = this;
    }

    public MultiTypeHandler(Object obj) {
        this.kind = 25;
    }

    public MultiTypeHandler(TimeUnit timeUnit) {
        this(timeUnit, m8.f_2.l);
    }

    public MultiTypeHandler(TimeUnit timeUnit, m8.f_2 taskRunner) {
        this(new n8.p_2(timeUnit, taskRunner));
        // kind is already 26 from the delegated constructor, so this only restates the role.
        this.kind = 26;
    }

    public MultiTypeHandler(n8.p_2 pool) {
        this.kind = 26;
        this.target = pool;
    }

    @Override
    public final Object j(s3.h_2 task) {
        // Any kind other than 2 yields null rather than touching target.
        if (this.kind != 2) {
            return null;
        }
        // Copies the target collection into a fresh list first, so m1_2.X gets its own list rather
        // than target itself.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) this.target);
        return m1_2.X(arrayList);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((com.google.protobuf.q_2) this.target).B(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, com.google.protobuf.i_2 value) throws IOException {
        ((com.google.protobuf.q_2) this.target).D(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        com.google.protobuf.q_2 output = (com.google.protobuf.q_2) this.target;
        // Stored as the raw IEEE-754 bits in a fixed 64-bit field, so 1.0 goes out as
        // 0x3FF0000000000000, and NaN payloads are kept because the raw variant does not normalise
        // them.
        output.H(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enums share the int32 encoding through J.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) this.target).J(fieldNumber, value);
    }

    /**
     * fixed32 and sfixed32 both go through F, since a signed and an unsigned 32-bit value have the
     * same four-byte layout.
     */
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) this.target).F(fieldNumber, value);
    }

    /**
     * fixed64, sfixed64 and double all go through H as eight raw bytes.
     */
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.q_2) this.target).H(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        com.google.protobuf.q_2 output = (com.google.protobuf.q_2) this.target;
        // The float's raw 32-bit pattern is written as a fixed32, mirroring writeDouble.
        output.F(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, j1_2 schema, Object message) throws IOException {
        com.google.protobuf.q_2 output = (com.google.protobuf.q_2) this.target;
        com.google.protobuf.b_2 value = (com.google.protobuf.b_2) message;
        // Groups are written as a start tag with wire type 3, then the body, then an end tag with
        // wire type 4 on the same field number, with no length prefix.
        output.P(fieldNumber, 3);
        // Writes the body through output.c, which the protobuf constructor set to this handler.
        schema.h(value, output.c);
        output.P(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) this.target).J(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.q_2) this.target).S(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, j1_2 schema, Object message) throws IOException {
        ((com.google.protobuf.q_2) this.target).L(fieldNumber, (com.google.protobuf.b_2) message, schema);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) this.target).F(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.q_2) this.target).H(fieldNumber, value);
    }

    /**
     * ZigZag encoding keeps small negative numbers short as varints: -1 gives (-1 ^ -2) = 1, 1
     * gives (0 ^ 2) = 2, and -2 gives 3.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) this.target).Q(fieldNumber, (value >> 31) ^ value << 1);
    }

    /**
     * Same ZigZag mapping on 64 bits, using a 63-bit arithmetic shift to spread the sign.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.q_2) this.target).S(fieldNumber, (value >> 63) ^ value << 1);
    }

    /**
     * No ZigZag here, so a negative int is written as a large unsigned varint.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) this.target).Q(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.q_2) this.target).S(fieldNumber, value);
    }

    public final void setException(Exception exception) {
        c5.h_2 future = (c5.h_2) this.target;
        // Forces a NullPointerException on a null target before any state changes.
        future.getClass();
        r.c_2 failure = new r.c_2(exception);
        // Compare-and-set from null to the failure value, so only the first completion wins and a
        // later call on an already-completed future has no effect.
        if (r.h_2.j.x(future, null, failure)) {
            // The completion step runs only when this call was the one that stored the failure.
            r.h_2.c(future);
        }
    }

    /**
     * Each call replaces the previously registered receiver.
     */
    @Override
    public final void a(h5.p_2 receiver) {
        this.target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs");
        }
    }

    @Override
    public final void b(Bundle bundle) {
        throw null;
    }

    @Override
    public final Object c(Object obj) {
        r0_2 request = (r0_2) obj;
        // Wraps the delegate's result, so a null from target becomes Optional.empty() instead of a
        // null return.
        return Optional.ofNullable(((z8.p_2) this.target).c(request));
    }

    /**
     * Converts the Trace in target into a q6.g0_2 proto. It copies name, timing fields, counters,
     * subtraces, attributes and sessions into one builder.
     */
    public final q6.g0_2 buildTraceProto() {
        Trace trace = (Trace) this.target;
        q6.d0_2 builder = q6.g0_2.Q();
        builder.z(trace.h);
        builder.x(trace.o.e);
        builder.y(trace.o.b(trace.p));
        // Each counter is written with its current value read from counter.f at this moment.
        for (j6.c_2 counter : trace.i.values()) {
            builder.v(counter.e, counter.f.get());
        }
        ArrayList subtraces = trace.l;
        if (!subtraces.isEmpty()) {
            Iterator it = subtraces.iterator();
            while (it.hasNext()) {
                Trace subtrace = (Trace) it.next();
                // Subtraces are converted recursively by wrapping each one in a fresh kind-20
                // handler, so nesting depth follows the trace tree.
                builder.s(new MultiTypeHandler(20, subtrace).buildTraceProto());
            }
        }
        builder.u(trace.getAttributes());
        List list = null;
        // The session list is copied under its own lock, so other threads holding that lock cannot
        // change it during the copy; null entries are dropped.
        synchronized (trace.k) {
            ArrayList sessions = new ArrayList();
            for (m6.a_2 session : (List<m6.a_2>) trace.k) {
                if (session != null) {
                    sessions.add(session);
                }
            }
            list = Collections.unmodifiableList(sessions);
        }
        q6.a0_2[] sessionProtos = m6.a_2.b(list);
        // m6.a_2.b may return null, in which case no sessions are added to the proto.
        if (sessionProtos != null) {
            builder.p(Arrays.asList(sessionProtos));
        }
        return (q6.g0_2) builder.j();
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // w decides whether the view can be dismissed; if it can't, the action reports it was not
        // handled.
        if (!((SwipeDismissBehavior) this.target).w(view)) {
            return false;
        }
        boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = ((SwipeDismissBehavior) this.target).h;
        // Slides the view one full width off screen. Direction 0 in RTL or direction 1 in LTR
        // moves it left, and any other combination moves it right: a 300 px view in LTR with
        // direction 0 shifts +300.
        view.offsetLeftAndRight(((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) ? -view.getWidth() : view.getWidth());
        // Fully transparent after the shift, so the view is no longer visible.
        view.setAlpha(0.0f);
        return true;
    }

    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            // An IOException is swallowed, so the result holds whatever was written before the
            // failure.
            writeJson(obj, stringWriter);
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        t5.d_2 config = (t5.d_2) this.target;
        // Each encoder is built from the four settings held in the t5.d_2 config in target.
        t5.e_2 encoder = new t5.e_2(writer, config.a, config.b, config.c, config.d);
        encoder.h(obj);
        // j finishes the encoding and the underlying writer is then flushed, so output is complete
        // in writer when the method returns.
        encoder.j();
        encoder.b.flush();
    }

    /**
     * Builds a set of rollout assignments from the container's JSON array, all stamped with the
     * container's version f.
     */
    public final w6.d_2 parseRollouts(t6.g_2 container) {
        try {
            JSONArray rollouts = container.g;
            long version = container.f;
            HashSet hashSet = new HashSet();
            for (int index = 0; index < rollouts.length(); index++) {
                try {
                    JSONObject rollout = rollouts.getJSONObject(index);
                    String rolloutId = rollout.getString("rolloutId");
                    JSONArray parameterKeys = rollout.getJSONArray("affectedParameterKeys");
                    // Only the first affected key is used; extra keys are logged, not processed.
                    if (parameterKeys.length() > 1) {
                        Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, parameterKeys));
                    }
                    // An empty key list produces "" as the parameter key, not an error.
                    String parameterKey = parameterKeys.optString(0, "");
                    t6.l_2 handler = (t6.l_2) this.target;
                    t6.e_2 activeCache = handler.c;
                    // The value comes from the active cache first and then from handler.d. If
                    // neither has the key, it falls back to "" with a warning.
                    String value = t6.l_2.d(activeCache, parameterKey);
                    if (value != null) {
                        // handler.a is called only when the active cache supplied the value.
                        handler.a(t6.l_2.b(activeCache), parameterKey);
                    } else {
                        value = t6.l_2.d(handler.d, parameterKey);
                        if (value == null) {
                            Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", parameterKey));
                            value = "";
                        }
                    }
                    w6.b_2 assignment = new w6.b_2();
                    if (rolloutId == null) {
                        throw new NullPointerException("Null rolloutId");
                    }
                    assignment.a = rolloutId;
                    String variantId = rollout.getString("variantId");
                    if (variantId == null) {
                        throw new NullPointerException("Null variantId");
                    }
                    assignment.b = variantId;
                    if (parameterKey == null) {
                        throw new NullPointerException("Null parameterKey");
                    }
                    assignment.c = parameterKey;
                    assignment.d = value;
                    assignment.e = version;
                    assignment.f |= 1;
                    hashSet.add(assignment.a());
                } catch (JSONException e) {
                    // A malformed entry aborts the whole parse; no partial set is returned.
                    throw new s6.c_2("Exception parsing rollouts metadata to create RolloutsState.", e);
                }
            }
            return new w6.d_2(hashSet);
        } catch (Throwable th) {
            // Re-raises any throwable unchanged, including checked ones, without wrapping it.
            throw rethrow(th);
        }
    }

    @Override
    public final void p(k.o_2 menu) {
    }

    @Override
    public final boolean i(k.o_2 menu, MenuItem menuItem) {
        // With no listener registered on the NavigationView, the item is reported as not handled.
        j4.c_2 listener = ((NavigationView) this.target).n;
        if (listener == null) {
            return false;
        }
        DrawerItemListener callback = (DrawerItemListener) listener;
        DeviceListFragment deviceListFragment = callback.fragment;
        DrawerLayout drawerLayout = callback.drawerLayout;
        Intrinsics.checkNotNullParameter(deviceListFragment, "this$0");
        Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        // Each recognised id performs one action; an unknown id does nothing but still closes the
        // drawer.
        if (itemId == R.id.action_device_add) {
            deviceListFragment.prepare();
        } else if (itemId == R.id.action_refresh) {
            DeviceListAdapter deviceListAdapter = deviceListFragment.deviceListAdapter;
            if (deviceListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deviceListAdapter");
                throw null;
            }
            // The refresh spinner is shown only when the list already has items.
            if (deviceListAdapter.getItemCount() > 0) {
                SwipeRefreshLayout swipeRefreshLayout = deviceListFragment.swipeRefreshLayout;
                if (swipeRefreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                swipeRefreshLayout.setRefreshing(true);
            }
            ((MainActivity) deviceListFragment.requireActivity()).refreshDevices();
            // Both refresh flags are cleared once the refresh has been requested.
            deviceListFragment.setRefreshingOnNextUpdate(false);
            deviceListFragment.setRefreshingIfEmpty(false);
        } else if (itemId == R.id.action_manage_device) {
            DialogFragment manageDialog = new ManageDevicesFragment();
            manageDialog.setShowsDialog(true);
            // The manage dialog goes through the child fragment manager, while settings below uses
            // the parent manager; both use the same tag.
            manageDialog.show(deviceListFragment.getChildFragmentManager(), "device_manage");
        } else if (itemId == R.id.action_settings) {
            DialogFragment settingsDialog = new SettingsFragment();
            settingsDialog.setShowsDialog(true);
            settingsDialog.show(deviceListFragment.getParentFragmentManager(), "device_manage");
        } else if (itemId == R.id.action_visit_help) {
            // Each link item opens its address through an ACTION_VIEW intent, letting the system
            // pick the handler.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://kno.wled.ge/"));
            deviceListFragment.startActivity(intent);
        } else if (itemId == R.id.action_visit_sponsor) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/sponsors/example-sponsor/"));
            deviceListFragment.startActivity(intent2);
        } else if (itemId == R.id.action_app_setup_guide) {
            Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/pages/app-install-manual"));
            deviceListFragment.startActivity(intent3);
        } else if (itemId == R.id.action_track_install_manual) {
            Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/pages/manual"));
            deviceListFragment.startActivity(intent4);
        }
        // With no start drawer, the method throws instead of returning.
        drawerLayout.closeDrawer(Gravity.START, true);
        // Returning true marks the selection as handled for every id.
        return true;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        boolean willDraw = true;
        // kind 3 handles an AppBarLayout and kind 5 a bottom-sheet dialog; any other kind treats
        // target as a NavigationView-based inset layout.
        int mode = this.kind;
        if (mode != 3) {
            if (mode != 5) {
                h4.t_2 insetsLayout = (h4.t_2) this.target;
                if (insetsLayout.f == null) {
                    // The inset rectangle is created lazily on first use and reused afterwards.
                    insetsLayout.f = new Rect();
                }
                insetsLayout.f.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                h4.q_2 presenter = ((NavigationView) insetsLayout).m;
                int topInset = insets.getSystemWindowInsetTop();
                // Header padding is recomputed only when the top inset actually changes.
                if (presenter.D != topInset) {
                    presenter.D = topInset;
                    // The top inset becomes header padding only when f has no children and B is
                    // set. With a 48 px inset, no children and B true, the padding is 48;
                    // otherwise it is 0.
                    int paddingTop = (presenter.f.getChildCount() > 0 || !presenter.B) ? 0 : presenter.D;
                    View header = presenter.e;
                    header.setPadding(0, paddingTop, 0, header.getPaddingBottom());
                }
                View content = presenter.e;
                // The bottom inset always becomes bottom padding, so content clears the system
                // bar.
                content.setPadding(0, content.getPaddingTop(), 0, insets.getSystemWindowInsetBottom());
                ViewCompat.dispatchApplyWindowInsets(presenter.f, insets);
                // Drawing is skipped when there are no system insets or no e to draw.
                insetsLayout.setWillNotDraw(insets.getSystemWindowInsets().equals(Insets.NONE) || insetsLayout.e == null);
                ViewCompat.postInvalidateOnAnimation(insetsLayout);
                // This branch returns the insets with the system window insets consumed, not the incoming ones.
                return insets.consumeSystemWindowInsets();
            }
            x3.i_2 dialog = (x3.i_2) this.target;
            x3.h_2 oldCallback = dialog.q;
            // The old callback is removed before a new one is made, so at most one inset callback
            // from this dialog stays registered.
            if (oldCallback != null) {
                dialog.j.a0.remove(oldCallback);
            }
            dialog.q = new x3.h_2(dialog.m, insets);
            dialog.q.e(dialog.getWindow());
            BottomSheetBehavior bottomSheetBehavior = dialog.j;
            x3.h_2 newCallback = dialog.q;
            ArrayList callbacks = bottomSheetBehavior.a0;
            // The contains check prevents registering the same callback twice.
            if (!callbacks.contains(newCallback)) {
                callbacks.add(newCallback);
            }
        } else {
            AppBarLayout appBarLayout = (AppBarLayout) this.target;
            // Insets are kept only when the bar fits system windows. Otherwise null is stored.
            WindowInsetsCompat appliedInsets = ViewCompat.getFitsSystemWindows(appBarLayout) ? insets : null;
            // Nothing happens unless the stored insets actually change.
            if (!ObjectsCompat.equals(appBarLayout.k, appliedInsets)) {
                appBarLayout.k = appliedInsets;
                // Drawing is enabled only when y is set and the top inset is positive.
                if (appBarLayout.y == null || appBarLayout.getTopInset() <= 0) {
                    willDraw = false;
                }
                appBarLayout.setWillNotDraw(!willDraw);
                appBarLayout.requestLayout();
            }
        }
        // The app bar and dialog roles pass the insets on unchanged.
        return insets;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 21:
                // Only kind 21 overrides the text, using the URL in target.
                return ((URL) this.target).toString();
            default:
                return super.toString();
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast makes the compiler treat the throwable as unchecked. Callers write
        // throw rethrow(th), so the declared return value is never produced.
        throw (T) th;
    }
}
