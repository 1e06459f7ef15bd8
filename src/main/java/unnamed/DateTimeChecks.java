/*
 * Groups independent utility methods that share no fields: static printers that write Hello to
 * standard output and ignore their argument, instance getters that each return a new Date for the
 * current moment, clock probes that compare one reading of System.currentTimeMillis against later
 * readings and print which way time moved, methods that always end by throwing an unchecked
 * exception, and empty counting loops. No method calls another, so they can be called in any order
 * and any number of times without affecting each other.
 */
package unnamed;

/**
 * Declares no fields and no constructor, so the implicit no-argument constructor is the only way
 * to get an instance for the non-static methods.
 */
public class DateTimeChecks {
    /**
     * The args array is never read, so null or an empty array behaves the same; each call prints
     * one line.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call builds a new Date set to the current time in milliseconds, so two calls return
     * distinct objects and changing one does not change the other.
     */
    public java.util.Date getDateFirst() {
        return new java.util.Date();
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and can reach the message Failed through
     * getCause().
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockOne() {
        // Only this first reading is kept; each branch test below makes its own fresh call to the
        // clock.
        long timeNow = System.currentTimeMillis();
        // True only if the wall clock was set back between the two readings, since
        // currentTimeMillis follows system time and is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public java.util.Date getDateSecond() {
        return new java.util.Date();
    }
    /**
     * Same three-reading comparison as checkClockOne; only the first reading is stored, so the
     * printed message can depend on the timing between the calls.
     */
    public void checkClockTwo() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public java.util.Date getDateThird() {
        return new java.util.Date();
    }
    public void checkClockThree() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Like the other getDate methods it reads the clock at call time, so values from consecutive
     * calls are equal or later unless the system clock was adjusted in between.
     */
    public java.util.Date getDateFourth() {
        return new java.util.Date();
    }
    public java.util.Date getDateFifth() {
        return new java.util.Date();
    }
    public java.util.Date getDateSixth() {
        return new java.util.Date();
    }
    public void checkClockFour() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public java.util.Date getDateSeventh() {
        return new java.util.Date();
    }
    public void checkClockFive() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public java.util.Date getDateEighth() {
        return new java.util.Date();
    }
    /**
     * Because the throw inside try is always caught by the matching catch, the only outcome is a
     * RuntimeException whose cause is the Exception created here.
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockSix() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public java.util.Date getDateNinth() {
        return new java.util.Date();
    }
    public void checkClockSeven() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public java.util.Date getDateTenth() {
        return new java.util.Date();
    }
    public java.util.Date getDateEleventh() {
        return new java.util.Date();
    }
    public void checkClockEight() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockNine() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public java.util.Date getDateTwelfth() {
        return new java.util.Date();
    }
    /**
     * Counts i from 0 to 9 with an empty body and no result, so the call has no observable effect;
     * i is local and not shared with the other loops.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopNine() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopTwelve() {
        // Same fixed ten-iteration empty loop as the others; changing the bound alters nothing
        // visible to callers.
        for (int i = 0; i < 10; i++) {}
    }
}
