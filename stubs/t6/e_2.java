// Stand-in for Firebase Remote Config's ConfigCacheClient under its shrunk name: a is the cached container.
package t6;

public class e_2 {
    public g_2 a;
}
