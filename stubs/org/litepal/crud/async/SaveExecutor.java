// Stand-in for LitePal 3.x (not served): pending result of saveAsync.
package org.litepal.crud.async;

import java.util.concurrent.Callable;
import org.litepal.crud.callback.SaveCallback;

public class SaveExecutor extends AsyncExecutor<Boolean, SaveCallback> {
    public SaveExecutor(Callable<Boolean> task) { super(task); }
    public void listen(SaveCallback callback) { setCallback(callback); }
    @Override protected void onFinish(SaveCallback callback, Boolean result) { callback.onFinish(result != null && result); }
}
