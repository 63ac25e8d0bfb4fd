/*
 * Single-argument mapping contract over untyped objects, with equals redeclared.
 */
package app.optional;

public interface Function {
  Object apply(Object input);

  @Override
  boolean equals(Object object);
}
