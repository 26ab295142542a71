// Stand-in for Crashlytics' BreadcrumbSource under its shrunk name.
package g5;

public interface a_2 {
    void a(h5.p_2 receiver);
}
