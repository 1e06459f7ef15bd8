/*
 * Calls every declared method of the 27 probe classes through reflection, checks them against five
 * expected behaviours and counts each kind. run makes a fresh instance for instance methods,
 * redirects System.out during the call and records the printed text and the cause of anything the
 * method threw. voidRuns gathers the 870 public void instance methods, and three tests split those
 * runs by outcome. Their counts, 279 printing a verdict, 291 throwing and 300 staying silent, add
 * up to 870, so each run lands in exactly one group.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.Test;

/**
 * Every public method of the 27 probe classes: greetings, clock checks, current dates, wrapped
 * failures and idle loops.
 */
public class ProbeClassesTest {
    private static final Class<?>[] PROBES = {
        ClockDemo.class, ClockDemoTwo.class, DateTimeChecks.class, DateTimeProbes.class,
        DecoyClockTasks.class, DecoyTimeTasks.class, DemoChecks.class, DiagnosticChecks.class,
        DiagnosticHelper.class, DiagnosticHelperA.class, DiagnosticHelperB.class,
        DiagnosticProbes.class, DiagnosticSamples.class, DummyWorkloads.class,
        DummyWorkloadsTwo.class, DummyWorkloadsThree.class, MixedProbe.class, NoopHelper.class,
        NoopUtils.class, TimeAndFaultProbe.class, TimeAndGreetingHelper.class,
        TimeAndGreetingUtils.class, TimeChecker.class, TimeProbe.class, TimeProbeOne.class,
        TimeProbeTwo.class, TimingDemo.class,
    };
    private static final List<String> CLOCK_LINES = Arrays.asList(
            "Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");

    /** What one call did: its output, and what it threw (null when it returned). */
    private static final class Run {
        String out;
        Throwable thrown;
    }

    private static Run run(Method m) throws Exception {
        Run run = new Run();
        // Static methods need no target; instance methods need a no-argument constructor and get a
        // new object per call.
        Object target = Modifier.isStatic(m.getModifiers())
                ? null : m.getDeclaringClass().getDeclaredConstructor().newInstance();
        // Methods with parameters get one empty String[], which suits a main-style signature;
        // invoke throws IllegalArgumentException for any other list, and that is not caught.
        Object[] args = m.getParameterCount() == 0 ? new Object[0] : new Object[] {new String[0]};
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            m.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Only an exception thrown by the method itself is recorded; reflection failures
            // propagate and fail the test.
            run.thrown = e.getCause();
        } finally {
            // Restoring in finally keeps later output out of the capture even when the call
            // throws.
            System.setOut(old);
        }
        run.out = bytes.toString();
        return run;
    }

    /** The public void no-argument instance methods: clock checks, wrapped failures, idle loops. */
    private static List<Run> voidRuns() throws Exception {
        List<Run> runs = new ArrayList<>();
        for (Class<?> c : PROBES) {
            for (Method m : c.getDeclaredMethods()) {
                if (Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers())
                        && m.getReturnType() == void.class) {
                    runs.add(run(m));
                }
            }
        }
        assertEquals(870, runs.size());
        return runs;
    }

    @Test
    public void greetingPrintsHello() throws Exception {
        int count = 0;
        for (Class<?> c : PROBES) {
            for (Method m : c.getDeclaredMethods()) {
                // Public static methods are the greetings: each must print exactly Hello and a
                // line separator.
                if (Modifier.isStatic(m.getModifiers()) && Modifier.isPublic(m.getModifiers())) {
                    assertEquals(m.toString(), "Hello" + System.lineSeparator(), run(m).out);
                    count++;
                }
            }
        }
        assertEquals(276, count);
    }

    @Test
    public void clockCheckPrintsExactlyOneVerdict() throws Exception {
        int count = 0;
        for (Run run : voidRuns()) {
            // A run that returned and printed is a clock check; it must print one of the three
            // verdicts on a single line and nothing more.
            if (run.thrown == null && !run.out.isEmpty()) {
                String line = run.out.strip();
                assertTrue(line, CLOCK_LINES.contains(line));
                assertEquals(line + System.lineSeparator(), run.out);
                count++;
            }
        }
        assertEquals(279, count);
    }

    @Test
    public void currentDateIsNewOnEachCall() throws Exception {
        int count = 0;
        for (Class<?> c : PROBES) {
            Object probe = c.getDeclaredConstructor().newInstance();
            for (Method m : c.getDeclaredMethods()) {
                // Any method returning Date, called twice without arguments on one instance.
                if (m.getReturnType() == Date.class) {
                    long before = System.currentTimeMillis();
                    Date first = (Date) m.invoke(probe);
                    Date second = (Date) m.invoke(probe);
                    long after = System.currentTimeMillis();
                    // The two results must be distinct objects, both timed within the span read
                    // around the calls.
                    assertNotSame(first, second);
                    assertTrue(m.toString(), first.getTime() >= before && second.getTime() <= after);
                    count++;
                }
            }
        }
        assertEquals(254, count);
    }

    @Test
    public void wrappedFailureKeepsTheFailedCause() throws Exception {
        int count = 0;
        for (Run run : voidRuns()) {
            if (run.thrown != null) {
                // Exact classes are compared, so a subclass of RuntimeException or Exception would
                // not pass.
                assertEquals(RuntimeException.class, run.thrown.getClass());
                assertEquals(Exception.class, run.thrown.getCause().getClass());
                assertEquals("Failed", run.thrown.getCause().getMessage());
                count++;
            }
        }
        assertEquals(291, count);
    }

    @Test
    public void idleLoopReturnsQuietly() throws Exception {
        int count = 0;
        for (Run run : voidRuns()) {
            // Neither threw nor printed: these are the idle loops.
            if (run.thrown == null && run.out.isEmpty()) {
                count++;
            }
        }
        assertEquals(300, count);
    }
}
