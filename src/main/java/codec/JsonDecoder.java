/*
 * Reads one value from a JSON stream, as CodecAdapter does per kind.
 */
package codec;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonDecoder {
    Object read(JsonReader jsonReader) throws IOException;
}
