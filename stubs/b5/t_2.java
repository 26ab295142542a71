// Stand-in for Firebase components' Qualified (a component type) under a shrunk name.
package b5;

/**
 * No equals or hashCode here, so two t_2 made for the same class are different keys, unlike
 * Firebase's Qualified, which compares type and qualifier.
 */
public final class t_2 {
    public final Class<?> type;

    private t_2(Class<?> type) {
        this.type = type;
    }

    /** Qualified.unqualified. */
    public static t_2 a(Class<?> type) {
        return new t_2(type);
    }
}
