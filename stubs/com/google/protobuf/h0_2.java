// Stand-in for protobuf's Internal under its shrunk name.
package com.google.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class h0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
