/*
 * Holds independent members that share no state and need no call order. Empty counting loops spend
 * a few iterations. Clock-comparison methods print one of three messages. Date getters capture the
 * current time. Raise methods wrap a checked exception in an unchecked one. Static greeting
 * methods print a fixed word.
 */
package unnamed;

import java.util.Date;

public class TimingDemo
{
    public void busyLoop()
    {
        // Counts i from 0 to 9 with an empty body. It reads no input, changes no state and returns
        // nothing, so its only effect is the time the loop takes.
        for (int i = 0; i < 10; i++) ;
    }

    public void reportClockTick()
    {
        // The baseline is read once, but each comparison takes a fresh clock reading. For example,
        // a baseline of 1000, a first re-read of 1000 (not less) and a second re-read of 1001 (not
        // equal) print the "moving forward" message, even though the first comparison saw no
        // change. The "travelling" branch runs only if the system clock is set backwards between
        // reads.
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tick)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingOne(String[] args)
    {
        System.out.println("Hello");
    }

    public void busyWait()
    {
        // Same ten-step empty loop as busyLoop, with no effect beyond elapsed time.
        for (int i = 0; i < 10; i++) ;
    }

    public void busyIdle()
    {
        for (int i = 0; i < 10; i++) ;
    }

    public void reportClockSkew()
    {
        // Works like reportClockTick. The message depends on two separate later readings compared
        // against this single baseline.
        long skew = System.currentTimeMillis();
        if (System.currentTimeMillis() < skew)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == skew)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void busySpin()
    {
        for (int i = 0; i < 10; i++) ;
    }

    public void reportClockBeat()
    {
        long beat = System.currentTimeMillis();
        // Each branch test re-reads the clock, so a millisecond boundary passing between the two
        // tests can skip the "stood still" case.
        if (System.currentTimeMillis() < beat)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beat)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockJump()
    {
        long jump = System.currentTimeMillis();
        if (System.currentTimeMillis() < jump)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == jump)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockShift()
    {
        long shift = System.currentTimeMillis();
        if (System.currentTimeMillis() < shift)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == shift)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockSync()
    {
        long sync = System.currentTimeMillis();
        // Within one millisecond, both re-reads usually match the baseline, which prints "Time
        // stood still!" on fast machines.
        if (System.currentTimeMillis() < sync)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == sync)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockCheck()
    {
        long check = System.currentTimeMillis();
        if (System.currentTimeMillis() < check)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == check)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockWatch()
    {
        long watch = System.currentTimeMillis();
        if (System.currentTimeMillis() < watch)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == watch)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockStep()
    {
        long step = System.currentTimeMillis();
        if (System.currentTimeMillis() < step)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == step)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockPulse()
    {
        long pulse = System.currentTimeMillis();
        if (System.currentTimeMillis() < pulse)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pulse)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockDrift()
    {
        long drift = System.currentTimeMillis();
        // A backward clock adjustment between the baseline and the first re-read is the only way
        // to reach the first message.
        if (System.currentTimeMillis() < drift)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == drift)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate()
    {
        // Builds a new Date from the current epoch milliseconds on every call, so mutating a
        // returned Date does not affect later results.
        return new Date(System.currentTimeMillis());
    }

    public Date getNow()
    {
        return new Date(System.currentTimeMillis());
    }

    public void busyPause()
    {
        for (int i = 0; i < 10; i++) ;
    }

    public void busyCycle()
    {
        for (int i = 0; i < 10; i++) ;
    }

    public Date getTimestamp()
    {
        return new Date(System.currentTimeMillis());
    }

    public Date getDate()
    {
        return new Date(System.currentTimeMillis());
    }

    public Date getMoment()
    {
        // The no-argument Date constructor also captures the current time in milliseconds, so this
        // gives the same kind of value as the getters that pass currentTimeMillis explicitly.
        return new Date();
    }

    public void raiseProblem()
    {
        try
        {
            // The checked Exception is thrown and caught inside the same method, then rethrown
            // wrapped in an unchecked RuntimeException, so callers need no throws clause. The
            // wrapper's message becomes the cause's toString, "java.lang.Exception: Failed", and
            // getCause returns the original exception.
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseCrash()
    {
        try
        {
            // Like raiseProblem, this method always ends by throwing, so a call to it never
            // returns normally.
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseIssue()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseFault()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseDefect()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseError()
    {
        try
        {
            // The catch block handles only the exception thrown just above it, so the
            // RuntimeException it throws escapes to the caller.
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseMishap()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseUpset()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseTrouble()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseBreak()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseOutage()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseGlitch()
    {
        try
        {
            // The original stack trace stays reachable through the wrapped cause for diagnosis.
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void busyHold()
    {
        // Another ten-iteration empty loop, identical in effect to the other busy methods.
        for (int i = 0; i < 10; i++) ;
    }

    public void busyRepeat()
    {
        for (int i = 0; i < 10; i++) ;
    }

    public void busyTurn()
    {
        for (int i = 0; i < 10; i++) ;
    }

    public static void printGreetingTwo(String[] args)
    {
        // Prints "Hello" followed by a line separator whatever the args are, including null, since
        // args is never read.
        System.out.println("Hello");
    }

    public Date getStamp()
    {
        // Equivalent to getCurrentDate. Each call yields a separate Date for the current
        // millisecond.
        return new Date(System.currentTimeMillis());
    }

    public static void printGreetingThree(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args)
    {
        System.out.println("Hello");
    }

    public void raiseSnag()
    {
        try
        {
            // Throws on every call, like the other raise methods. Callers that want to continue
            // must catch RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseBlunder()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void busyStall()
    {
        // Ends the class with the same ten-step no-op loop, which leaves all state unchanged.
        for (int i = 0; i < 10; i++) ;
    }
}
