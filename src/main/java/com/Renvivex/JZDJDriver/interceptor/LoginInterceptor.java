/*
 * ARouter interceptor that lets a route proceed only if a token is stored. The login, register and
 * share routes always proceed, token or not. ARouter calls init with a context, which process then
 * uses to read the token.
 */
package com.Renvivex.JZDJDriver.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(name = "登陆拦截器",priority = 1)
public class LoginInterceptor implements IInterceptor {

    public Context context;
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path =postcard.getPath();
        // Allows this navigation 2 seconds, in ARouter's timeout unit, before it is treated as
        // interrupted.
        postcard.setTimeout(2);
        String token= RxSPTool.getString(context,"token");
        if (TextUtils.isEmpty(token)){
            switch (path){
                case "/login/LoginAty":
                case "/regist/RegistAty":
                case "/share/ShareUrl":
                    callback.onContinue(postcard);
                    break;
                default:
                    // Interrupts with no cause, so a NavigationCallback such as
                    // LoginNavigationCallbackImpl receives onInterrupt.
                    callback.onInterrupt(null);
            }
        }else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        this.context=context;
    }
}
