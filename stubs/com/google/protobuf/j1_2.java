// Stand-in for protobuf's Schema under its shrunk name: h writes a message's fields to a writer.
package com.google.protobuf;

import g2.MultiTypeHandler;

import java.io.IOException;

public interface j1_2 {
    void h(Object message, MultiTypeHandler writer) throws IOException;
}
