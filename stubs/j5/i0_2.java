// Stand-in for the crash report's FilesPayload.File value under a shrunk name.
package j5;

public final class i0_2 {
    public final String filename;
    public final byte[] contents;

    public i0_2(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
