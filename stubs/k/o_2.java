// Stand-in for the menu builder under its shrunk name: only its type is used.
package k;

public class o_2 {
}
