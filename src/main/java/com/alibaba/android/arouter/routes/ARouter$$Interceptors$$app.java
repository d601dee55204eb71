/*
 * Lists LoginInterceptor under key 1, which ARouter treats as its priority; only the class is
 * given, and the router makes the instance.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.interceptor.LoginInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
