/*
 * Plain JUnit tests, run without Robolectric, of a few small value and adapter types. Each test
 * builds its inputs directly and checks equality and hashing, forwarding of a long, singleton
 * identity or version comparison.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SmallTypesTest {
    /**
     * A minimal concrete NamedOption whose matches always returns true, so that compareWith can be
     * tried on the names alone.
     */
    static class Option extends NamedOption {
        Option(String name) {
            super(name, true);
        }

        @Override
        public boolean matches(PlaybackContext context, SessionState sessionState, EventLog log) {
            return true;
        }
    }

    @Test
    public void lookupKeyMatchesSameKeyObjectAndEqualValue() {
        Object key = new Object();
        LookupKey k = new LookupKey(key, new ResourceRef("r1"));
        LookupKey same = new LookupKey(key, new ResourceRef("r1"));
        assertEquals(k, same);
        assertEquals(k.hashCode(), same.hashCode());
        // The hash is the key object's own hashCode plus the hash of the ref's string, here
        // "r1".hashCode().
        assertEquals(key.hashCode() + "r1".hashCode(), k.hashCode());
        assertNotEquals(k, new LookupKey(key, new ResourceRef("r2")));
        // an equal but distinct key object does not match
        assertNotEquals(new LookupKey(new String("k"), new ResourceRef("r1")),
                new LookupKey(new String("k"), new ResourceRef("r1")));
        // An object of another type, even the key itself, is not equal to a LookupKey.
        assertNotEquals(k, key);
        try {
            // Hashing a key whose key object is null throws, so such a key cannot be used in
            // hash-based collections.
            new LookupKey(null, new ResourceRef("r1")).hashCode();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void objLongSinkAdapterHandsTheLongOn() {
        List<Long> got = new ArrayList<>();
        // got::add fits LongSink, and each long is boxed into a Long, so the list compares equal
        // to List.of(42L).
        LongSink sink = got::add;
        ObjLongSinkAdapter.INSTANCE.accept(sink, 42L);
        assertEquals(List.of(42L), got);
        try {
            // The adapter casts its first argument to LongSink, so any other object fails with
            // ClassCastException.
            ObjLongSinkAdapter.INSTANCE.accept("not a sink", 1L);
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void finishNotifierIsOneNoOp() {
        FinishNotifier n = FinishNotifier.getInstance();
        assertSame(n, FinishNotifier.getInstance());
        // The listener would fail the test if it were called, so adding it must not invoke it.
        n.addOnFinishListener(() -> fail("no-op notifier never finishes"));
    }

    @Test
    public void namedOptionComparesVersions() {
        // Versions compare part by part as numbers: 10 beats 9, giving 1, where a plain string
        // comparison would put "1.10" below "1.9".
        assertEquals(Integer.valueOf(1), new Option("1.10").compareWith(new Option("1.9")));
        // A name that is not a version gives null rather than an order.
        assertNull(new Option("beta").compareWith(new Option("1.0")));
    }
}
