/*
 * Five kinds of standalone demo methods repeat under numbered names. Clock checks print one of
 * three messages, throwing methods always fail with a RuntimeException that wraps a checked
 * Exception, loops run ten empty steps, factories return the current Date, and static methods
 * print a greeting. The class has no fields, so the methods share no state and can be called in
 * any order. Within each kind, every numbered method has the same body.
 */
package unnamed;

import java.util.Date;

public class ClockDemo {
    /**
     * Takes a start time and then compares it with fresh readings of System.currentTimeMillis. It
     * prints exactly one line and returns nothing.
     */
    public void reportClockDrift1() {
        // startTime is the first of up to three clock readings. Each condition below reads the
        // clock again instead of reusing a single later value.
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // be reached.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached only when the second reading was not earlier and the third reading equals
            // startTime. For example, start 1000, second 1000, third 1000. A third reading of 1001
            // goes to the else branch instead.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading was not earlier than startTime and the third
            // reading differs from it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as reportClockDrift1; the output depends only on the clock.
     */
    public void reportClockDrift2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison; the message chosen can differ from call to call as the clock
     * advances.
     */
    public void reportClockDrift3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as the methods above, with no state kept between calls.
     */
    public void reportClockDrift5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison; several calls within one millisecond can each print the
     * standing-still message.
     */
    public void reportClockDrift8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift9() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so no throws clause is needed.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            // Passing e as the cause keeps the message Failed and the original stack trace
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }


    /**
     * Behaves like throwWrapped1: every call ends by throwing a RuntimeException whose cause has
     * the message Failed.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1. Callers catching RuntimeException receive the
     * checked Exception as its cause.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Counts i from 0 to 9 with an empty body and returns. It touches no field and produces no
     * output.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop as spinLoop1.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop; i is local, so calls share nothing.
     */
    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new mutable Date holding the current wall-clock time in milliseconds. A
     * caller can change the returned object without affecting later calls.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    /**
     * Same as getCurrentDate1; two quick calls may hold equal times.
     */
    public Date getCurrentDate7() {
        return new Date();
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    public Date getCurrentDate10() {
        return new Date();
    }

    public Date getCurrentDate11() {
        return new Date();
    }

    public Date getCurrentDate12() {
        return new Date();
    }

    /**
     * Prints Hello and a line separator to System.out. Being static, it needs no ClockDemo
     * instance.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same static greeting as printGreeting1.
     */
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }
}
