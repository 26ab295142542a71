// Stand-in for Firebase Remote Config's RolloutAssignment under its shrunk name.
package w6;

public record e_2(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
}
