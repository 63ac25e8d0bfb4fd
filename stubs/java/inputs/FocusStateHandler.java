// Stand-in for the Cashfree PG UI's focus-state handler (the SDK is not served by any registry; the
// checkout pieces name it inputs.FocusStateHandler). Written from checkout.dialogs.FocusChangeListener:
// an input that keeps whether it has focus, and redraws itself from that.
package inputs;

public abstract class FocusStateHandler {
    public boolean focused;
    public boolean lastFocused;

    public abstract void refresh();

    public abstract void setEnabled(boolean enabled);
}
