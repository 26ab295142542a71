// Stand-in for OkHttp's TaskRunner under its shrunk name: only its INSTANCE, l, is used.
package m8;

public final class f_2 {
    public static final f_2 l = new f_2();
}
