/*
 * Holds independent, stateless helpers in five groups: static methods that print a fixed greeting,
 * instance methods that compare clock readings and print the outcome, methods that throw a wrapped
 * exception, methods that return a new Date, and methods that run an empty counting loop. No
 * method reads or writes a field or calls another, so they can be called in any order and from any
 * thread. The only side effects are console output and the thrown exceptions.
 */
package unnamed;

import java.util.Date;

public class DiagnosticSamples {
	/**
	 * Ignores args and prints "Hello" with a line break to standard output; each sayHello method
	 * below has this same body.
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


	/**
	 * Each condition calls System.currentTimeMillis() again, so the two tests compare different
	 * readings against time. For example, with time = 1000, the first test may read 1000 (not
	 * less), then the else-if may read 1001 (not equal), and the method prints the "moving
	 * forward" line even though the first reading matched.
	 */
	public void checkClockOne() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		}
        else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		}
        else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same as checkClockOne: three separate clock reads, with the message chosen by whichever test
	 * first succeeds.
	 */
	public void checkClockTwo() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		}
        else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		}
        else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockThree() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		}
        else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		}
        else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Wraps a checked Exception with message "Failed" in a RuntimeException, so the method needs
	 * no throws clause, and a caller finds the original as getCause().
	 */
	public void throwFailureOne() {
		try {
			throw new Exception("Failed");
		}
        catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockFour() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		}
        else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		}
        else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockFive() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		}
        else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		}
        else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a fresh Date holding the current time to the millisecond. Each call creates a new
	 * object, so callers can change it without affecting other results.
	 */
	public Date currentDateOne() {
		return new Date();
	}

	public Date currentDateTwo() {
		return new Date();
	}

	/**
	 * Same behaviour as throwFailureOne: always ends with a RuntimeException whose cause has
	 * message "Failed".
	 */
	public void throwFailureTwo() {
		try {
			throw new Exception("Failed");
		}
        catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailureThree() {
		try {
			throw new Exception("Failed");
		}
        catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateThree() {
		return new Date();
	}

	public void throwFailureFour() {
		try {
			throw new Exception("Failed");
		}
        catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateFour() {
		return new Date();
	}

	public void throwFailureFive() {
		try {
			throw new Exception("Failed");
		}
        catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateFive() {
		return new Date();
	}

	public Date currentDateSix() {
		return new Date();
	}

	public void throwFailureSix() {
		try {
			throw new Exception("Failed");
		}
        catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailureSeven() {
		try {
			throw new Exception("Failed");
		}
        catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Uses the same three-read comparison as checkClockOne, so the printed line depends on how the
	 * clock advances between reads.
	 */
	public void checkClockSix() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		}
        else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		}
        else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockSeven() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		}
        else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		}
        else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateSeven() {
		return new Date();
	}

	public void checkClockEight() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		}
        else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		}
        else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockNine() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		}
        else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		}
        else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateEight() {
		return new Date();
	}

	public Date currentDateNine() {
		return new Date();
	}

	public Date currentDateTen() {
		return new Date();
	}

	/**
	 * Like the other throwFailure methods, it never returns normally.
	 */
	public void throwFailureEight() {
		try {
			throw new Exception("Failed");
		}
        catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateEleven() {
		return new Date();
	}

	public void throwFailureNine() {
		try {
			throw new Exception("Failed");
		}
        catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockTen() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		}
        else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		}
        else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailureTen() {
		try {
			throw new Exception("Failed");
		}
        catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateTwelve() {
		return new Date();
	}

	/**
	 * Counts i from 0 to 9 with an empty body, returning after ten iterations with no output and
	 * no change to state.
	 */
	public void spinLoopOne() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void spinLoopTwo() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void spinLoopThree() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void spinLoopFour() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void spinLoopFive() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void spinLoopSix() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void spinLoopSeven() {
		for(int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Same empty ten-iteration loop as spinLoopOne.
	 */
	public void spinLoopEight() {
		for(int i = 0; i < 10; i++) {

		}
	}
}
