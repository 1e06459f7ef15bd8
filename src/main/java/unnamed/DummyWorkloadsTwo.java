/*
 * Provides unrelated helpers that hold no state: static methods that print a greeting, plus
 * instance methods that return a timestamp as a Date, report how the wall clock moved between
 * reads, convert a checked exception into a RuntimeException, or loop ten times without work.
 * Since nothing is stored in fields, calls are independent and need no set-up beyond creating an
 * instance for the non-static ones.
 */
package unnamed;

import java.util.Date;

public class DummyWorkloadsTwo {
    /**
     * Makes one println of "Hello" per call; the parameter appears only in the signature and may
     * be null.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other static printers, it returns nothing and writes one line.
     */
    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Captures the time at the moment of the call; a later call returns a different object whose
     * getTime() is equal or greater unless the system clock is set back.
     */
    public Date newDateOne() {
        return new Date();
    }

    /**
     * Reads the clock once into start, then compares fresh reads against it to choose one of three
     * messages.
     */
    public void checkClockOne() {
        // The value is milliseconds since the epoch from the system clock.
        long start = System.currentTimeMillis();
        // This test runs first, so a backward jump wins over the other cases.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The equality test makes its own read; if this read is 1 ms past start, e.g. start
            // 2000 and read 2001, control falls to the else branch.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, including a third read below start after a second read
            // that was not below it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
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
     * Returns a new Date that callers may change freely, since no other reference to it is kept
     * here.
     */
    public Date newDateTwo() {
        return new Date();
    }

    public Date newDateThree() {
        return new Date();
    }

    public Date newDateFour() {
        return new Date();
    }

    /**
     * Always ends abruptly with a RuntimeException; no value or normal return is possible.
     */
    public void rethrowFailureOne() {
        try{
            // The exception is thrown and caught within the same method purely to obtain a checked
            // exception to wrap.
            throw new Exception("Failed") ;
        } catch (Exception e) {
            // The cause chain holds the original, so getCause().getMessage() on what callers catch
            // returns "Failed".
            throw new RuntimeException(e);
        }
    }

    public void checkClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateFive() {
        return new Date();
    }

    public Date newDateSix() {
        return new Date();
    }

    /**
     * Uses the same three-branch clock check; the line printed varies with timing, not with any
     * input.
     */
    public void checkClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateSeven() {
        return new Date();
    }

    public void rethrowFailureTwo() {
        try{
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateEight() {
        return new Date();
    }

    public Date newDateNine() {
        return new Date();
    }

    public void checkClockSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailureThree() {
        try{
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateTen() {
        return new Date();
    }

    public void checkClockNine() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateEleven() {
        return new Date();
    }

    /**
     * Because the wrapper is unchecked, callers may ignore this exception at compile time but
     * still receive it at run time.
     */
    public void rethrowFailureFour() {
        try{
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTen() {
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
     * Successive newDate calls made in one millisecond return equal Dates, because equals compares
     * getTime() values.
     */
    public Date newDateTwelve() {
        return new Date();
    }

    public Date newDateThirteen() {
        return new Date();
    }

    /**
     * Iterates with i from 0 to 9 and does nothing in the body, so it has no observable effect and
     * returns void.
     */
    public void loopTenTimesOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Exits once i reaches 10; every loopTenTimes method here performs the same ten empty passes.
     */
    public void loopTenTimesEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
