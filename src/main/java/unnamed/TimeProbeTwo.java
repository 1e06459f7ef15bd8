/*
 * Repeats the same kinds of standalone helpers. Some print a greeting, some compare clock readings
 * and report the direction time seemed to move, and some return a new Date for the present moment.
 * Others throw a RuntimeException wrapping a checked Exception, or loop ten times with an empty
 * body. The class has no fields, so calls share no state and may come in any order. Method
 * arguments are never read, and the Date makers are the only methods that return a value.
 */
package unnamed;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * Static, and prints the literal "Hello" directly; args is ignored, so null is accepted.
     */
    public static void printGreetingRomeo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into t0, then compares later reads against it to pick one of three
     * messages.
     */
    public void checkClockSkewXray() {
        {
            long t0 = System.currentTimeMillis();
            // This call and the one in the next condition are separate reads. With t0 = 1000, if
            // this read gives 1000 and the next gives 1001, neither equality nor the backwards
            // test holds, and the forward message prints.
            if(System.currentTimeMillis() < t0) {
                // Printed only when the wall clock was set back after t0 was taken, since
                // currentTimeMillis follows system time.
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == t0) {
                // Matches when the second read is still in t0's millisecond, the usual case for
                // back-to-back reads.
                System.out.println("Time stood still!");
            } else {
                // Reached once the clock has advanced by at least one millisecond by the time of
                // the second read.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds since the epoch; each call gets
     * its own object.
     */
    public Date makeDateUniform() {
        Date now = new Date();
        return now;
    }

    /**
     * Output depends only on timing, not on any field or argument.
     */
    public void checkClockSkewDelta() {
        {
            long t0 = System.currentTimeMillis();
            if(System.currentTimeMillis() < t0) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreetingQuebec(String[] args) {
        System.out.println("Hello");
    }

    public Date makeDateCharlie() {
        Date now = new Date();
        return now;
    }

    public void checkClockSkewUniform() {
        {
            long t0 = System.currentTimeMillis();
            if(System.currentTimeMillis() < t0) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreetingYankee(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSkewGolf() {
        {
            long t0 = System.currentTimeMillis();
            if(System.currentTimeMillis() < t0) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkClockSkewNovember() {
        {
            long t0 = System.currentTimeMillis();
            if(System.currentTimeMillis() < t0) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Always throws: the catch is entered on every call, so the method never returns normally.
     */
    public void raiseFailureBravo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException takes the caught exception as its cause, so its message is the
            // cause's toString rather than plain "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations of an empty body; a is local and nothing outside the loop changes.
     */
    public void idleLoopTango() {
        for(int a = 0; a < 10; a++) {}
    }

    public void raiseFailureTango() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Storing the Date in a local before returning gives the same result as returning new Date()
     * directly.
     */
    public Date makeDateOscar() {
        Date now = new Date();
        return now;
    }

    public void raiseFailureOscar() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateIndia() {
        Date now = new Date();
        return now;
    }

    public void idleLoopDelta() {
        for(int a = 0; a < 10; a++) {}
    }

    public Date makeDateKilo() {
        Date now = new Date();
        return now;
    }

    /**
     * Writes one line to System.out; the string is fixed, so output is the same on every call.
     */
    public static void printGreetingGolf(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoopJuliet() {
        for(int a = 0; a < 10; a++) {}
    }

    public Date makeDateRomeo() {
        Date now = new Date();
        return now;
    }

    public void raiseFailureEcho() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureXray() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three reads of the clock at most: t0, then one per condition evaluated, so the final branch
     * is chosen from two later instants.
     */
    public void checkClockSkewHotel() {
        {
            long t0 = System.currentTimeMillis();
            if(System.currentTimeMillis() < t0) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Date makeDateAlpha() {
        Date now = new Date();
        return now;
    }

    public void raiseFailureAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopLima() {
        for(int a = 0; a < 10; a++) {}
    }

    public void raiseFailureCharlie() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateSierra() {
        Date now = new Date();
        return now;
    }

    public void raiseFailureGolf() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingHotel(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoopNovember() {
        for(int a = 0; a < 10; a++) {}
    }

    /**
     * Each run may print a different one of the three lines, depending on clock resolution and
     * adjustments.
     */
    public void checkClockSkewMike() {
        {
            long t0 = System.currentTimeMillis();
            if(System.currentTimeMillis() < t0) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkClockSkewIndia() {
        {
            long t0 = System.currentTimeMillis();
            if(System.currentTimeMillis() < t0) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Every path out of this method is an unchecked exception, so callers need no try for checked
     * types.
     */
    public void raiseFailureMike() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static entry-style signature taking String[], but the array is never touched.
     */
    public static void printGreetingXray(String[] args) {
        System.out.println("Hello");
    }

    public Date makeDateBravo() {
        Date now = new Date();
        return now;
    }

    public void idleLoopKilo() {
        for(int a = 0; a < 10; a++) {}
    }

    /**
     * Callers can recover the "Failed" Exception through getCause() on the thrown
     * RuntimeException.
     */
    public void raiseFailureVictor() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureSierra() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No state carries over between calls, so it behaves the same no matter which other methods
     * ran first.
     */
    public void checkClockSkewAlpha() {
        {
            long t0 = System.currentTimeMillis();
            if(System.currentTimeMillis() < t0) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkClockSkewQuebec() {
        {
            long t0 = System.currentTimeMillis();
            if(System.currentTimeMillis() < t0) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Millisecond precision only, so two calls made close together may hold equal times.
     */
    public Date makeDateWhiskey() {
        Date now = new Date();
        return now;
    }

    public static void printGreetingZulu(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello" followed by a line separator.
     */
    public static void printGreetingBravo(String[] args) {
        System.out.println("Hello");
    }

    public void raiseFailureHotel() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureIndia() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other raise methods, this one throws on every call, and the cause always carries
     * the message "Failed".
     */
    public void raiseFailureJuliet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
