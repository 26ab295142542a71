/*
 * Checks three uses of TaskDispatcher, each on a new instance built with an integer kind. The
 * first parses JSON, where every absent required key must be named in the error. The second turns
 * window insets into view margins. The third reads transport contexts and joined event payloads
 * from an in-memory SQLite database.
 */
package app.init;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    private static Object parse(int kind, String json) throws Exception {
        return new TaskDispatcher(kind).f(new JsonReader(new StringReader(json)));
    }

    /**
     * Passes only if parsing throws IllegalStateException with exactly this message; a normal
     * return reaches fail().
     */
    private static void assertMissing(int kind, String json, String message) throws Exception {
        try {
            parse(kind, json);
            fail();
        } catch (IllegalStateException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void parsersNameEveryMissingRequiredKey() throws Exception {
        // The message lists the absent keys after a fixed prefix, separated by single spaces; an
        // unrelated key such as other is neither required nor reported.
        assertMissing(23, "{\"other\":[1,2]}", "Missing required properties: filename contents");
        assertMissing(28, "{\"libraryName\":\"libc\"}", "Missing required properties: arch buildId");
        assertMissing(24, "{\"rolloutVariant\":{}}", "Missing required properties: rolloutId variantId");
        // With both keys present, the contents text is expected back as the bytes 1, 2, 3.
        j5.i0_2 file = (j5.i0_2) parse(23, "{\"contents\":\"AQID\",\"filename\":\"log\"}");
        assertEquals("log", file.filename);
        assertArrayEquals(new byte[] {1, 2, 3}, file.contents);
    }

    @Test
    public void insetKindsSetMargins() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(parent.getContext());
        parent.addView(view, new FrameLayout.LayoutParams(10, 10));
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(5, 0, 7, 48))
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300)).build();
        // Kind 0 returns the insets untouched and sets left 5 and right 7 from the navigation bar.
        // Bottom 348 is the navigation bar's 48 plus the keyboard's 300, and the status bar's 24
        // is not applied.
        assertSame(insets, new TaskDispatcher(0).onApplyWindowInsets(view, insets));
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(5, margins.leftMargin);
        assertEquals(7, margins.rightMargin);
        assertEquals(348, margins.bottomMargin);
        assertEquals(0, margins.topMargin);
        // Kind 3 consumes the insets and applies the status bar's 24 as the top margin of the same
        // view.
        assertSame(WindowInsetsCompat.CONSUMED, new TaskDispatcher(3).onApplyWindowInsets(view, insets));
        assertEquals(24, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin);
    }

    @Test
    public void queriesReadTransportContextsAndJoinBlobs() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (context_id INTEGER, payload BLOB)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'log', 0, NULL), (3, 'idle', 1, NULL)");
        // Context 3 has no events, and the empty blob in context 2 adds nothing when payloads are
        // joined.
        db.execSQL("INSERT INTO events VALUES (1, x'010203'), (1, x'0405'), (2, x'')");
        List<?> contexts = (List<?>) new TaskDispatcher(6).a(db);
        // Only the two contexts with event rows come back, in no asserted order, so cct is picked
        // by name.
        assertEquals(2, contexts.size());
        d3.i_2 cct = (d3.i_2) contexts.get(((d3.i_2) contexts.get(0)).backendName.equals("cct") ? 0 : 1);
        d3.i_2 log = (d3.i_2) contexts.get(cct == contexts.get(0) ? 1 : 0);
        // Stored priority 2 is expected as HIGHEST and the extras text as the bytes 1 and 2; a
        // NULL extras column stays null.
        assertEquals(n3.a_2.HIGHEST, cct.priority);
        assertArrayEquals(new byte[] {1, 2}, cct.extras);
        assertEquals("log", log.backendName);
        assertNull(log.extras);
        // Rows are read in rowid order, so joining gives 1 2 3 followed by 4 5.
        byte[] joined = (byte[]) new TaskDispatcher(0).a(db.rawQuery("SELECT payload FROM events ORDER BY rowid", null));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, joined);
    }
}
