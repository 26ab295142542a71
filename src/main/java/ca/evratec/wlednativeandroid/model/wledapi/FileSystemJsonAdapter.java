/*
 * Reads and writes FileSystem as a JSON object with the keys u, t and pmt, each an optional
 * integer that may also be JSON null. fromJson records in a bit mask which keys were absent. When
 * all three are present, it calls the three-argument constructor. Otherwise it calls, through
 * reflection, a constructor that also takes the mask, so absent properties receive their defaults.
 * That constructor is looked up on first need and kept in constructorRef.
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

import java.lang.reflect.Constructor;

public final class FileSystemJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter nullableIntAdapter;
    /**
     * Starts null and is filled on the first read that lacks a key. It is volatile so that a
     * stored constructor is visible to other threads, though two early reads may both perform the
     * lookup.
     */
    public volatile Constructor constructorRef;

    public FileSystemJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("u", "t", "pmt");
        // A single Integer adapter serves all three keys. It accepts JSON null and returns it as
        // null.
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "spaceUsed");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer spaceUsed = null;
        Integer spaceTotal = null;
        Integer presetsModifiedTime = null;
        // A bit that stays set marks a property that was absent and takes its default value
        int mask = -1;
        while (reader.hasNext()) {
            int selectedIndex = reader.selectName(this.options);
            if (selectedIndex != -1) {
                JsonAdapter adapter = this.nullableIntAdapter;
                if (selectedIndex == 0) {
                    spaceUsed = (Integer) adapter.fromJson(reader);
                    // Clears bit 0, since -2 is ~1. Bits 1 and 2 belong to t and pmt. A key that
                    // is present with a JSON null value still clears its bit, so that property
                    // becomes null rather than its default.
                    mask &= -2;
                } else if (selectedIndex == 1) {
                    spaceTotal = (Integer) adapter.fromJson(reader);
                    mask &= -3;
                } else if (selectedIndex == 2) {
                    presetsModifiedTime = (Integer) adapter.fromJson(reader);
                    mask &= -5;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were seen. For example, input
        // with only u gives -1 & -2 = -2, which leaves bits 1 and 2 set, so t and pmt take their
        // defaults through the reflective path.
        if (mask == -8) {
            return new FileSystem(spaceUsed, spaceTotal, presetsModifiedTime);
        }
        try {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The extra int parameter carries the mask, and the last parameter is Moshi's
                // marker type. Together they match the constructor Kotlin adds for parameters with
                // default values.
                constructor = FileSystem.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The mask is boxed for the reflective call, and null is passed for the marker
            // parameter.
            Object newInstance = constructor.newInstance(spaceUsed, spaceTotal, presetsModifiedTime, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (FileSystem) newInstance;
        } catch (Throwable thrown) {
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and is rethrown still wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FileSystem fileSystem = (FileSystem) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (fileSystem != null) {
            writer.beginObject();
            writer.name("u");
            JsonAdapter adapter = this.nullableIntAdapter;
            // A null property is written as JSON null, so the keys u, t and pmt are emitted every
            // time.
            adapter.toJson(writer, fileSystem.spaceUsed);
            writer.name("t");
            adapter.toJson(writer, fileSystem.spaceTotal);
            writer.name("pmt");
            adapter.toJson(writer, fileSystem.presetsModifiedTime);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity 32 equals the length of the fixed label.
        String result = new StringBuilder(32).append("GeneratedJsonAdapter(FileSystem)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
