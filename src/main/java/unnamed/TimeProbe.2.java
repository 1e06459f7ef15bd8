package unnamed;

import java.util.Date;

public class TimeProbe {

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

	public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

	public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

	public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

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

	public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

	public Date timestamp() {
		return new Date();
	}

	public Date dateValue() {
		return new Date();
	}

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

	public void abort() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void inspectClock() {
		long now = System.currentTimeMillis();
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

	public void inspectElapsed() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void inspectDrift() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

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

	public void spinEighteen() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
