// Stand-in for Kotlin's string helpers as called here: hands on to kotlin.text.StringsKt.
package text;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean startsWith(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    // The mask of Kotlin's default-argument call is not needed here.
    public static int indexOf(String s, char c, int from, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, from, ignoreCase);
    }
}
