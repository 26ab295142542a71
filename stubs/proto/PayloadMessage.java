// Stand-in for a protobuf-lite message handed to data transport: like a generated lite message, its
// schema writes it.
package proto;

import com.google.protobuf.b_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.q_2;

import g2.MultiTypeHandler;

import java.io.IOException;

public class PayloadMessage extends b_2 {
    private final j1_2 schema;

    public PayloadMessage(j1_2 schema) {
        this.schema = schema;
    }

    /** A null schema means the message's own. */
    @Override
    public int b(j1_2 schemaOrNull) {
        return super.b(schemaOrNull != null ? schemaOrNull : schema);
    }

    public void g(q_2 output) throws IOException {
        schema.h(this, output.c != null ? output.c : new MultiTypeHandler(output));
    }
}
