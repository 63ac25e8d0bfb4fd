/*
 * Empty variant of BaseOptional; its description, and so its toString, is null.
 */
package app.optional;

public final class AbsentOptional extends BaseOptional {
  public static final int EMPTY_VALUE = 0;

  protected AbsentOptional() {
    super(null);
  }
}
