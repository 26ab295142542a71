/*
 * Reads and writes DeviceStateInfo as a JSON object with two required keys, state and info. Each
 * value is handed to the adapter Moshi supplies for State or Info. The constructor fetches both
 * adapters once, and fromJson and toJson reuse them, so the nested objects are parsed and written
 * by those adapters.
 */
package ca.evratec.wlednativeandroid.model.wledapi;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonReader.Options;

import java.io.IOException;

public final class DeviceStateInfoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stateAdapter;
    public final JsonAdapter infoAdapter;

    public DeviceStateInfoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is state and index 1 is info. The index tests in fromJson depend on this order.
        this.options = Options.of("state", "info");
        Class<State> stateClass = State.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stateAdapter = moshi.adapter(stateClass, noAnnotations, "state");
        this.infoAdapter = moshi.adapter(Info.class, noAnnotations, "info");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        State state = null;
        Info info = null;
        while (reader.hasNext()) {
            int selectedIndex = reader.selectName(this.options);
            // The nested ifs send -1 to skipping, 0 to state and 1 to info. The assignment inside
            // each condition both stores the value and tests it for null, so a JSON null under
            // either key fails at once.
            if (selectedIndex != -1) {
                if (selectedIndex != 0) {
                    if (selectedIndex == 1 && (info = (Info) this.infoAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("info", "info", reader);
                    }
                } else if ((state = (State) this.stateAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("state", "state", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        // Missing keys are checked only after the object closes, and state is checked first. An
        // empty object {} therefore reports state, not info.
        reader.endObject();
        if (state == null) {
            throw Util.missingProperty("state", "state", reader);
        } else if (info != null) {
            return new DeviceStateInfo(state, info);
        } else {
            throw Util.missingProperty("info", "info", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceStateInfo deviceStateInfo = (DeviceStateInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (deviceStateInfo != null) {
            writer.beginObject();
            writer.name("state");
            this.stateAdapter.toJson(writer, deviceStateInfo.state);
            writer.name("info");
            // Both parts are always written, since the constructor guarantees that neither is
            // null.
            this.infoAdapter.toJson(writer, deviceStateInfo.info);
            writer.endObject();
            return;
        }
        // As with the other adapters here, null is refused unless the caller wraps this adapter
        // with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity 37 equals the length of the fixed label.
        String result = new StringBuilder(37).append("GeneratedJsonAdapter(DeviceStateInfo)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
