/*
 * Abstract serializable holder; subclasses report presence and give the held value.
 */
package app.optional;

import java.io.Serializable;

public abstract class Optional implements Serializable {
  public abstract Object get();

  public abstract boolean isPresent();

  private static final long serialVersionUID = 0;
}
