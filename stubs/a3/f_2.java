// Stand-in for data transport's schedule callback under a shrunk name.
package a3;

public interface f_2 {
    void d(Exception e);
}
