/*
 * Provides the same kinds of independent helpers as DiagnosticHelperA: fresh Date values, methods
 * that always throw a RuntimeException wrapping a checked Exception, empty ten-pass loops,
 * three-way clock checks that print one line, and static methods that print Hello. The class has
 * no fields, so each call starts from nothing, and no method calls another, so no call order is
 * required. Methods with the same body behave alike whatever their letter suffix.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelperB {

    /**
     * Returns a new Date of the current instant. Two Dates made in the same millisecond are equal
     * under Date.equals, which compares getTime values, yet remain separate objects.
     */
    public Date createDateA() {
        return new Date();
    }

    /**
     * Every call throws: the try always raises the checked Exception, and the catch turns it into
     * an unchecked RuntimeException with it as cause, so callers need no try or throws clause.
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // new RuntimeException(e) sets the wrapper's message to e.toString(),
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as createDateA.
     */
    public Date createDateC() {
        return new Date();
    }

    /**
     * Loops ten times, i from 0 to 9, with an empty body; the method has no observable result.
     */
    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints one line picked from three clock comparisons against initialTime.
     */
    public void checkClockG() {
        // Only the first reading is kept; both conditions below call the clock again.
        long initialTime = System.currentTimeMillis();

        // True only if the wall clock was moved backward between the two reads, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            // Reached when the third read differs from initialTime, e.g. initialTime 5000, second
            // read 5000, third read 5001; a third read below initialTime also ends here and prints
            // this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as checkClockG.
     */
    public void checkClockH() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockI() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same empty loop as spinLoopD.
     */
    public void spinLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and independent of instance state; args is not read, so null is accepted and Hello is
     * printed once.
     */
    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same throw-and-wrap as throwWrappedFailureB.
     */
    public void throwWrappedFailureK() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureL() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureM() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as checkClockG.
     */
    public void checkClockN() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as createDateA.
     */
    public Date createDateO() {
        return new Date();
    }

    /**
     * Same as throwWrappedFailureB.
     */
    public void throwWrappedFailureP() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateQ() {
        return new Date();
    }

    public void checkClockR() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwWrappedFailureB.
     */
    public void throwWrappedFailureS() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockT() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as spinLoopD.
     */
    public void spinLoopS() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as printGreetingH.
     */
    public static void printGreetingR(String[] args) {
        System.out.println("Hello");
    }

    public Date createDateW() {
        return new Date();
    }

    /**
     * Same as checkClockG; each call keeps its own initialTime, so repeated or concurrent calls do
     * not interfere.
     */
    public void checkClockD() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public Date createDateE() {
        return new Date();
    }

    public void spinLoopV() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopU() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopVv() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as spinLoopD.
     */
    public void spinLoopF2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockJ() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as printGreetingH.
     */
    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as createDateA.
     */
    public Date createDateK() {
        return new Date();
    }

    public void spinLoopX() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as checkClockG.
     */
    public void checkClockL() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateM() {
        return new Date();
    }

    public Date createDateN() {
        return new Date();
    }

    /**
     * Same as createDateA; every create method returns a distinct object, so changing one with
     * setTime leaves the others unchanged.
     */
    public Date createDateWw() {
        return new Date();
    }

    public void checkClockO() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateP() {
        return new Date();
    }

    public static void printGreetingX(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockQ() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as checkClockG.
     */
    public void checkClockT2() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockU() {
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as spinLoopD.
     */
    public void spinLoopB2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopY() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopZ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints Hello like printGreetingH, whatever args holds.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

}
