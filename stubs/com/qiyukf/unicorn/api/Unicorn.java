// Stand-in for the Qiyu customer-service SDK: records the options and the last opening.
package com.qiyukf.unicorn.api;

import android.content.Context;

public final class Unicorn {
    public static YSFOptions options;
    public static String lastTitle;
    public static ConsultSource lastSource;

    public static void updateOptions(YSFOptions options) {
        Unicorn.options = options;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        lastTitle = title;
        lastSource = source;
    }
}
