/*
 * Declares the single shared constant UNSET, whose value is 0.
 */
package app.constant;

public interface Defaults {

    public static final int UNSET = 0;
}
