// Stand-in for protobuf's ByteString under its shrunk name: holds the real ByteString.
package com.google.protobuf;

public final class i_2 {
    public final ByteString a;

    public i_2(ByteString value) {
        a = value;
    }
}
