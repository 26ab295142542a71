/*
 * Holds a device's state and info objects together as one immutable value, with both parts
 * required non-null at construction and in copy(). equals, hashCode and toString are all derived
 * from those two parts.
 */
package ca.evratec.wlednativeandroid.model.wledapi;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DeviceStateInfo {
    public final State state;
    public final Info info;

    public DeviceStateInfo(@Json(name = "state") State state, @Json(name = "info") Info info) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(info, "info");
        this.state = state;
        this.info = info;
    }

    /**
     * Unlike the constructor, copy takes both values explicitly and does not fall back to this
     * instance's fields.
     */
    public final DeviceStateInfo copy(@Json(name = "state") State state, @Json(name = "info") Info info) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(info, "info");
        return new DeviceStateInfo(state, info);
    }

    @Override
    public final String toString() {
        return "DeviceStateInfo(state=" + this.state + ", info=" + this.info + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 × state + info. For example, a state hash of 2 and an info
        // hash of 5 give 67.
        return this.info.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceStateInfo)) {
            return false;
        }
        DeviceStateInfo deviceStateInfo = (DeviceStateInfo) obj;
        // state is compared first, and info is compared only when the states match.
        if (!Intrinsics.areEqual(this.state, deviceStateInfo.state)) {
            return false;
        }
        if (Intrinsics.areEqual(this.info, deviceStateInfo.info)) {
            return true;
        }
        return false;
    }
}
