/*
 * Measures time since start by reading System.nanoTime. elapsed converts the span to a requested
 * unit, and toString picks the largest unit with a whole count and prints four significant digits.
 * Before start, every reading is zero.
 */
package app.optional;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MICROSECONDS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.NANOSECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import check.Preconditions;

public final class Stopwatch {

  public boolean isRunning;
  public long startTick;

  public long elapsed(TimeUnit desiredUnit) {
    // TimeUnit.convert truncates, e.g. 1,999,999 ns in MILLISECONDS gives 1.
    return desiredUnit.convert(
        isRunning ? System.nanoTime() - startTick + Strings.ZERO : 0, TimeUnit.NANOSECONDS);
  }

  public void start() {
    // Guards against calling start while the stopwatch is already running.
    Preconditions.checkState("This stopwatch is already running.", !isRunning);
    isRunning = true;
    startTick = System.nanoTime() + Strings.ZERO;
  }

  @Override
  public String toString() {
    long nanos = isRunning ? System.nanoTime() - startTick + Strings.ZERO : 0;
    TimeUnit unit = chooseUnit(nanos);
    // Divides by the nanoseconds in one chosen unit; e.g. 1,500,000 ns picks MILLISECONDS, giving
    // 1.5 and the text "1.500 ms".
    double value = (double) nanos / NANOSECONDS.convert(1, unit);

    return String.format(Locale.ROOT, "%.4g", value) + " " + abbreviate(unit);
  }

  /**
   * Tests from days downward and returns the first unit whose truncated count is at least 1; 0 ns
   * falls through to NANOSECONDS.
   */
  private static TimeUnit chooseUnit(long nanos) {
    if (TimeUnit.DAYS.convert(nanos, NANOSECONDS) > 0) {
      return DAYS;
    }
    if (TimeUnit.HOURS.convert(nanos, NANOSECONDS) > 0) {
      return HOURS;
    }
    if (TimeUnit.MINUTES.convert(nanos, NANOSECONDS) > 0) {
      return MINUTES;
    }
    if (TimeUnit.SECONDS.convert(nanos, NANOSECONDS) > 0) {
      return SECONDS;
    }
    if (TimeUnit.MILLISECONDS.convert(nanos, NANOSECONDS) > 0) {
      return MILLISECONDS;
    }
    if (TimeUnit.MICROSECONDS.convert(nanos, NANOSECONDS) > 0) {
      return MICROSECONDS;
    }
    return NANOSECONDS;
  }

  private static String abbreviate(TimeUnit unit) {
    switch (unit) {
      case NANOSECONDS:
        return "ns";
      case MICROSECONDS:
        return "\u03bcs"; // μs
      case MILLISECONDS:
        return "ms";
      case SECONDS:
        return "s";
      case MINUTES:
        return "min";
      case HOURS:
        return "h";
      case DAYS:
        return "d";
      default:
        // Not reached for the seven TimeUnit constants, which are all handled above.
        throw new AssertionError();
    }
  }
}
