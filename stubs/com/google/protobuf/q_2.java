// Stand-in for protobuf's CodedOutputStream under its shrunk name: hands on to the real CodedOutputStream;
// c is the writer that wraps this output (CodedOutputStreamWriter, here g2.MultiTypeHandler kind 23).
package com.google.protobuf;

import g2.MultiTypeHandler;

import java.io.IOException;
import java.util.logging.Logger;

public class q_2 {
    public static final Logger d = Logger.getLogger(q_2.class.getName());
    public MultiTypeHandler c;
    final CodedOutputStream a;

    q_2(CodedOutputStream output) {
        a = output;
    }

    public final void B(int fieldNumber, boolean value) throws IOException {
        a.writeBool(fieldNumber, value);
    }

    public final void D(int fieldNumber, i_2 value) throws IOException {
        a.writeBytes(fieldNumber, value.a);
    }

    public final void F(int fieldNumber, int value) throws IOException {
        a.writeFixed32(fieldNumber, value);
    }

    public final void H(int fieldNumber, long value) throws IOException {
        a.writeFixed64(fieldNumber, value);
    }

    public final void J(int fieldNumber, int value) throws IOException {
        a.writeInt32(fieldNumber, value);
    }

    public final void P(int fieldNumber, int wireType) throws IOException {
        a.writeTag(fieldNumber, wireType);
    }

    public final void Q(int fieldNumber, int value) throws IOException {
        a.writeUInt32(fieldNumber, value);
    }

    public final void S(int fieldNumber, long value) throws IOException {
        a.writeUInt64(fieldNumber, value);
    }

    /** writeMessage with a schema: tag (wire type 2), the message's size, then its fields. */
    public final void L(int fieldNumber, b_2 message, j1_2 schema) throws IOException {
        P(fieldNumber, 2);
        a.writeUInt32NoTag(message.b(schema));
        schema.h(message, c != null ? c : new MultiTypeHandler(this));
    }
}
