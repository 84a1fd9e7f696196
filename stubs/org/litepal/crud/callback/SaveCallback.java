// Stand-in for LitePal 3.x (not served): result callback of saveAsync, called on the main thread.
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
