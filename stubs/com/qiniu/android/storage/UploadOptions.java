// Stand-in for Qiniu's UploadOptions (passed as null by the app).
package com.qiniu.android.storage;

public final class UploadOptions {
}
