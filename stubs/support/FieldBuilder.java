// Stand-in for Crashlytics' binary image builder: build() gives the image, or names the missing
// required properties.
package support;

public final class FieldBuilder {
    public Long baseAddress;
    public Long size;
    public String name;
    public String uuid;

    /** The kind tells the merged builders apart; only this one is rebuilt. */
    public FieldBuilder(int kind) {
    }

    public Object build() {
        String missing = "";
        if (baseAddress == null) {
            missing += " baseAddress";
        }
        if (size == null) {
            missing += " size";
        }
        if (name == null) {
            missing += " name";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new BinaryImage(baseAddress, size, name, uuid);
    }

    public record BinaryImage(long baseAddress, long size, String name, String uuid) {
    }
}
