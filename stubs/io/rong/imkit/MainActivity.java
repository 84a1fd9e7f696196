// Stand-in for RongCloud IMKit's MainActivity (only its class is used).
package io.rong.imkit;

import android.app.Activity;

public class MainActivity extends Activity {
}
