// Stand-in for the crash report's RolloutVariant value under a shrunk name.
package j5;

public final class z0_2 {
    public final String rolloutId;
    public final String variantId;

    public z0_2(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
