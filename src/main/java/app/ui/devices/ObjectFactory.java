/*
 * A zero-argument function whose result depends on kind: 0 builds a new Adapter(2), 1 builds a new
 * Adapter(3), and any other kind returns Boolean.FALSE. The shared ZERO, ONE and TWO instances
 * cover each of the three outcomes.
 */
package app.ui.devices;

import adapters.Adapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObjectFactory extends Lambda implements Function0 {

    public static final ObjectFactory ZERO = new ObjectFactory(0);
    public static final ObjectFactory ONE = new ObjectFactory(1);
    public static final ObjectFactory TWO = new ObjectFactory(2);

    public final int kind;

    public ObjectFactory(int kind) {
        // Lambda takes the function's arity, which is 0 for Function0.
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call builds a new Adapter; nothing is cached.
        switch (kind) {
            case 0:
                return new Adapter(2);
            case 1:
                return new Adapter(3);
            default:
                return Boolean.FALSE;
        }
    }

}
