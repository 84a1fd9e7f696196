// Stand-in for LitePal 3.x (not served): result callback of the async update/delete calls, called on the main thread.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
