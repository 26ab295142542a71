// Stand-in for Crashlytics' BreadcrumbHandler under its shrunk name: only its type is used.
package h5;

public interface p_2 {
}
