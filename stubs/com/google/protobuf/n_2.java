// Stand-in for protobuf's CodedOutputStream.ArrayEncoder under its shrunk name: writes into the first
// length bytes of buffer.
package com.google.protobuf;

public final class n_2 extends q_2 {
    public n_2(byte[] buffer, int length) {
        super(CodedOutputStream.newInstance(buffer, 0, length));
    }

    public int U() {
        return a.spaceLeft();
    }
}
