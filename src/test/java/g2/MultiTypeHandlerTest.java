/*
 * Tests MultiTypeHandler in three roles picked by its constructor: a protobuf field writer over an
 * n_2 byte output, a rollout parser over t6 config containers, and a swipe-dismiss action on a
 * view. The writer test compares every byte and the remaining space against protobuf's
 * CodedOutputStream given the same calls. The other tests check which parameter key and value each
 * rollout entry gets, and how far and which way a dismissed view moves.
 */
package g2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Timestamp;
import com.google.protobuf.b_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.n_2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHandlerTest {
    /**
     * A NaN with a nonstandard payload: the bytes match only if writeDouble keeps the raw bits, as
     * CodedOutputStream does, instead of writing the canonical NaN.
     */
    private static final double ODD_NAN = Double.longBitsToDouble(0x7ff0000000000123L);

    @Test
    public void protobufWriterGivesTheBytesOfProtobufJavalite() throws Exception {
        Timestamp stamp = Timestamp.newBuilder().setSeconds(1234567890L).setNanos(5).build();
        j1_2 schema = (message, writer) -> {
            writer.writeInt64(1, stamp.getSeconds());
            writer.writeInt32(2, stamp.getNanos());
        };
        // The schema ignores the message, so an empty one serves for both the nested message and
        // the group.
        b_2 message = new b_2() {
        };
        // Both 64-byte buffers start zeroed, so the unwritten tail matches and the whole arrays
        // can be compared.
        byte[] expected = new byte[64];
        CodedOutputStream real = CodedOutputStream.newInstance(expected);
        // The calls cover zigzag varints, the lowest long, fixed 64- and 32-bit values, a
        // length-prefixed message, start and end group tags and a bool.
        real.writeSInt32(1, -2);
        real.writeSInt64(2, Long.MIN_VALUE);
        real.writeDouble(3, ODD_NAN);
        real.writeSFixed32(4, -7);
        real.writeMessage(5, stamp);
        real.writeGroup(6, stamp);
        real.writeBool(7, true);

        byte[] actual = new byte[64];
        n_2 output = new n_2(actual, 64);
        MultiTypeHandler writer = new MultiTypeHandler(output);
        writer.writeSInt32(1, -2);
        writer.writeSInt64(2, Long.MIN_VALUE);
        writer.writeDouble(3, ODD_NAN);
        writer.writeSFixed32(4, -7);
        writer.writeMessage(5, schema, message);
        writer.writeGroup(6, schema, message);
        writer.writeBool(7, true);

        // Equal space left means both wrote the same number of bytes.
        assertEquals(real.spaceLeft(), output.U());
        assertArrayEquals(expected, actual);
    }

    @Test
    public void rolloutsTakeTheFirstKeyAndTheActiveValueBeforeTheDefault() throws Exception {
        t6.e_2 active = new t6.e_2();
        active.a = new t6.g_2();
        active.a.h.put("color", "red");
        t6.e_2 defaults = new t6.e_2();
        defaults.a = new t6.g_2();
        defaults.a.h.put("color", "blue").put("size", "big");
        t6.g_2 container = new t6.g_2();
        // This 9 turns up as the last value of every entry.
        container.f = 9;
        container.g = new JSONArray("[{rolloutId:r1,variantId:v1,affectedParameterKeys:[color,size]},"
                + "{rolloutId:r2,variantId:v2,affectedParameterKeys:[size]},"
                + "{rolloutId:r3,variantId:v3,affectedParameterKeys:[]}]");

        // r1 lists color and size but takes only its first key, color, found in active as red;
        // r2's size is absent from active, so the default big is used; r3 has no keys and gets
        // empty strings.
        w6.d_2 state = new MultiTypeHandler(0, new t6.l_2(active, defaults)).parseRollouts(container);

        assertEquals(3, state.a.size());
        assertTrue(state.a.contains(new w6.e_2("r1", "v1", "color", "red", 9)));
        assertTrue(state.a.contains(new w6.e_2("r2", "v2", "size", "big", 9)));
        assertTrue(state.a.contains(new w6.e_2("r3", "v3", "", "", 9)));
    }

    @Test(expected = s6.c_2.class)
    public void rolloutWithoutVariantFails() throws Exception {
        t6.g_2 container = new t6.g_2();
        // With no variantId, parseRollouts throws s6.c_2.
        container.g = new JSONArray().put(new JSONObject("{rolloutId:r1,affectedParameterKeys:[a]}"));
        new MultiTypeHandler(0, new t6.l_2(new t6.e_2(), new t6.e_2())).parseRollouts(container);
    }

    @Test
    public void swipeDismissMovesTheViewAFullWidthTheSwipeWay() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 10);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        new MultiTypeHandler(behavior);
        // With h at 0 the 100-wide view moves right by its width to left 100 and fades to alpha 0,
        // and perform reports true.
        assertTrue(new MultiTypeHandler(0, behavior).perform(view, null));
        assertEquals(100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);

        // Direction 1 moves the view the other way by its width, from left 100 to 0.
        behavior.h = 1;
        new MultiTypeHandler(0, behavior).perform(view, null);
        assertEquals(0, view.getLeft());

        View kept = new View(RuntimeEnvironment.getApplication());
        SwipeDismissBehavior refusing = new SwipeDismissBehavior() {
            @Override
            public boolean w(View v) {
                return false;
            }
        };
        // When w refuses the view, perform returns false and leaves it untouched, alpha still 1.
        assertFalse(new MultiTypeHandler(0, refusing).perform(kept, null));
        assertEquals(1f, kept.getAlpha(), 0f);
    }
}
