/*
 * Drives FileDownloadManager end to end against a local HttpServer whose serve method picks its
 * behaviour by path prefix. A Rec listener per request records callbacks, and the shared log
 * records both server requests and finished blocks, so their order across threads can be asserted.
 * setUp starts the server and calls FileDownloadManager.init before any test uses the manager.
 * tearDown opens every latch so that server threads blocked mid-response end before the server
 * stops. Tests start downloads through RequestBuilder or startOne and poll with await, which also
 * advances the main looper so callbacks posted there get delivered.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The downloader's jobs against an HTTP server on 127.0.0.1: /f/* serves a file, /slow/* serves half
 * of it and waits for {@link #gate}, /hold/* likewise for its own {@link #hold}, /flaky/* fails (500) at
 * its first request, /missing/* is a 404.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {
    /**
     * /slow and /hold send half a body, 75,000 bytes, and then wait, which leaves a download part
     * way through.
     */
    private static final int SIZE = 150_000;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final List<String> log = new CopyOnWriteArrayList<>();
    /**
     * Set.add returns true only the first time, so a /flaky path gets a single 500 and its retry
     * succeeds.
     */
    private final Set<String> failedOnce = ConcurrentHashMap.newKeySet();
    /**
     * Shared by every /slow path, so one countDown releases all slow responses at once.
     */
    private final CountDownLatch gate = new CountDownLatch(1);
    /**
     * One latch per /hold path, created on first use by hold, so each held download can be
     * released on its own.
     */
    private final Map<String, CountDownLatch> holds = new ConcurrentHashMap<>();
    private final FileDownloadManager m = FileDownloadManager.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        // Port 0 takes a free port, and url reads the real one back from the server's address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // With a cached pool, a response blocked on a latch has its own thread and does not stall
        // other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
        FileDownloadManager.init(app, new DownloadConfig.Builder());
    }

    @After
    public void tearDown() {
        // Releasing the latches before stop lets handlers still waiting finish, instead of holding
        // their threads for up to 20 seconds.
        gate.countDown();
        holds.values().forEach(CountDownLatch::countDown);
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getPath();
        log.add("GET " + p);
        // && binds tighter than ||, so /missing always fails, while a /flaky path fails only while
        // failedOnce.add reports it as new.
        if (p.startsWith("/missing") || p.startsWith("/flaky") && failedOnce.add(p)) {
            ex.sendResponseHeaders(p.startsWith("/missing") ? 404 : 500, -1);
            ex.close();
            return;
        }
        byte[] b = body(p);
        // The ETag is built from the path length. For example, /slow/one.bin has 13 characters,
        // giving the "e13" seen in the connected callback.
        ex.getResponseHeaders().add("ETag", "\"e" + p.length() + "\"");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            // Only the first half is sent for /slow and /hold. The rest follows only if the latch
            // opens within 20 seconds; otherwise the response ends short of its declared length.
            int half = p.startsWith("/slow") || p.startsWith("/hold") ? b.length / 2 : b.length;
            out.write(b, 0, half);
            out.flush();
            if (half < b.length && (p.startsWith("/hold") ? hold(p) : gate).await(20, TimeUnit.SECONDS)) {
                out.write(b, half, b.length - half);
            }
        } catch (IOException | InterruptedException gone) {
            // the client went away
        }
    }

    private CountDownLatch hold(String path) {
        return holds.computeIfAbsent(path, k -> new CountDownLatch(1));
    }

    private static byte[] body(String path) {
        byte[] b = new byte[SIZE];
        for (int i = 0; i < b.length; i++) {
            // The content depends only on the index and the path length, so a test rebuilds the
            // expected bytes by calling body with the same path.
            b[i] = (byte) (i * 31 + path.length());
        }
        return b;
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private String file(String name) throws IOException {
        return new File(tmp.getRoot(), name).getPath();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 5 ms for up to 20 seconds, failing on timeout. Each round idles the main
        // looper by 10 ms so callbacks queued there run while the test waits.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static String name(DownloadTask task) {
        // Takes the text after the last slash of the task's URL, for example b.bin, which is also
        // the file name used in the tests.
        String url = ((DownloadTaskImpl) task).url;
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** Writes every callback to its own list and "done NAME" (block-complete) to the shared log. */
    private class Rec extends TestListener {
        final List<String> events = new CopyOnWriteArrayList<>();
        final List<Long> paused = new CopyOnWriteArrayList<>();
        Throwable error;
        boolean failHook;

        @Override public void pending(DownloadTask t, int soFar, int total) { events.add("pending"); }
        @Override public void started(DownloadTask t) { events.add("started"); }
        @Override public void connected(DownloadTask t, String etag, boolean resuming, int soFar, int total) {
            events.add("connected " + etag + " " + total);
        }
        @Override public void progress(DownloadTask t, int soFar, int total) { events.add("progress"); }
        /**
         * With failHook set, the block-complete hook throws, so a test can check that such a
         * failure ends the task in error.
         */
        @Override public void blockComplete(DownloadTask t) throws Throwable {
            events.add("block");
            log.add("done " + name(t));
            if (failHook) throw new IOException("hook");
        }
        @Override public void completed(DownloadTask t) { events.add("completed"); }
        @Override public void error(DownloadTask t, Throwable e) { events.add("error"); error = e; }
        @Override public void paused(DownloadTask t, int soFar, int total) {
            events.add("paused " + total);
            paused.add((long) soFar);
        }
        @Override public void retry(DownloadTask t, Throwable e, int retryingTimes, int soFar) {
            events.add("retry " + retryingTimes);
        }
        @Override public void warn(DownloadTask t) { events.add("skip"); }

        List<String> steps() {
            List<String> steps = new ArrayList<>();
            // Collapses runs of the same callback into one entry, so the expected sequence doesn't
            // depend on how many progress callbacks fired.
            for (String e : events) if (steps.isEmpty() || !steps.get(steps.size() - 1).equals(e)) steps.add(e);
            return steps;
        }

        int count(String event) {
            return Collections.frequency(events, event);
        }
    }

    private DownloadTask startOne(String path, String target, Rec l) throws Exception {
        // The target is the file path itself, and the checks below look for the file and its .temp
        // companion there.
        DownloadTask task = m.createTask(url(path)).setPath(target, false);
        new RequestBuilder(l).setParallelTasks(task).start();
        return task;
    }

    @Test
    public void downloadsOneFile() throws Exception {
        // init rejects a null context.
        assertThrows(IllegalArgumentException.class, () -> FileDownloadManager.init(null, new DownloadConfig.Builder()));
        Rec l = new Rec();
        String path = file("one.bin");
        int id = startOne("/slow/one.bin", path, l).getId();
        // The /slow response is held at half, so the status and the total of SIZE are read while
        // the transfer is still under way.
        await(() -> m.getSoFarBytes(id) > 0);
        assertEquals(3, m.getStatus(id));
        assertEquals(SIZE, m.getTotalBytes(id));

        gate.countDown();
        await(() -> l.events.contains("completed"));
        // The merged steps keep this order whatever the number of progress callbacks.
        assertEquals(asList("pending", "started", "connected \"e13\" " + SIZE, "progress", "block", "completed"), l.steps());
        assertArrayEquals(body("/slow/one.bin"), Files.readAllBytes(new File(path).toPath()));
        // The download goes to a .temp file beside the target, and that file is gone once the
        // target is complete.
        assertFalse(new File(path + ".temp").exists());
        assertEquals(-3, m.getStatus(id));
        assertEquals(SIZE, m.getSoFarBytes(id));
        assertEquals(SIZE, m.getTotalBytes(id));
        // Looking the task up by URL and path gives the same status as by id.
        assertEquals(-3, m.getStatus(url("/slow/one.bin"), path));
    }

    @Test
    public void runsSerialAndParallelQueues() throws Exception {
        assertThrows(IllegalArgumentException.class, () -> new RequestBuilder(null));
        File dir = tmp.newFolder();
        Rec l = new Rec();
        AtomicInteger finished = new AtomicInteger();
        List<DownloadTask> tasks = asList(m.createTask(url("/flaky/a.bin")), m.createTask(url("/f/b.bin")),
                m.createTask(url("/f/c.bin")));
        new RequestBuilder(l).setSerialTasks(tasks).setAutoRetryTimes(1).setCallbackProgressTimes(2)
                .setCallbackProgressMinInterval(0).setTag("q").setPath(dir.getPath())
                .addTaskListener(t -> finished.incrementAndGet()).start();
        // The wait also requires the queue's handler count to reach 0, so the serial run has fully
        // ended before the log is compared.
        await(() -> l.count("completed") == 3 && m.getTaskQueue().getHandlerCount() == 0);
        // Serial order shows in the log. a.bin's first request gets the 500 and one automatic
        // retry fetches it again, and b.bin is only requested after a.bin's block is done.
        assertEquals(asList("GET /flaky/a.bin", "GET /flaky/a.bin", "done a.bin", "GET /f/b.bin", "done b.bin",
                "GET /f/c.bin", "done c.bin"), log);
        assertEquals(3, finished.get());
        assertEquals(1, l.count("retry 1"));
        // Two progress callbacks for each of the three tasks make 6.
        assertEquals(6, l.count("progress"));
        for (DownloadTask t : tasks) {
            assertEquals("q", ((DownloadTaskImpl) t).tag);
            assertEquals(SIZE, new File(dir, name(t)).length());
        }

        // parallel: files already there are passed, progress callbacks off
        log.clear();
        Rec p = new Rec();
        new RequestBuilder(p).setParallelTasks(asList(m.createTask(url("/f/b.bin")), m.createTask(url("/f/c.bin")),
                m.createTask(url("/f/d.bin")))).setPath(dir.getPath()).setPassIfAlreadyCompleted(true)
                .setCallbackProgressTimesNone().start();
        await(() -> p.count("completed") == 3);
        // Only d.bin is fetched, because b.bin and c.bin exist from the serial run and are passed.
        assertEquals(asList("GET /f/d.bin"), log.stream().filter(e -> e.startsWith("GET")).collect(Collectors.toList()));
        assertEquals(0, p.count("progress"));

        // forced again, with an automatic new name beside the old file
        Rec f = new Rec();
        new RequestBuilder(f).setParallelTasks(m.createTask(url("/f/b.bin"))).setPath(dir.getPath())
                .setPassIfAlreadyCompleted(true).setForceReDownload(true).setAutoRename(true).start();
        await(() -> f.events.contains("completed"));
        // A forced download with auto-rename writes b(1).bin and leaves b.bin in place.
        assertArrayEquals(body("/f/b.bin"), Files.readAllBytes(new File(dir, "b(1).bin").toPath()));
        assertTrue(new File(dir, "b.bin").exists());
    }

    @Test
    public void pausesTasks() throws Exception {
        Rec[] ls = {new Rec(), new Rec(), new Rec()};
        DownloadTask[] ts = new DownloadTask[3];
        // Each task p0 to p2 has its own /hold latch, so all three stop at half and can be
        // released separately.
        for (int i = 0; i < 3; i++) ts[i] = startOne("/hold/p" + i, file("p" + i), ls[i]);
        for (DownloadTask t : ts) await(() -> m.getSoFarBytes(t.getId()) > 0);

        // An unknown id pauses nothing and returns 0.
        assertEquals(0, m.pauseTasks(12345));
        Runnable[] pauses = {() -> assertEquals(1, m.pauseTasks(ts[0].getId())), () -> m.pauseByListener(ls[1]),
                m::pauseAllTasks};
        // each call pauses its task before the next call: the task's server goes on, the task stops
        for (int i = 0; i < 3; i++) {
            pauses[i].run();
            // The server is released after the pause. If the pause had not taken hold the task
            // would complete, so the wait accepts either outcome and the next assert rejects
            // completion.
            hold("/hold/p" + i).countDown();
            Rec l = ls[i];
            await(() -> l.events.contains("paused " + SIZE) || l.events.contains("completed"));
            assertFalse(l.events.contains("completed"));
            assertEquals(-2, m.getStatus(ts[i].getId()));
            // The byte count reported with paused matches the .temp file's length, and no final
            // file exists yet.
            long soFar = l.paused.get(0);
            assertTrue(soFar > 0 && soFar < SIZE);
            assertEquals(soFar, new File(file("p" + i) + ".temp").length());
            assertFalse(new File(file("p" + i)).exists());
        }
        // Pausing an already paused task counts 0.
        assertEquals(0, m.pauseTasks(ts[0].getId()));
    }

    @Test
    public void clearsTaskAndFiles() throws Exception {
        Rec l = new Rec();
        String path = file("k.bin");
        int id = startOne("/f/k.bin", path, l).getId();
        await(() -> l.events.contains("completed"));
        // A leftover .temp file is written after completion to check that clearTaskAndFiles
        // removes it too.
        Files.write(new File(path + ".temp").toPath(), new byte[10]);

        assertTrue(m.clearTaskAndFiles(id, path));
        assertFalse(new File(path).exists());
        assertFalse(new File(path + ".temp").exists());
        assertEquals(0, m.getStatus(url("/f/k.bin"), path));
        // no record: a file on disk counts as finished
        Files.write(new File(path).toPath(), new byte[10]);
        assertEquals(-3, m.getStatus(url("/f/k.bin"), path));
    }

    @Test
    public void attachesListeners() throws Exception {
        Rec a = new Rec(), b = new Rec(), c = new Rec();
        // Without setPath the file goes to FileUtils.getDefaultPath for the URL, which is deleted
        // at the end of the test.
        DownloadTask byDefaultPath = m.createTask(url("/slow/at1"));
        new RequestBuilder(a).setParallelTasks(byDefaultPath).start();
        DownloadTask byPath = startOne("/slow/at2", file("at2"), a);
        await(() -> m.getSoFarBytes(byPath.getId()) > 0 && m.getSoFarBytes(byDefaultPath.getId()) > 0);

        // attachListener finds a running task by URL, or by URL and path, and returns its id. An
        // unknown id gives 0.
        assertEquals(0, m.attachListenerById(12345, b));
        assertEquals(byDefaultPath.getId(), m.attachListener(url("/slow/at1"), b));
        assertEquals(byPath.getId(), m.attachListener(url("/slow/at2"), file("at2"), c));
        gate.countDown();
        await(() -> b.events.contains("completed") && c.events.contains("completed"));
        // a gets no completed callback once b and c are attached to the two tasks.
        assertFalse(a.events.contains("completed"));
        assertTrue(new File(FileUtils.getDefaultPath(url("/slow/at1"))).delete());
    }

    @Test
    public void runsTheDownloadService() throws Exception {
        // Stopping first makes the connected state start from false whatever earlier tests did.
        m.stopService();
        assertFalse(m.isConnected());
        AtomicBoolean ran = new AtomicBoolean();
        // The callback has run and the service is connected by the time bindService returns here.
        m.bindService(() -> ran.set(true));
        assertTrue(ran.get() && m.isConnected());
        m.stopService();
        m.bindService();
        assertTrue(m.isConnected());
        // stopServiceIfIdle returns true when it stops the connected, idle service. The second
        // call finds it already stopped.
        assertTrue(m.stopServiceIfIdle());
        assertFalse(m.isConnected());
        assertFalse(m.stopServiceIfIdle());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        m.startForeground(7, new Notification.Builder(app, "downloads").build());
        // startForeground posts one notification and stopForeground(true) removes it.
        assertEquals(1, shadowOf(nm).size());
        m.stopForeground(true);
        assertEquals(0, shadowOf(nm).size());

        // The manager's download monitor is already registered under the empty key, so adding it
        // again returns false.
        assertFalse(ListenerRegistry.getInstance().add("", (StatusListener) m.getDownloadMonitor()));
        StatusListener s = new StatusListener() {};
        m.addStatusListener(s);
        m.removeStatusListener(s);
        // After addStatusListener and removeStatusListener, a further remove finds nothing and
        // returns false.
        assertFalse(ListenerRegistry.getInstance().remove("", s));

        // A batch size of 0 is rejected.
        assertThrows(IllegalArgumentException.class, () -> FileDownloadManager.setBatchSize(0));
        FileDownloadManager.setBatchSize(1);
        // disableInterval turns the thread pool off and setInterval turns it back on.
        FileDownloadManager.disableInterval();
        assertFalse(FileDownloadManager.isThreadPoolEnabled());
        FileDownloadManager.setInterval(5);
        assertTrue(FileDownloadManager.isThreadPoolEnabled());

        // after shutdown a download starts the service again; the last task's end leaves the foreground
        m.shutdown();
        assertFalse(m.isConnected());
        m.startForeground(8, new Notification.Builder(app, "downloads").build());
        Rec l = new Rec();
        int id = startOne("/f/s.bin", file("s.bin"), l).getId();
        await(() -> l.events.contains("completed"));
        assertTrue(m.isConnected());
        // After the only task ends, the notification from startForeground(8) is gone.
        assertEquals(0, shadowOf(nm).size());
        assertFalse(m.isRunning(id));
        // Set back so later tests using the shared singleton run with batch size 5 and the
        // interval on.
        FileDownloadManager.setBatchSize(5);
        FileDownloadManager.enableInterval();
    }

    @Test
    public void serialQueueGoesOnAfterErrors() throws Exception {
        int closedPort;
        // The port was free and its socket is now closed, so the second task's connection finds no
        // server.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Rec l = new Rec();
        new RequestBuilder(l).setSerialTasks(m.createTask(url("/missing/x")),
                m.createTask("http://127.0.0.1:" + closedPort + "/y"), m.createTask(url("/f/z"))).start();
        await(() -> l.events.contains("completed"));
        assertEquals(2, l.count("error"));
        // The closed-port task never reaches the log, and the queue still gets to z after two
        // errors.
        assertEquals(asList("GET /missing/x", "GET /f/z", "done z"), log);
        // A new task for the same URL reports the failed task's status, -1.
        assertEquals(-1, m.getStatus(m.createTask(url("/missing/x")).getId()));
    }

    @Test
    public void failingBlockHookEndsInError() throws Exception {
        Rec l = new Rec();
        l.failHook = true;
        startOne("/f/h.bin", file("h.bin"), l);
        await(() -> l.events.contains("error"));
        assertEquals("hook", l.error.getMessage());
        assertFalse(l.events.contains("completed"));
    }

    @Test
    public void secondTaskOfARunningFileIsWarned() throws Exception {
        Rec a = new Rec(), b = new Rec();
        DownloadTask first = startOne("/slow/w.bin", file("w.bin"), a);
        await(() -> m.getSoFarBytes(first.getId()) > 0);
        // warned in a serial queue: the queue goes on
        new RequestBuilder(b).setSerialTasks(m.createTask(url("/slow/w.bin")).setPath(file("w.bin"), false),
                m.createTask(url("/f/after")).setPath(file("after"), false)).start();
        await(() -> b.events.contains("completed"));
        // The second task targets the file the first is still downloading, so its first callback
        // is the warning, recorded as skip, and the serial queue moves on to after.
        assertEquals("skip", b.events.get(0));
        assertFalse(a.events.contains("completed"));
        gate.countDown();
        await(() -> a.events.contains("completed"));
    }

    @Test
    public void pausingAWaitingSerialTaskSkipsIt() throws Exception {
        Rec l = new Rec();
        DownloadTask waiting = m.createTask(url("/f/s2"));
        new RequestBuilder(l).setSerialTasks(m.createTask(url("/slow/s1")), waiting, m.createTask(url("/f/s3"))).start();
        await(() -> log.contains("GET /slow/s1"));
        // s2 has not started while s1 is held, yet pauseTasks counts it, and it is reported paused
        // with 0 bytes.
        assertEquals(1, m.pauseTasks(waiting.getId()));
        await(() -> l.events.contains("paused 0"));
        gate.countDown();
        await(() -> l.count("completed") == 2);
        // The paused s2 is never requested, and the queue runs s3 after s1.
        assertEquals(asList("GET /slow/s1", "done s1", "GET /f/s3", "done s3"), log);
    }
}
