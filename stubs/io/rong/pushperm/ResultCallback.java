// Stand-in for RongCloud's push-permission ResultCallback.
package io.rong.pushperm;

public interface ResultCallback {
    enum FailedType { CANCEL }

    void onGoToSetting(String value);

    void onFailed(String value, FailedType type);

    boolean onBeforeShowDialog(String value);

    void onAreadlyOpened(String value);
}
