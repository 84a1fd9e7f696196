// Stand-in for LitePal 3.x (not served): pending result of the async update/delete calls.
package org.litepal.crud.async;

import java.util.concurrent.Callable;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class UpdateOrDeleteExecutor extends AsyncExecutor<Integer, UpdateOrDeleteCallback> {
    public UpdateOrDeleteExecutor(Callable<Integer> task) { super(task); }
    public void listen(UpdateOrDeleteCallback callback) { setCallback(callback); }
    @Override protected void onFinish(UpdateOrDeleteCallback callback, Integer result) { callback.onFinish(result == null ? 0 : result); }
}
