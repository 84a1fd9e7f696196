// Stand-in for RongCloud IMKit's 3D location-sharing screen.
package io.rong.imkit.plugin.location;

import android.app.Activity;

public class AMapLocationActivity extends Activity {
}
