// Stand-in for Firebase Remote Config's RolloutsState under its shrunk name: a holds the assignments.
package w6;

import java.util.Set;

public class d_2 {
    public final Set a;

    public d_2(Set assignments) {
        a = assignments;
    }
}
