// Stand-in for the crash report's exception record: type, reason, frames, cause and overflow count.
package shared;

import java.util.List;

public final class FrameRecord {
    public final String type;
    public final String reason;
    public final List frames;
    public final ErrorInfo causedBy;
    public final Integer overflowCount;

    public FrameRecord(String type, String reason, List frames, ErrorInfo causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
