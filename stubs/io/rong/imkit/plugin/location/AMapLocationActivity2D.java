// Stand-in for RongCloud IMKit's 2D location-sharing screen.
package io.rong.imkit.plugin.location;

import android.app.Activity;

public class AMapLocationActivity2D extends Activity {
}
