// Stand-in for OkHttp's ResponseBody under its shrunk name: only its type is used.
package j8;

public class r0_2 {
}
