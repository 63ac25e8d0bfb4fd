/*
 * Supplier that always returns the one object given at construction; its equality, hash and text
 * form all follow that object.
 */
package app.optional;

import java.io.Serializable;
import java.util.Arrays;

import lang.ObjectUtils;

public final class InstanceSupplier implements Supplier, Serializable {
  public final Object instance;

  public InstanceSupplier(Object instance) {
    this.instance = instance;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof InstanceSupplier) {
      InstanceSupplier other = (InstanceSupplier) obj;
      return ObjectUtils.equal(instance, other.instance);
    }
    return false;
  }

  @Override
  public Object get() {
    return instance;
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode of a one-element array is 31 plus the element's hash, or 31 for null.
    Object[] objectArray = {instance};
    return Arrays.hashCode(objectArray);
  }

  @Override
  public String toString() {
    String instanceString = String.valueOf(instance);
    // Capacity 22 covers "Suppliers.ofInstance(" (21 chars) plus ")"; e.g. "x" gives
    // "Suppliers.ofInstance(x)".
    return new StringBuilder(22 + instanceString.length())
        .append("Suppliers.ofInstance(")
        .append(instanceString)
        .append(")")
        .toString();
  }

  private static final long serialVersionUID = 0;
}
