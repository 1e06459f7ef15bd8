/*
 * Groups stateless methods that share no fields, so calls can be made in any order and leave
 * nothing behind. Every method has one of five shapes: wrapping a locally thrown checked exception
 * in a RuntimeException, returning a fresh Date for the current instant, comparing successive
 * wall-clock readings and printing one of three messages, running an empty ten-step counting loop,
 * or printing a fixed greeting to standard output. Methods of the same shape have identical bodies
 * written out separately, so a change in behaviour must be made in each copy.
 */
package unnamed;

import java.util.Date;

public class NoopHelper {
    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause and
     * can reach the message "Failed" through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the wall-clock time in milliseconds, so callers get
     * independent mutable objects.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis up to three times: once into start and once more for each
     * comparison, so the two tests can see different readings.
     */
    public void checkClock() {
        long start = System.currentTimeMillis();
        // Only a backward step of the wall clock, such as a system time adjustment, reaches this
        // branch, since currentTimeMillis is not monotonic. If start is 1000, the second reading
        // 1000 and the third 1001, the first test fails, the equality test sees 1001 and the else
        // branch prints that time moves forward.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is the empty statement after the header, so the method only counts k from 0 to
     * 10 and has no observable effect.
     */
    public void spinLoop() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    /**
     * The array argument is never read, so any value, including null, prints the same greeting
     * followed by the line separator.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Same empty ten-step count as spinLoop; k is local, so nothing outlives the call.
     */
    public void countToTen() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    /**
     * Same three-reading comparison as checkClock, with exactly one message printed per call.
     */
    public void checkTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date now() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public Date getDate() {
        return new Date();
    }

    public void compareTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate() {
        return new Date();
    }

    public static void sayHello(String[] s) {
        System.out.println("Hello");
    }

    public void loopTenTimes() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public static void greet(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Identical to throwWrapped; callers always see a RuntimeException wrapping a checked
     * Exception.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate() {
        return new Date();
    }

    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date timestamp() {
        return new Date();
    }

    public void emptyLoop() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyLoop() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public Date dateNow() {
        return new Date();
    }

    public static void showHello(String[] s) {
        System.out.println("Hello");
    }

    public void reportClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public Date getNow() {
        return new Date();
    }

    public void spin() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public static void printHi(String[] s) {
        System.out.println("Hello");
    }

    public void runEmptyLoop() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public void iterate() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public static void writeHello(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Another copy of checkClock's logic; editing it changes only this method.
     */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void tick() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public void countUp() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public void cycle() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public void idle() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    /**
     * Returns a new Date on every call, like currentDate.
     */
    public Date makeDate() {
        return new Date();
    }

    public void printTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void burnCycles() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public void noopLoop() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public void inspectClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] s) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Last copy of the clock comparison; its output goes to System.out, not to a logger.
     */
    public void testClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
