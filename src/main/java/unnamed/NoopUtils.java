/*
 * Offers the same five kinds of stateless operations as a separate class with no fields and no use
 * of any other class in the document, only java.util.Date and System. Some methods turn a checked
 * Exception into a RuntimeException, some hand back a new Date, some compare clock readings and
 * print a verdict, some run an empty loop, and the static ones print a greeting. None depends on
 * another having been called first, and each repeated shape is a separate copy of the same body,
 * so edits must be applied to every copy to keep them in step.
 */
package unnamed;

import java.util.Date;

public class NoopUtils {
    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception created
     * inside the try; no path returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same wrapping as throwWrapped, so both the cause and the wrapper record this method in their
     * stack traces.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new Date() captures the current time at construction; two calls within the same millisecond
     * give equal but distinct objects.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * start is taken once, but each condition calls currentTimeMillis again, so the printed
     * message depends on two later readings rather than one.
     */
    public void checkClock() {
        long start = System.currentTimeMillis();
        // Reached only if the clock was set back between reads, because currentTimeMillis follows
        // wall-clock time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when the third reading still equals start, e.g. start 5000, second
            // 5000, third 5000; a third reading of 5001 prints the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    /**
     * Fresh Date per call, the same as currentDate.
     */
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

    public Date newDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Copy of the clock comparison in checkClock; the three messages are chosen by the same order
     * of tests.
     */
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

    public Date getCurrentDate() {
        return new Date();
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

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison again; with a steady clock the equality branch is the one most likely to be
     * missed, since it needs two further readings in the same millisecond.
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

    /**
     * The semicolon after the for header is the whole body, so k runs from 0 to 10 and the method
     * exits with no side effect.
     */
    public void spinLoop() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public void countToTen() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public void loopTenTimes() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public void emptyLoop() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    public void busyLoop() {
        int k;
        for (k = 0; k < 10; ++k);
    }

    /**
     * Wraps and rethrows like throwWrapped; catching RuntimeException at the call site also
     * catches this.
     */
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

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads s, so NoopUtils.printHello(null) still prints Hello.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] s) {
        System.out.println("Hello");
    }

    public static void greet(String[] s) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }

    public static void showHello(String[] s) {
        System.out.println("Hello");
    }

    /**
     * One more copy of the checked-to-unchecked wrapping; the message "Failed" stays on the cause,
     * not on the wrapper.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] s) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] s) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] s) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] s) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Despite the different name, behaves exactly like the other wrapping methods and does not
     * stop the process.
     */
    public void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] s) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello regardless of its argument, like every static greeting method here.
     */
    public static void welcome(String[] s) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] s) {
        System.out.println("Hello");
    }

    public static void hello(String[] s) {
        System.out.println("Hello");
    }

    public static void runGreeting(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as checkClock; a change of message wording must be made in each copy.
     */
    public void describeTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Converts a checked failure into an unchecked one, so the signature needs no throws clause.
     */
    public void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
