// Stand-in for okhttp's header name and value checks: hands on to okhttp3.internal._HeadersCommonKt.
package flow;

import okhttp3.internal._HeadersCommonKt;

public final class HeaderValidator {
    private HeaderValidator() {
    }

    public static void checkName(String name) {
        _HeadersCommonKt.headersCheckName(name);
    }

    public static void checkValue(String value, String name) {
        _HeadersCommonKt.headersCheckValue(value, name);
    }
}
