// Stand-in for Firebase's DefaultUserAgentPublisher under a shrunk name: keeps its library versions.
package r6;

import java.util.Set;

public class b_2 implements e_2 {
    public final Set libraries;
    public final c_2 registrar;

    public b_2(Set libraries, c_2 registrar) {
        this.libraries = libraries;
        this.registrar = registrar;
    }
}
