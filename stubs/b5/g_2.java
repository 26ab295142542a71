// Stand-in for Firebase components' ComponentRegistrarProcessor under a shrunk name.
package b5;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface g_2 {
    List b(ComponentRegistrar registrar);
}
