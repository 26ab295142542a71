// Stand-in for Firebase's UserAgentPublisher under a shrunk name (marker: no member is called).
package r6;

public interface e_2 {
}
