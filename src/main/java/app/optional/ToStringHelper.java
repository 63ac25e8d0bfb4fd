/*
 * Builds text such as "Foo{a=1, b=x}" from a class name and an ordered chain of named values. Each
 * add call links a new node after the current tail, starting from an empty head node, and toString
 * walks the chain once. Nodes added as strings (ValueNode) are always printed, while nodes from
 * addNamedObject are skipped when their value is null and omitNullValues is set.
 */
package app.optional;

import java.util.Arrays;

public final class ToStringHelper {
  public final String className;
  public final android.support.v4.media.session.j_2 head =
      new android.support.v4.media.session.j_2();
  public android.support.v4.media.session.j_2 tail = head;
  public boolean omitNullValues = false;

  public ToStringHelper(String className) {
    this.className = className;
  }

  public final void addNamedObject(Object value, String name) {
    android.support.v4.media.session.j_2 valueNode =
        new android.support.v4.media.session.j_2();
    tail.d = valueNode;
    tail = valueNode;
    valueNode.c = value;
    valueNode.b = name;
  }

  public final void addLong(String name, long value) {
    String valueString = String.valueOf(value);
    addNamedValue(valueString, name);
  }

  public final void addBoolean(String name, boolean value) {
    String valueString = String.valueOf(value);
    addNamedValue(valueString, name);
  }

  public final void addNamedValue(String value, String name) {
    ValueNode valueNode =
        new ValueNode();
    tail.d = valueNode;
    tail = valueNode;
    valueNode.c = value;
    valueNode.b = name;
  }

  @Override
  public final String toString() {
    boolean omitNullValuesSnapshot = omitNullValues;
    String nextSeparator = "";
    StringBuilder builder = new StringBuilder(32).append(className).append('{');
    // Starts after head, which is an empty placeholder and is never printed.
    for (android.support.v4.media.session.j_2 current = (android.support.v4.media.session.j_2) head.d; current != null;
        current = (android.support.v4.media.session.j_2) current.d) {
      Object value = current.c;
      if ((current instanceof ValueNode) || value != null
          || !omitNullValuesSnapshot) {
        builder.append(nextSeparator);
        // The first printed entry gets no separator; every later one is preceded by ", ".
        nextSeparator = ", ";
        String name = (String) current.b;
        // A null name prints the value alone, with no "=".
        if (name != null) {
          builder.append(name).append('=');
        }
        if (value != null && value.getClass().isArray()) {
          // Wrapping the value lets deepToString print primitive arrays too; e.g. int[]{1, 2}
          // gives "[[1, 2]]", and cutting the outer brackets leaves "[1, 2]".
          Object[] objectArray = {value};
          String arrayString = Arrays.deepToString(objectArray);
          builder.append(arrayString, 1, arrayString.length() - 1);
        } else {
          builder.append(value);
        }
      }
    }
    return builder.append('}').toString();
  }
}
