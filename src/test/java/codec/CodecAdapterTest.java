/*
 * Tests CodecAdapter, which serializes a protobuf-schema message to bytes and a Report to JSON
 * bytes, and reads JSON back into a Report or a binary image. Robolectric supplies android.util
 * JsonReader and Base64 for the JVM run.
 */
package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;
import android.util.JsonReader;

import com.google.protobuf.Timestamp;

import core.Report;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proto.PayloadMessage;

import support.FieldBuilder;

@RunWith(RobolectricTestRunner.class)
public class CodecAdapterTest {
    @Test
    public void messageBytesAreWhatProtobufJavaliteWrites() {
        // Seconds of -1 makes field 1 a negative int64, which protobuf writes as a ten-byte
        // varint, so sign handling is covered.
        Timestamp stamp = Timestamp.newBuilder().setSeconds(-1L).setNanos(999).build();
        PayloadMessage message = new PayloadMessage((m, writer) -> {
            writer.writeInt64(1, stamp.getSeconds());
            writer.writeInt32(2, stamp.getNanos());
        });
        // The lambda writes Timestamp's own fields 1 and 2 in order, so the bytes must equal
        // Timestamp.toByteArray.
        assertArrayEquals(stamp.toByteArray(), (byte[]) new CodecAdapter(0).serialize(message));
    }

    @Test
    public void reportIsWrittenAsJsonWithoutNullsAndReadBack() throws Exception {
        Report report = new Report();
        report.put("sdkVersion", "19.0.0");
        report.put("installationUuid", null);
        report.put("frames", Arrays.asList(1L, 2.5, true));

        // Each test gives CodecAdapter its own number: 3 here to write a report, 1 to read one
        // back, and 0 for messages and binary images.
        String json = new String((byte[]) new CodecAdapter(3).serialize(report), StandardCharsets.UTF_8);

        // The null installationUuid is left out, insertion order is kept, and 1L is written as 1
        // with no decimal point.
        assertEquals("{\"sdkVersion\":\"19.0.0\",\"frames\":[1,2.5,true]}", json);
        // The key is removed so the expected report matches the one read back, which never had it.
        report.remove("installationUuid");
        assertEquals(report, new CodecAdapter(1).read(new JsonReader(new StringReader(json))));
    }

    @Test
    public void binaryImageIsReadWithItsUuidDecodedAndUnknownFieldsSkipped() throws Exception {
        String uuid = Base64.encodeToString("abc-123".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // The 'extra' object, nested array and all, must be skipped; the uuid is Base64 of the
        // text and must come back decoded to abc-123.
        String json = "{\"baseAddress\":4096,\"extra\":{\"a\":[1]},\"size\":16,\"name\":\"libapp.so\",\"uuid\":\"" + uuid + "\"}";

        Object image = new CodecAdapter(0).read(new JsonReader(new StringReader(json)));

        assertEquals(new FieldBuilder.BinaryImage(4096, 16, "libapp.so", "abc-123"), image);
    }

    @Test
    public void binaryImageWithoutSizeAndNameFails() throws Exception {
        try {
            new CodecAdapter(0).read(new JsonReader(new StringReader("{\"baseAddress\":1}")));
            throw new AssertionError("no failure");
        } catch (IllegalStateException e) {
            // Both missing properties are named, space-separated, size before name.
            assertEquals("Missing required properties: size name", e.getMessage());
        }
    }
}
