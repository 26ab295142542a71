// Stand-in for Firebase Performance's Counter under its shrunk name: e is its name, f its count.
package j6;

import java.util.concurrent.atomic.AtomicLong;

public class c_2 {
    public final String e;
    public final AtomicLong f = new AtomicLong();

    public c_2(String name) {
        e = name;
    }
}
