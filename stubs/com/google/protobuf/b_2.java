// Stand-in for protobuf's AbstractMessageLite under its shrunk name: b(schema) is the message's size as
// that schema writes it.
package com.google.protobuf;

import g2.MultiTypeHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class b_2 {
    public int b(j1_2 schema) {
        // Measures by writing the message out on every call; protobuf computes sizes and caches
        // them.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        try {
            schema.h(this, new MultiTypeHandler(new q_2(output)));
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.size();
    }
}
