// Stand-in for OkHttpUtils 1.x AbsCallback (obfuscated as com.lzy.a.b.a), written for this app:
// before (calling thread), parse (OkHttp thread), success / error then after (main thread).
package com.lzy.a.b;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class a {
    public void a(com.lzy.a.g.b request) {
    }

    public abstract Object b(Response response) throws Exception;

    public abstract void a(boolean isFromCache, Object t, Request request, Response response);

    public void a(boolean isFromCache, Call call, Response response, Exception e) {
        if (e != null) e.printStackTrace();
    }

    public void a(boolean isFromCache, Object t, Call call, Response response, Exception e) {
    }
}
