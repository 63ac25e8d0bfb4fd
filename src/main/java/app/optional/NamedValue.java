/*
 * Description-only value; WHITESPACE is one shared instance whose toString yields its description.
 */
package app.optional;

public final class NamedValue extends BaseOptional {
  public static final NamedValue WHITESPACE;

  static {
    Integer.numberOfLeadingZeros(31);
    WHITESPACE =
        new NamedValue(
            "CharMatcher.whitespace()");
  }

  public NamedValue(String description) {
    super(description);
  }
}
