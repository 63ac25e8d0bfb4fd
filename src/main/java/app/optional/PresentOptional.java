/*
 * Optional that always holds a value and always reports it present.
 */
package app.optional;

public final class PresentOptional extends Optional {
  /**
   * Must be non-null: equals and hashCode call methods on it and would throw NullPointerException.
   */
  public final Object reference;

  public PresentOptional(Object reference) {
    this.reference = reference;
  }

  @Override
  public Object get() {
    return reference;
  }

  @Override
  public boolean isPresent() {
    return true;
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof PresentOptional) {
      PresentOptional other = (PresentOptional) object;
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public String toString() {
    String referenceString = String.valueOf(reference);
    // Capacity 13 fits "Optional.of(" (12 chars) plus ")"; e.g. reference 5 gives
    // "Optional.of(5)".
    return new StringBuilder(13 + referenceString.length())
        .append("Optional.of(")
        .append(referenceString)
        .append(")")
        .toString();
  }

  private static final long serialVersionUID = 0;
}
