// Stand-in for OkHttpUtils 1.x HttpHeaders (obfuscated as com.lzy.a.f.a), written for this app.
package com.lzy.a.f;

import java.util.LinkedHashMap;

public class a {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public a a(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return headersMap.toString();
    }
}
