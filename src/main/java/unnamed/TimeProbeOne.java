/*
 * Holds unrelated helpers that share no fields and need no call order. Some throw an unchecked
 * exception that wraps a checked one, and some print a fixed greeting. Some return the current
 * time as a Date, some spin an empty counting loop, and some compare wall-clock readings and print
 * which way time seemed to move. No method reads its arguments, and only the date makers return a
 * value.
 */
package unnamed;

import java.util.Date;

/**
 * With no fields, every instance behaves the same, and the instance methods can run on any thread
 * without coordination.
 */
public class TimeProbeOne {
    /**
     * Never returns normally: the checked exception thrown in the try is caught at once by the
     * catch below, which rethrows it wrapped.
     */
    public void throwFailureAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause, so the trace shows both exceptions and the
            // message "Failed" while the method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void throwFailureKilo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages, chosen by comparing one stored reading against later
     * reads of the wall clock.
     */
    public void checkClockDriftAlpha() {
        {
            long then = System.currentTimeMillis();
            // Each condition calls currentTimeMillis afresh, so this test and the next read
            // different instants. The else branch runs when the first read is not below then and
            // the second read differs from then.
            if(System.currentTimeMillis() < then) {
                // Reached only if the wall clock stepped backwards between reads, for example
                // after a system time change, since currentTimeMillis is not monotonic.
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == then) {
                // Common outcome, because the reads are close together and usually fall in the
                // same millisecond as then.
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void throwFailureMike() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current time to the millisecond, so changing one
     * returned value leaves others untouched.
     */
    public Date makeDateCharlie() {
        return new Date();
    }

    /**
     * Static, so it needs no instance; args is never read and may be null or empty.
     */
    public static void printHelloOscar(String[] args) {
        String name = "Hello";
        System.out.println(name);
    }

    public Date makeDateQuebec() {
        return new Date();
    }

    public void throwFailureCharlie() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloGolf(String[] args) {
        String name = "Hello";
        System.out.println(name);
    }

    public void throwFailureFoxtrot() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloUniform(String[] args) {
        String name = "Hello";
        System.out.println(name);
    }

    /**
     * Same three-way comparison as checkClockDriftAlpha, with its own fresh reading of the clock.
     */
    public void checkClockDriftBravo() {
        {
            long then = System.currentTimeMillis();
            if(System.currentTimeMillis() < then) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == then) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void throwFailureBravo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEcho(String[] args) {
        String name = "Hello";
        System.out.println(name);
    }

    public void throwFailureKing() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts x from 0 to 9 with an empty body, so it has no visible effect and returns nothing.
     */
    public void spinLoopRomeo() {
        for(int x = 0; x < 10; x++) {}
    }

    public void checkClockDriftQuebec() {
        {
            long then = System.currentTimeMillis();
            if(System.currentTimeMillis() < then) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == then) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloXray(String[] args) {
        String name = "Hello";
        System.out.println(name);
    }

    public void spinLoopGolf() {
        for(int x = 0; x < 10; x++) {}
    }

    public void spinLoopVictor() {
        for(int x = 0; x < 10; x++) {}
    }

    /**
     * Like the other throw methods, every call ends in a RuntimeException whose cause is an
     * Exception with message "Failed".
     */
    public void throwFailureVictor() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result reflects the moment of the call, so two calls in the same millisecond give equal
     * but distinct Date objects.
     */
    public Date makeDateWhiskey() {
        return new Date();
    }

    public Date makeDateLima() {
        return new Date();
    }

    public void throwFailureSierra() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateBravo() {
        return new Date();
    }

    public void spinLoopYankee() {
        for(int x = 0; x < 10; x++) {}
    }

    public void spinLoopPapa() {
        for(int x = 0; x < 10; x++) {}
    }

    public void spinLoopMike() {
        for(int x = 0; x < 10; x++) {}
    }

    public static void printHelloHotel(String[] args) {
        String name = "Hello";
        System.out.println(name);
    }

    public void spinLoopAlpha() {
        for(int x = 0; x < 10; x++) {}
    }

    public void throwFailureJuliet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureEcho() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Printed output depends on timing, so repeated runs may print different lines.
     */
    public void checkClockDriftTango() {
        {
            long then = System.currentTimeMillis();
            if(System.currentTimeMillis() < then) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == then) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void spinLoopDelta() {
        for(int x = 0; x < 10; x++) {}
    }

    public void spinLoopOscar() {
        for(int x = 0; x < 10; x++) {}
    }

    public static void printHelloFoxtrot(String[] args) {
        String name = "Hello";
        System.out.println(name);
    }

    public void spinLoopLima() {
        for(int x = 0; x < 10; x++) {}
    }

    public void checkClockDriftZulu() {
        {
            long then = System.currentTimeMillis();
            if(System.currentTimeMillis() < then) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == then) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void throwFailureNovember() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the single line "Hello" to standard output on every call.
     */
    public static void printHelloIndia(String[] args) {
        String name = "Hello";
        System.out.println(name);
    }

    public void checkClockDriftEcho() {
        {
            long then = System.currentTimeMillis();
            if(System.currentTimeMillis() < then) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == then) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Callers that want the inner message must read getCause(), since the wrapper is built from
     * the exception rather than from a message string.
     */
    public void throwFailureHotel() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloDelta(String[] args) {
        String name = "Hello";
        System.out.println(name);
    }

    public void throwFailureGolf() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureIndia() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloAlpha(String[] args) {
        String name = "Hello";
        System.out.println(name);
    }

    public static void printHelloBravo(String[] args) {
        String name = "Hello";
        System.out.println(name);
    }

    public void spinLoopBravo() {
        for(int x = 0; x < 10; x++) {}
    }

    public void spinLoopCharlie() {
        for(int x = 0; x < 10; x++) {}
    }

    /**
     * Finishes after ten passes of the loop, whatever the state of the object.
     */
    public void spinLoopEcho() {
        for(int x = 0; x < 10; x++) {}
    }
}
