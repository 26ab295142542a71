// Stand-in for Firebase Remote Config's RolloutAssignment.Builder under its shrunk name: a, b, c, d are
// rollout id, variant id, parameter key and value, e the template version, f the set bits.
package w6;

public class b_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public long e;
    public int f;

    /**
     * f is never checked; the real builder throws when properties are unset.
     */
    public e_2 a() {
        return new e_2(a, b, c, d, e);
    }
}
