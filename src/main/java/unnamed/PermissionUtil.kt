/*
 * Wraps runtime permission requests from the utilcode PermissionUtils helper in plain success and
 * failure lambdas. Each function asks for its own permission set, maps onGranted to onSuccess and
 * onDenied to onFail, and starts the request immediately.
 */
package unnamed

import android.Manifest

import com.blankj.utilcode.util.PermissionUtils

fun checkLocation(onSuccess: () -> Unit, onFail: () -> Unit) {
    // Only fine location is requested; coarse location is not asked for separately.
    PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    onSuccess()
                }

                override fun onDenied() {
                    onFail()
                }
            }).request()
}

fun checkReadWrite(onSuccess: () -> Unit, onFail: () -> Unit) {
    // Both storage permissions go in one request, so a single callback answers for the pair.
    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    onSuccess()
                }

                override fun onDenied() {
                    onFail()
                }
            }).request()
}

fun checkCamera(onSuccess: () -> Unit, onFail: () -> Unit) {
    // A camera request also asks for both storage permissions in the same call.
    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    onSuccess()
                }

                override fun onDenied() {
                    onFail()
                }
            }).request()
}
