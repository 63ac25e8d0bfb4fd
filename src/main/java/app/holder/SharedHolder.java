package app.holder;

/**
 * Holds a single shared {@link SharedState} instance.
 */
public interface SharedHolder {

	/**
	 * Interface fields are implicitly public and final; created once per class loader.
	 */
	static SharedState instance = new SharedState();
}
