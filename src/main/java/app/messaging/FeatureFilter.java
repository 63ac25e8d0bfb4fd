package app.messaging;

import app.status.FeatureDescriptor;

/**
 * Task that checks a client connection before it runs on it.
 */
public abstract class FeatureFilter extends ApiTask {

    public FeatureFilter(int requestCode) {
        super(requestCode);
    }

    /**
     * Tells whether this task applies to the given connection.
     */
    public abstract boolean isApplicable(ClientConnection connection);

    /**
     * Returns the features this task needs from the given connection.
     */
    public abstract FeatureDescriptor[] getRequiredFeatures(ClientConnection connection);
}
