/*
 * Subclasses JPush's JCommonService without adding any behavior.
 */
package com.velvarel.baimo.doumiyunpin.jpush

import cn.jpush.android.service.JCommonService

class PushService : JCommonService() {
}
