/*
 * Runs EventBusBuilder under Robolectric, where a main looper exists, and checks that the builder
 * then reports that looper, an AndroidLogger and handler-based main thread support. It then builds
 * two buses from the same builder. On the first, a MAIN-mode subscriber receives the event before
 * post returns. On the second, built with NeverMain, delivery waits until the main looper is
 * idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidLogger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** EventBusBuilder on Android, where a main looper is there. */
@RunWith(RobolectricTestRunner.class)
public class EventBusBuilderAndroidTest {
    /**
     * Collects the strings it gets in MAIN thread mode, so the test can see whether delivery has
     * already happened.
     */
    public static class MainSubscriber {
        public final List<String> got = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onString(String s) {
            got.add(s);
        }
    }

    /** Claims never to be on the main thread, so MAIN events go through the looper. */
    static class NeverMain extends MainThreadSupport.AndroidHandlerMainThreadSupport {
        /**
         * Bound to the main looper, so events handed to it run only when that looper is idled.
         */
        NeverMain() {
            super(Looper.getMainLooper());
        }

        @Override
        public boolean isMainThread() {
            // Reporting false makes the bus treat the posting thread as a background thread and
            // pass MAIN events to the looper instead of calling the subscriber directly.
            return false;
        }
    }

    @Test
    public void androidLoggerAndMainThreadSupport() {
        EventBusBuilder b = new EventBusBuilder();
        assertSame(Looper.getMainLooper(), b.getMainLooperOrNull());
        assertTrue(b.getLogger() instanceof AndroidLogger);
        assertTrue(b.getMainThreadSupport() instanceof MainThreadSupport.AndroidHandlerMainThreadSupport);

        MainSubscriber direct = new MainSubscriber();
        EventBus bus = b.build();
        bus.register(direct);
        bus.post("now");
        assertEquals(List.of("now"), direct.got);

        // a main thread support set on the builder is the one the built bus uses
        MainSubscriber queued = new MainSubscriber();
        // The field is assigned directly on the builder, and the next build picks it up.
        b.mainThreadSupport = new NeverMain();
        EventBus viaLooper = b.build();
        viaLooper.register(queued);
        viaLooper.post("later");
        assertEquals(List.of(), queued.got);
        // The event sits in the main looper's queue, so nothing arrived yet. Idling the shadow
        // looper runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("later"), queued.got);
    }
}
