// Stand-in for Firebase's LibraryVersion under a shrunk name (class literal only).
package r6;

public class a_2 {
}
