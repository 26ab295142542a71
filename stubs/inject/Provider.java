// Stand-in for the component library's Provider.
package inject;

public interface Provider {
    Object get();
}
