// Stand-in for the crash report's BuildIdMappingForArch value under a shrunk name.
package j5;

public final class f0_2 {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public f0_2(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
