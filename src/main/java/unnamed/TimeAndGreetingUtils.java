/*
 * Collects standalone helpers: static methods print Hello and ignore their argument, while
 * instance methods print one clock-comparison message, return a new Date, throw a wrapped
 * exception or run an empty loop. There are no fields, so nothing is shared and call order does
 * not matter.
 */
package unnamed;

import java.util.Date;

public class TimeAndGreetingUtils {

  /**
   * Prints Hello on its own line; args is never read.
   */
  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

        /**
         * Writes one Hello line to standard output.
         */
        public static void printHelloTwo(String[] args) {
                System.out.println("Hello");
        }

/**
 * Prints Hello and ignores args.
 */
public static void printHelloThree(String[] args) {
        System.out.println("Hello");
        }

        /**
         * Same single Hello output.
         */
        public static void printHelloFour(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Prints Hello once.
         */
        public static void printHelloFive(String[] args) {
                System.out.println("Hello");
        }

                /**
                 * Writes Hello to System.out.
                 */
                public static void printHelloSix(String[] args) {
                        System.out.println("Hello");
                }

                        /**
                         * Prints Hello; args may be null.
                         */
                        public static void printHelloSeven(String[] args) {
                                System.out.println("Hello");
                        }

                                /**
                                 * Final greeting printer; prints one Hello line.
                                 */
                                public static void printHelloEight(String[] args) {
                                        System.out.println("Hello");
                                }

  /**
   * Always throws a RuntimeException whose cause is Exception Failed, so no throws clause is
   * needed.
   */
  public void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Up to three separate clock reads: 1000, then 1000, then 1001 prints the forward message
   * because each test takes a fresh sample.
   */
  public void checkClockMonotonicity1() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns; the checked exception is wrapped and rethrown.
   */
  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

                                        /**
                                         * Returns a new Date for the current moment.
                                         */
                                        public Date getCurrentDate1() {
                                                return new Date();
                                        }

  /**
   * Every call ends in a wrapped Exception Failed.
   */
  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

                                /**
                                 * Allocates a fresh Date on each call.
                                 */
                                public Date getCurrentDate2() {
                                        return new Date();
                                }

                        /**
                         * Returns the present time as a Date.
                         */
                        public Date getCurrentDate3() {
                                return new Date();
                        }

  /**
   * The catch rethrows at once, so nothing follows the try.
   */
  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Throws RuntimeException(Exception Failed) unconditionally.
   */
  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The cause is kept, so the original stack trace is preserved.
   */
  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

                /**
                 * Reaching the time-travelling message is possible because the wall clock can be
                 * set back.
                 */
                public void checkClockMonotonicity2() {
                        long time1 = System.currentTimeMillis();
                        if (System.currentTimeMillis() < time1) {
                                System.out.println("Time travelling, woo hoo!");
                        } else if (System.currentTimeMillis() == time1) {
                                System.out.println("Time stood still!");
                        } else {
                                System.out.println("Ok, time still moving forward");
                        }
                }

        /**
         * Returns a new mutable Date.
         */
        public Date getCurrentDate4() {
                return new Date();
        }

                /**
                 * Each call creates a separate Date instance.
                 */
                public Date getCurrentDate5() {
                        return new Date();
                }

  /**
   * The stood-still message needs the second and third reads to both equal the first.
   */
  public void checkClockMonotonicity3() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

        /**
         * Captures the current time in a new Date.
         */
        public Date getCurrentDate6() {
                return new Date();
        }

                /**
                 * Returns a fresh Date for now.
                 */
                public Date getCurrentDate7() {
                        return new Date();
                }

  /**
   * Always throws an unchecked wrapper around a checked exception.
   */
  public void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Callers see a RuntimeException caused by Exception Failed.
   */
  public void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Guaranteed to throw on every call.
   */
  public void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

        /**
         * New Date at the time of the call.
         */
        public Date getCurrentDate8() {
                return new Date();
        }

  /**
   * Wraps and rethrows; there is no normal return.
   */
  public void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

                /**
                 * Prints one message, chosen by comparing later clock reads with the first.
                 */
                public void checkClockMonotonicity4() {
                        long time1 = System.currentTimeMillis();
                        if (System.currentTimeMillis() < time1) {
                                System.out.println("Time travelling, woo hoo!");
                        } else if (System.currentTimeMillis() == time1) {
                                System.out.println("Time stood still!");
                        } else {
                                System.out.println("Ok, time still moving forward");
                        }
                }

  /**
   * Throws a wrapped Exception Failed.
   */
  public void throwWrapped11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * With readings 1000 and 999 only two reads happen, and the first branch prints.
   */
  public void checkClockMonotonicity5() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

                        /**
                         * Any third reading unequal to the first falls through to the forward
                         * message.
                         */
                        public void checkClockMonotonicity6() {
                                long time1 = System.currentTimeMillis();
                                if (System.currentTimeMillis() < time1) {
                                        System.out.println("Time travelling, woo hoo!");
                                } else if (System.currentTimeMillis() == time1) {
                                        System.out.println("Time stood still!");
                                } else {
                                        System.out.println("Ok, time still moving forward");
                                }
                        }

        /**
         * Returns a newly built Date.
         */
        public Date getCurrentDate9() {
                return new Date();
        }

  /**
   * Always throws RuntimeException.
   */
  public void throwWrapped12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Checked exception wrapped as the cause.
   */
  public void throwWrapped13() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Never completes normally.
   */
  public void throwWrapped14() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

                                /**
                                 * The equality test makes its own clock call, separate from the
                                 * less-than test.
                                 */
                                public void checkClockMonotonicity7() {
                                        long time1 = System.currentTimeMillis();
                                        if (System.currentTimeMillis() < time1) {
                                                System.out.println("Time travelling, woo hoo!");
                                        } else if (System.currentTimeMillis() == time1) {
                                                System.out.println("Time stood still!");
                                        } else {
                                                System.out.println("Ok, time still moving forward");
                                        }
                                }

                        /**
                         * Returns the current time as a new Date.
                         */
                        public Date getCurrentDate10() {
                                return new Date();
                        }

  /**
   * Empty loop over aIter 0 to 9 with no effect.
   */
  public void spinLoop1() {
    for (int aIter = 0; aIter < 10; aIter++);
  }

        /**
         * Ten empty iterations.
         */
        public void spinLoop2() {
                for (int aIter = 0; aIter < 10; aIter++);
        }

          /**
           * The semicolon right after the header leaves the body empty.
           */
          public void spinLoop3() {
                  for (int aIter = 0; aIter < 10; aIter++);
          }

        /**
         * Counts to ten and returns.
         */
        public void spinLoop4() {
                for (int aIter = 0; aIter < 10; aIter++);
        }

          /**
           * No output or state change.
           */
          public void spinLoop5() {
                  for (int aIter = 0; aIter < 10; aIter++);
          }

                /**
                 * Ten iterations with an empty body.
                 */
                public void spinLoop6() {
                        for (int aIter = 0; aIter < 10; aIter++);
                }

                  /**
                   * Empty loop, ten passes.
                   */
                  public void spinLoop7() {
                          for (int aIter = 0; aIter < 10; aIter++);
                  }

                        /**
                         * Runs 0 to 9 doing nothing.
                         */
                        public void spinLoop8() {
                                for (int aIter = 0; aIter < 10; aIter++);
                        }

                        /**
                         * Empty loop; no observable effect.
                         */
                        public void spinLoop9() {
                                for (int aIter = 0; aIter < 10; aIter++);
                        }

                      /**
                       * Counts ten times with no body.
                       */
                      public void spinLoop10() {
                              for (int aIter = 0; aIter < 10; aIter++);
                      }

                    /**
                     * Last empty loop; ten iterations, then returns.
                     */
                    public void spinLoop11() {
                            for (int aIter = 0; aIter < 10; aIter++);
                    }
  }
