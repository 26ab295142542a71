// Stand-in for GMS tasks' Task under its shrunk name: only its type is used.
package s3;

public abstract class h_2 {
}
