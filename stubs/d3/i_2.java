// Stand-in for data transport's TransportContext and its builder under a shrunk name.
package d3;

public final class i_2 {
    public final String backendName;
    public final n3.a_2 priority;
    public final byte[] extras;

    private i_2(String backendName, n3.a_2 priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    /** TransportContext.builder(), priority DEFAULT. */
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        private n3.a_2 priority = n3.a_2.DEFAULT;
        public byte[] g;

        public Builder N(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder O(n3.a_2 priority) {
            this.priority = priority;
            return this;
        }

        public i_2 l() {
            // Builds even with no backend name, where the real builder throws
            // IllegalStateException.
            return new i_2(backendName, priority, g);
        }
    }
}
