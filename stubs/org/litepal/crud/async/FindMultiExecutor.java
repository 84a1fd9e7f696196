// Stand-in for LitePal 3.x (not served): pending result of findAsync.
package org.litepal.crud.async;

import java.util.List;
import java.util.concurrent.Callable;
import org.litepal.crud.callback.FindMultiCallback;

public class FindMultiExecutor<T> extends AsyncExecutor<List<T>, FindMultiCallback<T>> {
    public FindMultiExecutor(Callable<List<T>> task) { super(task); }
    /**
     * Here the query was already queued when this executor was built, whereas in LitePal the task
     * starts only once listen is called.
     */
    public void listen(FindMultiCallback<T> callback) { setCallback(callback); }
    @Override protected void onFinish(FindMultiCallback<T> callback, List<T> result) { callback.onFinish(result); }
}
