/*
 * Queues tasks and hands them to the delegate one at a time. Each queued task is wrapped so that,
 * after it finishes or throws, scheduleNext polls the next one. active is null only while no task
 * is queued or running.
 */
package app.common;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one after another on the delegate executor.
 */
public final class SerialExecutor
implements Executor {
    public final Executor delegate;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque();
    public Runnable active;
    public final Object lock = new Object();

    public SerialExecutor(BackgroundExecutor executor) {
        this.delegate = executor;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable runnable = this.tasks.poll();
            this.active = runnable;
            if (runnable != null) {
                this.delegate.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add((Runnable)new TaskRunnable(this, 0, (Object)runnable));
            // Starts the chain only when idle; otherwise the running task's wrapper picks this
            // task up when it ends.
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }
}
