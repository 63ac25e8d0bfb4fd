/*
 * Holds the constant ZERO, set at class load, and a null-or-empty string test.
 */
package app.optional;

import java.util.logging.Logger;

public abstract class Strings {
  public static final int ZERO;

  static {
    ZERO = 0;
    Logger.getLogger(Strings.class.getName());
  }

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }
}
