// Stand-in for data transport's SQLiteEventStore.Function under a shrunk name.
package k3;

public interface j_2 {
    Object a(Object input);
}
