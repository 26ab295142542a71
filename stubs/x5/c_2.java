// Stand-in for Firebase's Event under a shrunk name (type only).
package x5;

public class c_2 {
}
