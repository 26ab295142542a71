/*
 * Converts values to and from byte and JSON forms, with the behaviour chosen by the kind code
 * fixed at construction. For kind 3, serialize turns a Report into UTF-8 JSON bytes; for any other
 * kind it writes a PayloadMessage into an exactly sized array. For kind 0, read builds a
 * FieldBuilder result from a JSON object; for any other kind it parses a report through
 * ReportJson. transform ignores its input and yields a completed task holding null.
 */
package codec;

import android.util.Base64;
import android.util.JsonReader;

import com.google.protobuf.n_2;
import com.google.protobuf.q_2;

import core.Report;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.logging.Logger;

import proto.PayloadMessage;

import support.FieldBuilder;

import tasks.PendingTask;
import tasks.TaskStep;
import tasks.Tasks;

import transport.PayloadTransformer;

public final class CodecAdapter implements JsonDecoder, PayloadTransformer, TaskStep {
    /**
     * Selects the branch in serialize and read, where every unmatched value falls to the default
     * path.
     */
    public final int kind;

    public CodecAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object serialize(Object o) {
        byte[] bytes;
        switch (kind) {
            case 3:
                // Kind 3 expects a Report, so any other object raises ClassCastException here.
                Report report = (Report) o;
                return (ReportJson.ENCODER.encode(report)).getBytes(Charset.forName("UTF-8"));
            default:
                PayloadMessage message = (PayloadMessage) o;
                try {
                    // The array is allocated from this length exactly once, with no slack.
                    int b8 = message.b(null);
                    bytes = new byte[b8];
                    // Reading the stream's logger makes sure its class is initialized first.
                    Logger logger = q_2.d;
                    n_2 n_2Var = new n_2(bytes, b8);
                    message.g(n_2Var);
                    // A nonzero U() after g is treated as a mismatch between the size b reported
                    // and what was written.
                    if (n_2Var.U() != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return bytes;
                } catch (IOException e3) {
                    String name = PayloadMessage.class.getName();
                    throw new RuntimeException("Serializing " + name + " to a byte array threw an IOException (should never happen).", e3);
                }
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        switch (kind) {
            case 0:
                FieldBuilder builder = new FieldBuilder(12);
                reader.beginObject();
                // Unknown keys are skipped, and keys that are absent leave the builder's fields
                // untouched.
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    switch (nextName) {
                        case "baseAddress":
                            builder.baseAddress = reader.nextLong();
                            break;
                        case "size":
                            builder.size = reader.nextLong();
                            break;
                        case "name":
                            String nextString = reader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            } else {
                                builder.name = nextString;
                                break;
                            }
                        case "uuid":
                            // The uuid arrives Base64-encoded and is turned back into a string
                            // through Report.CHARSET.
                            builder.uuid = new String(Base64.decode(reader.nextString(), 2), Report.CHARSET);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.build();
            case 1:
                return ReportJson.parse(reader);
            default:
                return ReportJson.parse(reader);
        }
    }

    @Override
    public final PendingTask transform(Object obj) {
        // No work is done, and the result is already available as null.
        return Tasks.forResult(null);
    }
}
