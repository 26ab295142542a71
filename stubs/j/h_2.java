// Stand-in for the crash report's RolloutAssignment builder (R8-merged, kind 14) under a shrunk
// name: a variant (a), parameter key (b) and value (c), template version (d); h() builds it.
package j;

public final class h_2 {
    public Object a;
    public String b;
    public String c;
    public long d;

    public h_2(int kind) {
    }

    /** The builder's fields are the built value, so it is its own result. */
    public Object h() {
        return this;
    }
}
