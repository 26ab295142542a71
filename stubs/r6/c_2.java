// Stand-in for Firebase's GlobalLibraryVersionRegistrar under a shrunk name: the shared instance g.
package r6;

public class c_2 {
    public static volatile c_2 g;

    public c_2(int kind) {
    }
}
