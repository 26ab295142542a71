// Stand-in for Kotlin's null-check intrinsics under their shrunk name: hands on to
// kotlin.jvm.internal.Intrinsics (argument order here is name first, value second).
package f7;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() {
    }

    public static void r(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void q(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void h1(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
