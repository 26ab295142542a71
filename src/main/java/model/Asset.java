/*
 * Holds one release file's tag, name, size, download link and id as immutable public fields.
 */
package model;

/** One downloadable file of a release, stored in the Asset table under its version tag. */
public final class Asset {
    public final String versionTagName;
    public final String name;
    /**
     * A long, so sizes above Integer.MAX_VALUE bytes fit.
     */
    public final long size;
    public final String downloadUrl;
    public final int assetId;

    public Asset(String versionTagName, String name, long size, String downloadUrl, int assetId) {
        this.versionTagName = versionTagName;
        this.name = name;
        this.size = size;
        this.downloadUrl = downloadUrl;
        this.assetId = assetId;
    }
}
