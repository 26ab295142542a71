/*
 * Loads Asset rows for a set of version tag names with one IN query and appends each row to the
 * list stored under its tag. Maps with more than 999 entries are split into recursive batches of
 * at most 999. The loose fields feed build, which packs them into a FrameRecord and throws when a
 * required one is unset.
 */
package app.device.persistence;

import android.database.Cursor;

import maps.IndexedMap;
import maps.KeySetView;
import model.Asset;
import shared.DbUtil;
import shared.ErrorInfo;
import shared.FrameRecord;
import storage.Database;
import storage.SqlQuery;
import support.CursorColumns;

import java.util.List;

// The type field also holds the database that loadAssets queries.
public final class AssetQueryBuilder {
    public Object type;
    public Object name;
    public Object frames;
    public Object status;
    public Object overflowCount;

    /**
     * The map's values must be Lists of Asset, and rows are added to them in place. An empty key
     * set returns before any query runs.
     */
    public final void loadAssets(IndexedMap assetsByTag) {
        final KeySetView tags = (KeySetView) assetsByTag.keySet();
        if (tags.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (assetsByTag.count > 999) {
            // Example: 2500 entries run batches of 999, 999 and 502. Each batch holds at most 999
            // entries, so the recursive call takes the single-query path. The batch map is cleared
            // and reused, but its values are still the caller's lists.
            IndexedMap mapTag = new IndexedMap(999);
            final int size = assetsByTag.count;
            int i = 0;
            for (int index = 0; index < size; index++) {
                mapTag.put(
                        assetsByTag.keyAt(index),
                        assetsByTag.valueAt(index)
                );
                i++;
                if (i == 999) {
                    loadAssets(mapTag);
                    mapTag.clear();
                    i = 0;
                }
            }
            // Runs the last partial batch. When the count is an exact multiple of 999, i is 0 here
            // and no empty query runs.
            if (i > 0) {
                loadAssets(mapTag);
            }
            return;
        }
        // Adds one placeholder per key, separated by commas: three tags give IN (?,?,?).
        final StringBuilder mapTag = new StringBuilder("SELECT `versionTagName`,`name`,`size`,`downloadUrl`,`assetId` FROM `Asset` WHERE `versionTagName` IN (");
        final int size = tags.size();
        for (int index = 0; index < size; index++) {
            mapTag.append("?");
            if (index < size - 1) {
                mapTag.append(",");
            }
        }
        mapTag.append(")");

        final SqlQuery base = SqlQuery.obtain(size, mapTag.toString());
        int assetCount = 1;
        // SQL parameters are 1-based, so binding starts at 1 and follows the key set's iteration
        // order.
        for (final String assetName : (Iterable<String>) tags) {
            base.bindString(assetCount, assetName);
            assetCount++;
        }

        final Cursor mapAssets = DbUtil.query((Database) type, base, false);
        try {
            final int assetNameIndex = CursorColumns.findIndex(mapAssets, "versionTagName");
            // Without a versionTagName column nothing is added, and finally still closes the
            // cursor.
            if (assetNameIndex == -1) {
                return;
            }
            while (mapAssets.moveToNext()) {
                final String tagName = mapAssets.getString(assetNameIndex);
                // Rows whose tag is not a key of the map are skipped.
                final List<Asset> assetList = (List<Asset>) assetsByTag.getOrDefault(tagName, null);
                if (assetList != null) {
                    // Columns are read by position in SELECT order: tag, name, size, download URL,
                    // asset id.
                    final Asset asset = new Asset(
                            mapAssets.getString(0),
                            mapAssets.getString(1),
                            mapAssets.getLong(2),
                            mapAssets.getString(3),
                            mapAssets.getInt(4)
                    );
                    assetList.add(asset);
                }
            }
        } finally {
            mapAssets.close();
        }
    }

    /**
     * Gathers the names of unset required fields. With type and overflowCount null, the message
     * ends " type overflowCount". name and status may stay null.
     */
    public final FrameRecord build() {
        String missing = "";
        if (type == null) {
            missing = " type";
        }
        if (frames == null) {
            missing += " frames";
        }
        if (overflowCount == null) {
            missing += " overflowCount";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FrameRecord(
                (String) type,
                (String) name,
                (List) frames,
                (ErrorInfo) status,
                (Integer) overflowCount
        );
    }

}
