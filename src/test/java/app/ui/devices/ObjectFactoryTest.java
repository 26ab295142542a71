/*
 * Checks ObjectFactory's constants as factories. ZERO and ONE build Adapter objects with value 2
 * and 3, a new one on every invoke call, while TWO returns Boolean.FALSE.
 */
package app.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

import adapters.Adapter;

public class ObjectFactoryTest {
    @Test
    public void kindsZeroAndOneMakeANewAdapterEachCallOthersFalse() {
        assertEquals(2, ((Adapter) ObjectFactory.ZERO.invoke()).value);
        assertEquals(3, ((Adapter) ObjectFactory.ONE.invoke()).value);
        assertNotSame(ObjectFactory.ONE.invoke(), ObjectFactory.ONE.invoke());
        assertEquals(Boolean.FALSE, ObjectFactory.TWO.invoke());
    }
}
