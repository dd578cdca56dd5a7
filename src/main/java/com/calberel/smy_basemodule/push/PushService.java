/*
 * Empty subclass of JPush's JCommonService, inheriting its behavior unchanged.
 */
package com.calberel.smy_basemodule.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
