/*
 * Provides the same kinds of self-contained methods in a different order, with more exception
 * throwers and spin loops: static Hello printers that ignore their arguments, clock checks that
 * store one currentTimeMillis reading and compare it with fresh readings, Date getters that return
 * the current time, methods that always throw a wrapped exception, and fixed ten-step empty loops.
 * There are no fields, so no method depends on another having run first.
 */
package unnamed;

/**
 * Has only the implicit default constructor; the instance methods below need an object but read no
 * instance state.
 */
public class DateTimeProbes {
    /**
     * Prints one line per call and ignores args entirely, so any array, including null, is
     * accepted.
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
    /**
     * Prints exactly one of three messages per call; which one depends on when the extra clock
     * reads happen, not on any input.
     */
    public void checkClockOne() {
        long timeNow = System.currentTimeMillis();
        // A smaller second reading means the system clock moved backwards between calls, for
        // example after a manual adjustment; currentTimeMillis gives no ordering guarantee.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Builds a checked Exception and catches it in the same method, so the throw statement never
     * escapes; the caller always sees a RuntimeException carrying it as the cause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, which lets the method
            // omit a throws clause.
            throw new RuntimeException(e);
        }
    }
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
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs ten empty iterations and returns nothing, so calling it changes no state.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {}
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
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a freshly constructed Date at the current millisecond; each caller gets its own
     * object and may change it without affecting other calls.
     */
    public java.util.Date getDateFirst() {
        return new java.util.Date();
    }
    public java.util.Date getDateSecond() {
        return new java.util.Date();
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {}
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
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }
    public java.util.Date getDateThird() {
        return new java.util.Date();
    }
    public java.util.Date getDateFourth() {
        return new java.util.Date();
    }
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {}
    }
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same logic as checkClockOne; readings are taken fresh on every call, so results can differ
     * from one call to the next.
     */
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
    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {}
    }
    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopNine() {
        for (int i = 0; i < 10; i++) {}
    }
    public java.util.Date getDateFifth() {
        return new java.util.Date();
    }
    /**
     * Like the other throwers it cannot complete normally, so code after a call to it in the
     * caller runs only if the caller catches the RuntimeException.
     */
    public void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call starts from a new timeNow reading, so nothing carries over from an earlier call to
     * this or any other check.
     */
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
    /**
     * Two calls in quick succession can return equal times, because Date has one-millisecond
     * resolution.
     */
    public java.util.Date getDateSixth() {
        return new java.util.Date();
    }
    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {}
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
    public void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Final empty loop; like the others its counter is local and discarded on return.
     */
    public void spinLoopThirteen() {
        for (int i = 0; i < 10; i++) {}
    }
}
