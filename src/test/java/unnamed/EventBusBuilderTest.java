/*
 * Checks on a plain JVM that buses built by EventBusBuilder follow each builder setting: the
 * logger, event inheritance, the no-subscriber and subscriber-exception events and log lines,
 * rethrowing of subscriber failures, ignored subscriber classes and installing the default bus.
 * Recorder, Faulty and Watcher are subscribers whose lists or exceptions show what was delivered.
 * ListLogger keeps logged messages for text checks. After each test, EventBus.defaultInstance is
 * cleared, so the install-once test starts with no default bus whatever ran before.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Test;

/** EventBusBuilder on a plain JVM: no main looper there. */
public class EventBusBuilderTest {
    /**
     * With event inheritance on, a String goes to both methods, since onAny takes Object. The any:
     * prefix tells the two deliveries apart.
     */
    public static class Recorder {
        public final List<Object> got = new ArrayList<>();

        @Subscribe
        public void onString(String s) {
            got.add(s);
        }

        @Subscribe
        public void onAny(Object o) {
            got.add("any:" + o);
        }
    }

    /**
     * Throws for every Integer, so the bus's handling of subscriber exceptions can be observed.
     */
    public static class Faulty {
        @Subscribe
        public void onInt(Integer i) {
            throw new IllegalStateException("bad " + i);
        }
    }

    /**
     * Records the original event of each NoSubscriberEvent and the message of each
     * SubscriberExceptionEvent the bus sends.
     */
    public static class Watcher {
        public final List<Object> got = new ArrayList<>();

        @Subscribe
        public void onNoSubscriber(NoSubscriberEvent e) {
            got.add(e.originalEvent);
        }

        @Subscribe
        public void onSubscriberException(SubscriberExceptionEvent e) {
            got.add(e.throwable.getMessage());
        }
    }

    /**
     * Keeps only the message text, dropping level and throwable, so tests can search the joined
     * lines.
     */
    static class ListLogger implements Logger {
        final List<String> lines = new ArrayList<>();

        @Override
        public void log(Level level, String msg) {
            lines.add(msg);
        }

        @Override
        public void log(Level level, String msg, Throwable th) {
            lines.add(msg);
        }
    }

    @After
    public void clearDefault() {
        // defaultInstance is static and outlives each test. Resetting it lets
        // installDefaultEventBus succeed again in a later test.
        EventBus.defaultInstance = null;
    }

    @Test
    public void builtBusDeliversPostedEventsToItsSubscribers() {
        ListLogger logger = new ListLogger();
        EventBus bus = new EventBusBuilder().logger(logger).build();
        Recorder r = new Recorder();
        bus.register(r);
        bus.post("hi");
        bus.post(7);
        bus.unregister(r);
        bus.post("gone");
        // After unregister, gone reaches no one. That leaves three entries: hi once per method,
        // and 7 only through onAny, since an Integer is not a String.
        assertTrue(r.got.containsAll(List.of("hi", "any:hi", "any:7")));
        assertEquals(3, r.got.size());
        // no subscriber for "gone": logged through the logger set on the builder
        assertTrue(logger.lines.toString(), logger.lines.toString().contains("No subscribers registered"));
    }

    @Test
    public void settingsReachTheBuiltBus() {
        ListLogger logger = new ListLogger();
        Recorder r = new Recorder();
        // With inheritance off, only onString matches a String, so onAny gets nothing.
        EventBus noInheritance = new EventBusBuilder().eventInheritance(false).logger(logger).build();
        noInheritance.register(r);
        noInheritance.post("x");
        assertEquals(List.of("x"), r.got);

        Watcher w = new Watcher();
        EventBus sending = new EventBusBuilder().logger(logger).build();
        sending.register(w);
        sending.register(new Faulty());
        // A Long has no subscriber, so the Watcher gets a NoSubscriberEvent carrying 3L. Faulty
        // throws on 4, and the Watcher records that exception's message.
        sending.post(3L);
        sending.post(4);
        assertEquals(List.of(3L, "bad 4"), w.got);

        Watcher quiet = new Watcher();
        EventBus silent = new EventBusBuilder().sendNoSubscriberEvent(false).sendSubscriberExceptionEvent(false)
                .logNoSubscriberMessages(false).logSubscriberExceptions(false).logger(logger).build();
        silent.register(quiet);
        silent.register(new Faulty());
        // Cleared after registering, so only lines caused by the two posts below are checked. With
        // all four flags off, neither events nor log lines appear.
        logger.lines.clear();
        silent.post(3L);
        silent.post(4);
        assertEquals(List.of(), quiet.got);
        assertEquals(List.of(), logger.lines);

        EventBus throwing = new EventBusBuilder().throwSubscriberException(true).logger(logger).build();
        throwing.register(new Faulty());
        // With throwSubscriberException on, post rethrows as an EventBusException whose cause is
        // Faulty's exception.
        try {
            throwing.post(5);
            fail();
        } catch (EventBusException e) {
            assertEquals("bad 5", e.getCause().getMessage());
        }

        Recorder ignored = new Recorder();
        // A Recorder registered on this bus receives nothing, not even through onAny.
        EventBus ignoring = new EventBusBuilder().addIgnoredSubscriberClass(Recorder.class).logger(logger).build();
        ignoring.register(ignored);
        ignoring.post("y");
        assertEquals(List.of(), ignored.got);
    }

    @Test
    public void installDefaultEventBusOnlyOnce() {
        // The first install becomes EventBus.defaultInstance. A second install from a new builder
        // throws and leaves that instance in place.
        EventBus bus = new EventBusBuilder().installDefaultEventBus();
        assertSame(bus, EventBus.defaultInstance);
        try {
            new EventBusBuilder().installDefaultEventBus();
            fail();
        } catch (EventBusException e) {
            assertSame(bus, EventBus.defaultInstance);
        }
    }

    @Test
    public void loggerAndMainThreadSupportOffAndroid() {
        EventBusBuilder b = new EventBusBuilder();
        // Off Android there is no main looper, so the builder falls back to SystemOutLogger and
        // has no main thread support. A logger set on the builder replaces the fallback.
        assertNull(b.getMainLooperOrNull());
        assertTrue(b.getLogger() instanceof Logger.SystemOutLogger);
        assertNull(b.getMainThreadSupport());
        Logger set = new ListLogger();
        assertSame(set, b.logger(set).getLogger());
    }
}
