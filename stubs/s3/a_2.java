// Stand-in for GMS tasks' Continuation under its shrunk name.
package s3;

public interface a_2 {
    Object j(h_2 task);
}
