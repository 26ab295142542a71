package k2;

/** The type under which the drawer code sees the main activity. */
public interface a_2 {
}
