// Stand-in for okhttp's common utilities: hands on to okhttp3.internal._UtilCommonKt (default first here).
package util;

import okhttp3.internal._UtilCommonKt;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = _UtilCommonKt.EMPTY_BYTE_ARRAY;

    private Util() {
    }

    public static int toNonNegativeInt(int defaultValue, String value) {
        return _UtilCommonKt.toNonNegativeInt(value, defaultValue);
    }
}
