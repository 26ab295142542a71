package ca.evratec.wlednativeandroid.model.wledapi;

import a7.b0_2;
import a7.l_2;
import a7.s_2;

import b7.e_2;

import f7.i_2;

import g7.p_2;

import h5.a0_2;

/**
 * Reads an object whose "state" and "info" keys are both required. Any other key is ignored.
 */
public final class DeviceStateInfoJsonAdapter extends l_2 {
    public final a0_2 options;
    public final l_2 stateAdapter;
    public final l_2 infoAdapter;

    public DeviceStateInfoJsonAdapter(b0_2 moshi) {
        super();
        i_2.r("moshi", moshi);
        this.options = a0_2.h("state", "info");
        Class<State> stateClass = State.class;
        p_2 noAnnotations = p_2.e;
        this.stateAdapter = moshi.b(stateClass, noAnnotations, "state");
        this.infoAdapter = moshi.b(Info.class, noAnnotations, "info");
    }

    @Override
    public final Object a(a7.p_2 reader) {
        i_2.r("reader", reader);
        reader.b();
        State state = null;
        Info info = null;
        while (reader.N()) {
            // Index 0 is state and index 1 is info, following the order in options. A repeated key
            // replaces the earlier value.
            int selectedIndex = reader.m0(this.options);
            if (selectedIndex != -1) {
                if (selectedIndex != 0) {
                    // A present key holding JSON null fails immediately. Keys that are missing are
                    // caught after the loop.
                    if (selectedIndex == 1 && (info = (Info) this.infoAdapter.a(reader)) == null) {
                        throw e_2.j("info", "info", reader);
                    }
                } else if ((state = (State) this.stateAdapter.a(reader)) == null) {
                    throw e_2.j("state", "state", reader);
                }
            } else {
                reader.n0();
                reader.o0();
            }
        }
        reader.D();
        // If both keys are missing, state is the one reported.
        if (state == null) {
            throw e_2.e("state", "state", reader);
        } else if (info != null) {
            return new DeviceStateInfo(state, info);
        } else {
            throw e_2.e("info", "info", reader);
        }
    }

    @Override
    public final void d(s_2 writer, Object value) {
        DeviceStateInfo deviceStateInfo = (DeviceStateInfo) value;
        i_2.r("writer", writer);
        if (deviceStateInfo != null) {
            writer.b();
            writer.K("state");
            this.stateAdapter.d(writer, deviceStateInfo.state);
            writer.K("info");
            this.infoAdapter.d(writer, deviceStateInfo.info);
            writer.g();
            return;
        }
        // A null value throws instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity of 37 is 20 characters for GeneratedJsonAdapter plus 17 for
        // (DeviceStateInfo).
        String result = new StringBuilder(37).append("GeneratedJsonAdapter(DeviceStateInfo)").toString();
        i_2.q("toString(...)", result);
        return result;
    }
}
