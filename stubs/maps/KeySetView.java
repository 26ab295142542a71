// Stand-in for ArrayMap's key set: a view over the keys in index order.
package maps;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySetView extends AbstractSet<String> {
    private final IndexedMap map;

    KeySetView(IndexedMap map) {
        this.map = map;
    }

    @Override
    public Iterator<String> iterator() {
        // Has no remove; the iterator of ArrayMap's key set removes from the map.
        return new Iterator<String>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < map.size();
            }

            @Override
            public String next() {
                return map.keyAt(index++);
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
