/*
 * Plain mutable record of public fields with no logic; every field starts at null or zero.
 */
package app.checkout.paymentmodes;

public class CardFormState {
    public int count;
    public Object payload;
    public String label;
    public String text;
    public Object listener;
    public Object reference;
    public Object extra;
}
