// Stand-in for Retrofit's Converter under its shrunk name.
package z8;

public interface p_2 {
    Object c(Object value);
}
