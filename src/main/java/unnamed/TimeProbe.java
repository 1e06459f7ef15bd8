/*
 * Groups stateless helpers that each do one fixed thing. The static print methods write Hello to
 * standard output and ignore their argument. The rethrow-style methods end by throwing a
 * RuntimeException. The clock checks read the wall clock several times and print which way it
 * moved. The date methods return a new Date for the current moment, and the spin methods run an
 * empty ten-step loop. The class declares no fields, so no call depends on an earlier one and the
 * methods can be called in any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbe {
    /**
     * args is never read, so null or an empty array works equally well. Each printHello method,
     * One through Eleven, prints the same line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output goes to System.out, so replacing it with System.setOut changes where the line
     * appears.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as printHelloOne. Only the method name tells the calls apart in the
     * output stream.
     */
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call writes one line, so n calls produce n identical lines.
     */
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns nothing and reads no input, so calling it has no effect beyond the printed line.
     */
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses println, so the line ends with the platform line separator.
     */
    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This is the last of the printHello group, and it behaves exactly as the others do.
     */
    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a checked Exception and wraps it at once, so the method never returns normally.
     * Callers see an unchecked RuntimeException whose getCause() is an Exception with the message
     * Failed.
     */
    public void rethrowFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked exception leave a method that has no throws clause, and
            // the original stays reachable as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines depending on how the wall clock moved between reads. It returns
     * nothing and keeps no state.
     */
    public void clockCheckOne() {
        // currentTimeMillis is wall-clock time in milliseconds, so it can step backwards when the
        // system clock is adjusted. That is the only way the first branch is taken.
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
     * Like rethrowFailureOne, it throws on every call, so any code after a call to it in the same
     * block is never reached.
     */
    public void rethrowFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The RuntimeException carries the wrapped Exception as its cause, so a stack trace shows
     * both.
     */
    public void rethrowFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call, so a caller may change it without affecting other results.
     * It holds the current time in milliseconds since the epoch.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Same wrap-and-throw pattern. Callers that catch RuntimeException can unwrap the cause to get
     * the original Exception.
     */
    public void rethrowFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls return separate Date objects that can differ by the time elapsed between the
     * calls.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * There is no normal exit path, because the catch block always rethrows.
     */
    public void rethrowFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read logic as clockCheckOne. The printed line depends only on the clock values at
     * call time.
     */
    public void clockCheckTwo() {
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
     * Repeated calls can print different lines, because equal millisecond reads depend on timing.
     */
    public void clockCheckThree() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockCheckFour() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockCheckFive() {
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
     * Exactly one of the three lines is printed per call, since the branches form one if-else
     * chain.
     */
    public void clockCheckSix() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockCheckSeven() {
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
     * The Date reflects the moment of the call, not any earlier call of another method.
     */
    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Throws on each call, like the other rethrowFailure methods.
     */
    public void rethrowFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void clockCheckEight() {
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
     * The start reading is local, so a later call starts a fresh comparison.
     */
    public void clockCheckNine() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockCheckTen() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockCheckEleven() {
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
     * Like currentDateOne, it allocates a new Date on each call.
     */
    public Date currentDateFour() {
        return new Date();
    }

    public void clockCheckTwelve() {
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
     * The message Failed is fixed, so failures from the different rethrow methods can only be told
     * apart by stack trace.
     */
    public void rethrowFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * The backwards branch runs only if the clock was set back between the first two reads.
     */
    public void clockCheckThirteen() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    /**
     * Throws unconditionally, so callers must catch RuntimeException or let it propagate.
     */
    public void rethrowFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is the last of the clockCheck group, and its output follows the same three-read rule.
     */
    public void clockCheckFourteen() {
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
     * The loop body is empty and i is local, so nothing is returned, printed or stored.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Runs ten iterations, i going from 0 to 9, with no side effects.
     */
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Has no parameters and no fields to touch, so repeated calls have identical effect.
     */
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * This is the last of the spinLoop group, and it matches spinLoopOne.
     */
    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * printBanner through printInfo behave like printHelloOne: args is never read, and each one
     * prints Hello on its own line.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Indented with a tab, but its behaviour is the same as printBanner.
	 */
	public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

	public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

	public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Despite the name, it prints the same Hello line as the others.
	 */
	public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

	public static void printLine(String[] args) {
        System.out.println("Hello");
    }

	public static void printNote(String[] args) {
        System.out.println("Hello");
    }

	public static void printTip(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * This is the last static print method, and it also ignores args.
	 */
	public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * timestamp, dateValue, currentStamp, moment and dateOne through dateSeven each return a new
	 * Date taken at call time.
	 */
	public Date timestamp() {
		return new Date();
	}

	/**
	 * Returns a separate object from timestamp, even when both are called within the same
	 * millisecond.
	 */
	public Date dateValue() {
		return new Date();
	}

	/**
	 * fail, abort, crash and explode all share the rethrowFailureOne pattern and never return
	 * normally.
	 */
	public void fail() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentStamp() {
		return new Date();
	}

	public Date moment() {
		return new Date();
	}

	/**
	 * The cause of the thrown RuntimeException is an Exception with the message Failed.
	 */
	public void abort() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The inspect methods repeat the clock check with now as the start reading. The if statements
	 * have no braces, so each else binds to the nearest if and exactly one line is printed.
	 */
	public void inspectClock() {
		long now = System.currentTimeMillis();
		// The equality test below uses a fresh read, so a millisecond tick between the two tests
		// sends control to the last branch.
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date dateOne() {
		return new Date();
	}

	/**
	 * Same logic as inspectClock, and it returns nothing.
	 */
	public void inspectTime() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void inspectStamp() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Throws on each call, like fail.
	 */
	public void crash() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date dateTwo() {
		return new Date();
	}

	public Date dateThree() {
		return new Date();
	}

	public Date dateFour() {
		return new Date();
	}

	/**
	 * Uses the same three reads as inspectClock, so its output depends on timing alone.
	 */
	public void inspectTicks() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date dateFive() {
		return new Date();
	}

	public void inspectMoment() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date dateSix() {
		return new Date();
	}

	/**
	 * There is no normal return, because the catch block rethrows wrapped.
	 */
	public void explode() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date dateSeven() {
		return new Date();
	}

	public void inspectInstant() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The printed line reflects wall-clock movement, which clock adjustments can make go
	 * backwards.
	 */
	public void inspectElapsed() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * This is the last inspect method, and it follows the same three-read rule.
	 */
	public void inspectDrift() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * spinOne through spinEighteen match spinLoopOne: ten empty iterations with no result.
	 */
	public void spinOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The loop counter is local and discarded, so nothing observable changes.
	 */
	public void spinFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinEight() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinNine() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Takes no input and produces no output.
	 */
	public void spinEleven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTwelve() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinThirteen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinFourteen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinFifteen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinSixteen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinSeventeen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * This is the final spin method, with the same ten empty iterations as spinOne.
	 */
	public void spinEighteen() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
