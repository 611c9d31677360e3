// Stand-in for OkHttpUtils 1.x (jeasonlzy, obfuscated as com.lzy.a), written for this app on OkHttp 3:
// init, one shared client with timeouts, debug tag, POST factory and cancel by tag.
package com.lzy.a;

import android.app.Application;
import android.util.Log;

import com.lzy.a.g.h;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class a_2 {
    private static a_2 instance;
    private static Application context;
    private String debugTag;
    private long connectTimeout = 10000, readTimeout = 10000, writeTimeout = 10000;
    private OkHttpClient client;
    /** Calls whose answer is posted to the main thread and not yet delivered: cancel reaches them too. */
    public final Set<Call> posted = Collections.newSetFromMap(new ConcurrentHashMap<Call, Boolean>());

    public static void a(Application app) {
        context = app;
    }

    public static synchronized a_2 a() {
        if (instance == null) instance = new a_2();
        return instance;
    }

    public static h a(String url) {
        return new h(url);
    }

    public a_2 b(String tag) {
        debugTag = tag;
        return this;
    }

    public a_2 c(int ms) {
        connectTimeout = ms;
        return reset();
    }

    public a_2 a(int ms) {
        readTimeout = ms;
        return reset();
    }

    public a_2 b(int ms) {
        writeTimeout = ms;
        return reset();
    }

    // A client built before a setter ran is rebuilt with the same dispatcher, so cancel still finds its calls.
    private synchronized a_2 reset() {
        if (client != null) client = build(client.newBuilder());
        return this;
    }

    private OkHttpClient build(OkHttpClient.Builder builder) {
        return builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS).build();
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = build(new OkHttpClient.Builder());
        return client;
    }

    public void log(String message) {
        if (debugTag != null) Log.d(debugTag, message);
    }

    public void a(Object tag) {
        if (tag == null) return;
        Dispatcher dispatcher = getOkHttpClient().dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : posted) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
