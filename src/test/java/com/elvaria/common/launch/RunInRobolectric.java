package com.elvaria.common.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app in Robolectric from a plain main(): runs {@link AppSession} through JUnitCore (the
 * sandbox is only reachable through Robolectric's runner), from a daemon thread so that Robolectric's
 * main thread is a daemon too and the JVM can end when main() returns.
 */
public final class RunInRobolectric {
    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result[] result = new Result[1];
        Thread runner = new Thread(() -> result[0] = new JUnitCore().run(AppSession.class), "app-launcher");
        runner.setDaemon(true);
        runner.start();
        runner.join();
        for (Failure failure : result[0].getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.println("[app] run " + (result[0].wasSuccessful() ? "OK" : "FAILED"));
        if (!result[0].wasSuccessful()) {
            throw new IllegalStateException("app session failed");
        }
    }
}
