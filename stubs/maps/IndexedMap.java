// Stand-in for androidx ArrayMap as Room uses it: count is its size, keySet a KeySetView.
package maps;

import androidx.collection.ArrayMap;

public class IndexedMap extends ArrayMap<String, Object> {
    public int count;

    public IndexedMap(int capacity) {
        super(capacity);
    }

    @Override
    public Object put(String key, Object value) {
        Object old = super.put(key, value);
        count = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        count = 0;
    }

    @Override
    public KeySetView keySet() {
        return new KeySetView(this);
    }
}
