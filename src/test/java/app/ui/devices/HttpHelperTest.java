/*
 * Checks HttpHelper's static parsers and its kind-numbered instances. The parsers cover
 * Cache-Control parsing into OkHttp's CacheControl, building header lists, and protocol and Branch
 * names. The instance checks cover what logEvent and get do for a few kinds.
 */
package app.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Log;

import components.ComponentHolder;
import core.Constants;
import model.Branch;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Protocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {
    @Test
    public void parsesCacheControl() {
        CacheControl one = HttpHelper.parseCacheControl(HttpHelper.headersOf("Cache-Control", "max-age=60, no-cache"));
        assertEquals(60, one.maxAgeSeconds());
        assertTrue(one.noCache());
        // With a single header, the original text is kept as it is.
        assertEquals("max-age=60, no-cache", one.toString());
        // Two Cache-Control headers: both are read, and the text is rebuilt from the directives.
        CacheControl two = HttpHelper.parseCacheControl(
                HttpHelper.headersOf("Cache-Control", "max-age=60", "cache-control", "no-store"));
        assertTrue(two.noStore());
        // The rebuilt text puts no-store before max-age, which is not the order the headers came
        // in.
        assertEquals("no-store, max-age=60", two.toString());
        // A quoted value without its closing quote is ignored; the directives before it still count.
        CacheControl open = HttpHelper.parseCacheControl(HttpHelper.headersOf("Cache-Control", "no-cache, max-age=\"60"));
        assertTrue(open.noCache());
        // -1 is CacheControl's value for an absent max-age.
        assertEquals(-1, open.maxAgeSeconds());
    }

    @Test
    public void headersOfTrimsAndRejectsBadInput() {
        // Surrounding whitespace is trimmed from both the name and the value.
        Headers headers = HttpHelper.headersOf(" Accept ", " text/html ");
        assertEquals("Accept", headers.name(0));
        assertEquals("text/html", headers.value(0));
        assertEquals("Expected alternating header names and values",
                assertThrows(IllegalArgumentException.class, () -> HttpHelper.headersOf("Accept")).getMessage());
        assertEquals("Headers cannot be null",
                assertThrows(IllegalArgumentException.class, () -> HttpHelper.headersOf("Accept", null)).getMessage());
        // A space inside a header name is rejected.
        assertThrows(IllegalArgumentException.class, () -> HttpHelper.headersOf("Bad Name", "x"));
    }

    @Test
    public void parsesProtocol() throws IOException {
        // The draft name h3-29 maps to HTTP_3.
        assertSame(Protocol.HTTP_3, HttpHelper.parseProtocol("h3-29"));
        assertSame(Protocol.HTTP_2, HttpHelper.parseProtocol("h2"));
        // Unknown protocol names raise IOException, not IllegalArgumentException.
        assertEquals("Unexpected protocol: gopher",
                assertThrows(IOException.class, () -> HttpHelper.parseProtocol("gopher")).getMessage());
    }

    @Test
    public void parsesBranchIgnoringCase() {
        assertSame(Branch.BETA, HttpHelper.parseBranch("beta"));
        assertSame(Branch.STABLE, HttpHelper.parseBranch("Stable"));
        // A name outside the enum throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> HttpHelper.parseBranch("nightly"));
    }

    @Test
    public void logEventAndGet() {
        // Marks the tag loggable at DEBUG, so a debug message guarded by Log.isLoggable gets
        // written and captured by ShadowLog.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        new HttpHelper(0).logEvent(new Bundle());
        assertEquals("Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
        // Kind 6 hands back the shared Constants.DEFAULT instance rather than building a new one.
        assertSame(Constants.DEFAULT, new HttpHelper(6).get());
        // The two-argument constructor turns kind 6 into 0: each get() makes a new holder.
        HttpHelper narrowed = new HttpHelper(6, 0);
        assertTrue(narrowed.get() instanceof ComponentHolder);
        assertNotSame(narrowed.get(), narrowed.get());
    }
}
