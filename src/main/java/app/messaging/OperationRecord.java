package app.messaging;

/** Stores a callback and a client which are associated with the same operation. */
public final class OperationRecord {
    /**
     * The task that runs for this operation.
     */
    public final ApiTask callback;
    /**
     * Holds the value that the manager read when the record was created.
     */
    public final int attempt;
    public final v6.f_2 client;

    public OperationRecord(ApiTask callback, int i, v6.f_2 googleApiClient) {
        this.callback = callback;
        this.attempt = i;
        this.client = googleApiClient;
    }
}
