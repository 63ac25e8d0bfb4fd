/*
 * Loading this class creates the handler and installs it as the default uncaught-exception
 * handler.
 */
package analytics;

public abstract class CrashReporting {
    public static final CrashExceptionHandler handler = new CrashExceptionHandler();
}
