/*
 * Collects stateless routines of five kinds: static greeting printers, and instance methods that
 * build a Date for the present moment, rethrow a failure as an unchecked exception, classify the
 * clock's movement between reads, or spin through ten empty iterations. No fields exist, so no
 * call affects another beyond what it prints to System.out. The order of calls does not matter.
 */
package unnamed;

import java.util.Date;

public class DummyWorkloadsThree {
    /**
     * Writes the single line "Hello" to System.out; the args array is not dereferenced, so passing
     * null does not throw.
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

    /**
     * Being static, it runs without constructing the class; its output is the same single line as
     * the other printers.
     */
    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the time at construction, so two results taken at
     * different moments compare by that millisecond value.
     */
    public Date newDateOne() {
        return new Date();
    }

    public Date newDateTwo() {
        return new Date();
    }

    /**
     * The method has no normal completion path: it always propagates a RuntimeException, wrapping
     * the checked one so the signature needs no throws clause.
     */
    public void rethrowFailureOne() {
        try{
            // The exception is caught immediately below; this throw serves only to produce a
            // checked exception carrying "Failed".
            throw new Exception("Failed") ;
        } catch (Exception e) {
            // The new RuntimeException keeps e as its cause, and its own message becomes
            // e.toString(), here "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares later clock reads against a first one and prints which of three cases it saw.
     */
    public void checkClockOne() {
        // The value comes from the adjustable wall clock, not a monotonic timer such as
        // System.nanoTime.
        long start = System.currentTimeMillis();
        // A read below start means the system time was set back between calls, for example start
        // 5000 and this read 4990.
        if (System.currentTimeMillis() < start) {
            // Printed only for the backward case; the other two branches depend on a separate,
            // later read.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Requires the third read, not the second, to equal start; for example, start 5000,
            // second read 5000 and third read 5000.
            System.out.println("Time stood still!");
        } else {
            // Also printed when the third read falls below start, since the backward test used
            // only the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateThree() {
        return new Date();
    }

    /**
     * Wraps the failure the same way as rethrowFailureOne, so callers see only the unchecked
     * exception.
     */
    public void rethrowFailureTwo() {
        try{
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateFour() {
        return new Date();
    }

    public Date newDateFive() {
        return new Date();
    }

    public void rethrowFailureThree() {
        try{
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateSix() {
        return new Date();
    }

    /**
     * Repeats checkClockOne's logic; the line it prints can differ between calls because it
     * depends on timing.
     */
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

    public void rethrowFailureFour() {
        try{
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureFive() {
        try{
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Equal results from two calls mean both were created in the same millisecond, not that they
     * are one object.
     */
    public Date newDateSeven() {
        return new Date();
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

    public Date newDateEight() {
        return new Date();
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

    /**
     * Calling getCause() on the thrown exception returns the checked Exception with message
     * "Failed".
     */
    public void rethrowFailureSix() {
        try{
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureSeven() {
        try{
            throw new Exception("Failed") ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateNine() {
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
     * Counts i from 0 while i < 10, so the empty body runs ten times for i = 0 through 9, and
     * nothing is returned.
     */
    public void loopTenTimesOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Makes the same ten empty passes; the counter is local, so concurrent calls cannot interfere.
     */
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

    public void loopTenTimesEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends with i equal to 10, which fails the test and leaves the loop; i is then discarded.
     */
    public void loopTenTimesFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
