// Stand-in for Firebase Remote Config's ConfigContainer under its shrunk name: h holds the configs,
// g the rollout metadata and f the template version.
package t6;

import org.json.JSONArray;
import org.json.JSONObject;

public class g_2 {
    public JSONObject h = new JSONObject();
    public JSONArray g = new JSONArray();
    public long f;
}
