// Stand-in for Qiniu's FixedZone: the region is not used, uploads go to the backend replacement.
package com.qiniu.android.common;

public class FixedZone {
    public static final FixedZone zone0 = new FixedZone();
}
