/*
 * Turns an uncaught exception into a fatal crash report when enabled, then passes control to the
 * handler that was installed before it. Each throwable in the cause chain becomes one
 * ExceptionRecord with its frames reversed. A report is built only if at least one frame comes
 * from the SDK's own package and an API key is set. Construction installs the instance as the
 * process-wide default handler, so each new instance wraps the one created before it.
 */
package analytics;

import crashreport.CrashReport;
import crashreport.ExceptionRecord;
import crashreport.Severity;
import crashreport.StackFrameRecord;

import json.JsonList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {

    public boolean enabled = false;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public String apiKey;

    public CrashExceptionHandler() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        // When disabled, no report is built, but the previous handler still runs below.
        if (this.enabled) {
            long threadId = thread.getId();
            List<ExceptionRecord> exceptionChain = new ArrayList<>();
            boolean foundSdkFrame = false;
            Throwable current = ex;

            while (current != null) {
                List<StackFrameRecord> frames = new ArrayList<>();

                for (StackTraceElement element : current.getStackTrace()) {
                    String method = element.getMethodName();
                    String className = element.getClassName();
                    String file = element.getFileName();
                    String fileName = element.getFileName();
                    int lineNumber = element.getLineNumber();

                    StackFrameRecord frame = new StackFrameRecord(method, className, file, fileName, lineNumber);
                    // Frames from the SDK itself are flagged.
                    if (className.contains("com.cashfree.pg")) {
                        frame.inApp = true;
                        foundSdkFrame = true;
                    }
                    frames.add(frame);
                }

                // Stack traces list the innermost call first. Reversing puts the throwing method
                // last, and the location string later reads that last frame.
                Collections.reverse(frames);

                String errorClass = current.getClass().getSimpleName();
                String errorMessage = current.getMessage();
                // getPackage can return null, for example for classes in the default package,
                // hence the fallback text.
                String packageName = current.getClass().getPackage() != null
                        ? current.getClass().getPackage().getName()
                        : "unknown";

                ExceptionRecord record = new ExceptionRecord(errorClass, errorMessage, packageName, frames, threadId);
                exceptionChain.add(record);
                // Following getCause appends the outermost exception first and the root cause
                // last. The loop ends when a throwable has no cause.
                current = current.getCause();
            }

            // A crash with no frame from the SDK's package, or one that arrives before apiKey is
            // set, produces no report.
            if (foundSdkFrame && this.apiKey != null) {
                // Only the root cause, the last record, is marked as unhandled.
                exceptionChain.get(exceptionChain.size() - 1).handled = false;

                String secretKey = this.apiKey;
                JsonList exceptionArray = new JsonList();
                for (com.cashfree.pg.base.d_2 entry : exceptionChain) {
                    exceptionArray.add(entry.toJSON());
                }
                String exceptionJson = exceptionArray.toString();
                String severity = Severity.fatal.name();

                // For example, if the root cause's last frame has class a.Parser and method parse,
                // the location becomes "a.Parser in parse".
                ExceptionRecord lastException = exceptionChain.get(exceptionChain.size() - 1);
                StackFrameRecord lastFrame =
                        (StackFrameRecord) lastException.frames.get(lastException.frames.size() - 1);
                String locationData = lastFrame.className + " in " + lastFrame.methodName;
                long timestamp = System.currentTimeMillis();

                CrashReport report = new CrashReport(secretKey, exceptionJson, severity, locationData, timestamp);
                // Requires AnalyticsManager.instance to be set; whether anything is queued then
                // depends on its reporting flag.
                AnalyticsManager.instance.dispatchReport(report, null);
            }
        }

        // Runs whether or not a report was made, so the app still terminates in the usual way.
        // With no earlier handler, the process exits with status 10.
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, ex);
        } else {
            System.exit(10);
        }
    }
}
