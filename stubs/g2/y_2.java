// Stand-in for an R8-merged Material lambda (the apply-font callback target): f holds its owner.
package g2;

public final class y_2 {
    public final Object f;

    public y_2(Object f) {
        this.f = f;
    }
}
