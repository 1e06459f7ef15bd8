/*
 * Groups standalone helpers: static methods print a greeting, and instance methods compare clock
 * readings, return the current time, throw a wrapped exception or run an empty loop. The class has
 * no fields, so the methods share no state and can be called in any order. The greeting methods
 * ignore their String[] parameter, and no instance method takes input.
 */
package unnamed;

import java.util.Date;

public class TimeAndGreetingHelper {

  /**
   * Prints Hello followed by a line separator to standard output; args is never read.
   */
  public static void printGreetingOne(String[] args) {
    System.out.println("Hello");
  }

        /**
         * Same output as the other greeting printers; args may be null because it is unused.
         */
        public static void printGreetingTwo(String[] args) {
          System.out.println("Hello");
        }

    /**
     * Prints one Hello line and returns.
     */
    public static void printGreetingThree(String[] args) {
      System.out.println("Hello");
    }

          /**
           * Writes Hello to System.out; it has no other effect.
           */
          public static void printGreetingFour(String[] args) {
                  System.out.println("Hello");
          }

                /**
                 * Prints Hello once, ignoring args.
                 */
                public static void printGreetingFive(String[] args) {
                        System.out.println("Hello");
                }

      /**
       * Prints Hello with a trailing newline.
       */
      public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
      }

                /**
                 * Writes a single Hello line.
                 */
                public static void printGreetingSeven(String[] args) {
                        System.out.println("Hello");
                }

              /**
               * Last greeting printer; prints Hello and ignores args.
               */
              public static void printGreetingEight(String[] args) {
                      System.out.println("Hello");
              }

  /**
   * Reads the wall clock up to three times. Each comparison takes a fresh sample, so the clock can
   * tick between them: first 1000, second 1000, third 1001 prints the forward message.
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
         * Returns a new Date holding the current time in milliseconds; each call gives a separate
         * mutable instance.
         */
        public Date getCurrentDate1() {
                return new Date();
        }

      /**
       * Builds a fresh Date from the current system time on each call.
       */
      public Date getCurrentDate2() {
        return new Date();
      }

  /**
   * Never returns normally: the checked Exception "Failed" is wrapped as the cause of a
   * RuntimeException, which needs no throws clause.
   */
  public void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Always ends by throwing a RuntimeException whose getCause() is the Exception with message
   * Failed.
   */
  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

                /**
                 * currentTimeMillis follows the wall clock, which can be set back, so the
                 * time-travelling branch is reachable.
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
         * Returns the current time as a newly allocated Date.
         */
        public Date getCurrentDate3() {
                return new Date();
        }

                /**
                 * Prints the still message only when the second and third readings both equal the
                 * first.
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
           * Returns a new Date set to the moment of the call.
           */
          public Date getCurrentDate4() {
                  return new Date();
          }

  /**
   * Throws on every call; callers see an unchecked exception wrapping the original checked one.
   */
  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The catch block catches the Exception thrown just above and rethrows it wrapped.
   */
  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Every call ends in a RuntimeException caused by Exception Failed.
   */
  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

                        /**
                         * If the second reading is earlier than the first, only that reading is
                         * taken before the time-travelling message is printed.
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
                     * Prints exactly one of three messages, chosen by comparing later clock
                     * readings with the first.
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
   * Converts a checked failure into an unchecked one, so callers need not declare or catch it.
   */
  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Always throws; no code after the try block is reachable.
   */
  public void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

                  /**
                   * A clock at 2000, then 2001 on the second read, prints the forward message
                   * after two reads.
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
                         * Each call allocates and returns a new Date for the present moment.
                         */
                        public Date getCurrentDate5() {
                                return new Date();
                        }

                  /**
                   * The wrapped exception is kept as the cause, so its stack trace appears in the
                   * RuntimeException's trace.
                   */
                  public void throwWrapped8() {
                    try {
                      throw new Exception("Failed");
                    } catch (Exception e) {
                      throw new RuntimeException(e);
                    }
                  }

          /**
           * Returns the current time as a Date.
           */
          public Date getCurrentDate6() {
                  return new Date();
          }

              /**
               * Throws RuntimeException(Exception Failed) on every call.
               */
              public void throwWrapped9() {
                try {
                  throw new Exception("Failed");
                } catch (Exception e) {
                  throw new RuntimeException(e);
                }
              }

    /**
     * With readings 1000, 999 the first branch runs; with 1000, 1000, 1000 the equality branch
     * runs.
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
                                 * Returns a fresh Date; changing it does not affect later calls.
                                 */
                                public Date getCurrentDate7() {
                                  return new Date();
                                }

                          /**
                           * Compares up to two later clock samples with the first and prints one
                           * message.
                           */
                          public void checkClockMonotonicity8() {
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
                     * The else branch covers any case where the third reading differs from the
                     * first.
                     */
                    public void checkClockMonotonicity9() {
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
               * Guaranteed to throw; the try block never completes normally.
               */
              public void throwWrapped10() {
                try {
                  throw new Exception("Failed");
                } catch (Exception e) {
                  throw new RuntimeException(e);
                }
              }

    /**
     * Wraps the thrown Exception in a RuntimeException and rethrows it.
     */
    public void throwWrapped11() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * Builds a new Date holding the present time.
     */
    public Date getCurrentDate8() {
      return new Date();
    }

                            /**
                             * The equality test uses its own clock call, separate from the
                             * less-than test.
                             */
                            public void checkClockMonotonicity10() {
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
                           * Callers always receive an unchecked exception whose cause has the
                           * message Failed.
                           */
                          public void throwWrapped12() {
                            try {
                              throw new Exception("Failed");
                            } catch (Exception e) {
                              throw new RuntimeException(e);
                            }
                          }

                  /**
                   * The checked exception is caught at once and rethrown wrapped.
                   */
                  public void throwWrapped13() {
                    try {
                      throw new Exception("Failed");
                    } catch (Exception e) {
                      throw new RuntimeException(e);
                    }
                  }

                            /**
                             * Prints one of the time-travel, stood-still or moving-forward
                             * messages based on fresh clock reads.
                             */
                            public void checkClockMonotonicity11() {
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
                   * Never completes normally; the RuntimeException carries the original exception
                   * as its cause.
                   */
                  public void throwWrapped14() {
                    try {
                      throw new Exception("Failed");
                    } catch (Exception e) {
                      throw new RuntimeException(e);
                    }
                  }

            /**
             * Throws a wrapped Exception Failed on every call.
             */
            public void throwWrapped15() {
              try {
                throw new Exception("Failed");
              } catch (Exception e) {
                throw new RuntimeException(e);
              }
            }

  /**
   * Runs an empty loop ten times, aIter 0 through 9, with no output or lasting state.
   */
  public void spinLoop1() {
    for (int aIter = 0; aIter < 10; aIter++);
  }

          /**
           * Counts aIter from 0 to 9 with an empty body; it has no observable effect.
           */
          public void spinLoop2() {
                  for (int aIter = 0; aIter < 10; aIter++);
          }

            /**
             * The semicolon directly after the for header makes the loop body empty.
             */
            public void spinLoop3() {
                    for (int aIter = 0; aIter < 10; aIter++);
            }

          /**
           * Ten iterations with nothing done in each one.
           */
          public void spinLoop4() {
                  for (int aIter = 0; aIter < 10; aIter++);
          }

            /**
             * Empty-bodied loop over 0 to 9.
             */
            public void spinLoop5() {
                    for (int aIter = 0; aIter < 10; aIter++);
            }

                  /**
                   * Loops ten times without touching any state.
                   */
                  public void spinLoop6() {
                          for (int aIter = 0; aIter < 10; aIter++);
                  }

                    /**
                     * Ten empty iterations, then it returns.
                     */
                    public void spinLoop7() {
                            for (int aIter = 0; aIter < 10; aIter++);
                    }

                          /**
                           * Counts to ten with an empty body and returns.
                           */
                          public void spinLoop8() {
                                  for (int aIter = 0; aIter < 10; aIter++);
                          }
  }
