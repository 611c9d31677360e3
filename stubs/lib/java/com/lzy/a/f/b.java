// Stand-in for OkHttpUtils 1.x HttpParams (obfuscated as com.lzy.a.f.b), written for this app:
// text params (null keys/values are not sent) and file params.
package com.lzy.a.f;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class b {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public b() {
    }

    public b(String key, String value) {
        a(key, value);
    }

    public b a(String key, String value) {
        if (key != null && value != null) urlParamsMap.put(key, value);
        return this;
    }

    public b a(String key, File file) {
        if (key == null || file == null) return this;
        List<File> files = fileParamsMap.get(key);
        if (files == null) fileParamsMap.put(key, files = new ArrayList<>());
        files.add(file);
        return this;
    }

    public b a(String key, List<File> files) {
        if (files != null) for (File file : files) a(key, file);
        return this;
    }

    public void putAll(b other) {
        urlParamsMap.putAll(other.urlParamsMap);
        for (Map.Entry<String, List<File>> entry : other.fileParamsMap.entrySet()) a(entry.getKey(), entry.getValue());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : urlParamsMap.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        for (Map.Entry<String, List<File>> entry : fileParamsMap.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
