// Stand-in for androidx.core's ObjectsCompat under its shrunk name.
package l0;

import java.util.Objects;

public final class b_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
