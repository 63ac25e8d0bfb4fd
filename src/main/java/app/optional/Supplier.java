/*
 * Contract for producing an object on demand, taking no arguments.
 */
package app.optional;

public interface Supplier {
  Object get();
}
