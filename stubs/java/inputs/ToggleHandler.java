// Stand-in for the Cashfree PG UI's toggle-state handler (the SDK is not served by any registry; the
// checkout pieces name it inputs.ToggleHandler). Written from checkout.dialogs.FocusChangeListener:
// a view state that is read and applied again when focus changes.
package inputs;

public interface ToggleHandler {
    boolean currentState();

    void applyState(boolean state);
}
