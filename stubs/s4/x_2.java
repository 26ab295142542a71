// Stand-in for a Firebase task failure listener under a shrunk name.
package s4;

public interface x_2 {
    void d(Exception e);
}
