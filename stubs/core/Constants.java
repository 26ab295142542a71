// Stand-in for the component library's shared default value.
package core;

public final class Constants {
    public static final Object DEFAULT = new Object();

    private Constants() {
    }
}
