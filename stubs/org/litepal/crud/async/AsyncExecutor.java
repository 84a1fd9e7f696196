// Stand-in for LitePal 3.x (not served): runs one database task on LitePal's worker thread and hands the result to the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Tasks run one at a time in submission order; listen() (in the subclasses) may come before or after the task ends. */
public abstract class AsyncExecutor<R, C> {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "litepal-async");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private boolean done;
    private R result;
    private C callback;

    protected AsyncExecutor(final Callable<R> task) {
        WORKER.execute(() -> {
            R r;
            try { r = task.call(); } catch (Exception e) { e.printStackTrace(); r = null; }
            finish(r);
        });
    }

    private synchronized void finish(R r) {
        result = r;
        done = true;
        deliver();
    }

    protected synchronized void setCallback(C callback) {
        this.callback = callback;
        deliver();
    }

    private void deliver() {
        if (!done || callback == null) return;
        final C c = callback;
        final R r = result;
        callback = null;
        MAIN.post(() -> onFinish(c, r));
    }

    protected abstract void onFinish(C callback, R result);
}
