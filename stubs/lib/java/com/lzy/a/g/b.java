// Stand-in for OkHttpUtils 1.x BaseRequest (obfuscated as com.lzy.a.g.b), written for this app:
// url, headers, params and tag of one request.
package com.lzy.a.g;

public abstract class b {
    protected final String url;
    protected final com.lzy.a.f.a headers = new com.lzy.a.f.a();
    protected final com.lzy.a.f.b params = new com.lzy.a.f.b();
    protected Object tag;

    protected b(String url) {
        this.url = url;
    }

    public b a(com.lzy.a.f.a headers) {
        if (headers != null) this.headers.headersMap.putAll(headers.headersMap);
        return this;
    }

    public b a(com.lzy.a.f.b params) {
        if (params != null) this.params.putAll(params);
        return this;
    }

    public b a(Object tag) {
        this.tag = tag;
        return this;
    }
}
