/*
 * Callbacks for a connection being established or suspended with a reason.
 */
package app.messaging;

public interface ClientCallbacks {
    void onConnected();

    void onConnectionSuspended(int reason);
}
