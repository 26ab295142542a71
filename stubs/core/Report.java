// Stand-in for Crashlytics' report model: a report as its named fields.
package core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class Report extends LinkedHashMap<String, Object> {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
