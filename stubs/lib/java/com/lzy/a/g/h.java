// Stand-in for OkHttpUtils 1.x PostRequest (obfuscated as com.lzy.a.g.h), written for this app:
// form or multipart POST on the shared OkHttpClient, callback hooks delivered on the main thread
// unless the call was cancelled first.
package com.lzy.a.g;

import android.os.Handler;
import android.os.Looper;

import com.lzy.a.a_2;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class h extends b {
    /** Runs success/error/after hooks; replaceable by tests in this package. */
    static Executor poster = new Executor() {
        @Override
        public void execute(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }
    };

    public h(String url) {
        super(url);
    }

    public void a(final com.lzy.a.b.a cb) {
        cb.a(this);
        Request.Builder builder = new Request.Builder().url(url).post(body());
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (tag != null) builder.tag(tag);
        a_2.a().log("POST " + url + " " + params);
        a_2.a().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                a_2.a().log("failed " + url + " " + e);
                postError(cb, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                a_2.a().log(response.code() + " " + url);
                if (!response.isSuccessful()) {
                    response.close();
                    postError(cb, call, response, null);
                    return;
                }
                final Object t;
                try {
                    t = cb.b(response);
                } catch (Exception e) {
                    response.close();
                    postError(cb, call, response, e);
                    return;
                }
                deliver(call, new Runnable() {
                    @Override
                    public void run() {
                        // The first argument, isFromCache in OkHttpUtils, is always false here
                        // because this stub sends every call to the network and has no cache,
                        // while the library can answer from its cache depending on the request's
                        // cache mode.
                        cb.a(false, t, call.request(), response);
                        cb.a(false, t, call, response, (Exception) null);
                    }
                });
            }
        });
    }

    private static void postError(final com.lzy.a.b.a cb, final Call call, final Response response, final Exception e) {
        deliver(call, new Runnable() {
            @Override
            public void run() {
                cb.a(false, call, response, e);
                cb.a(false, (Object) null, call, response, e);
            }
        });
    }

    /** Runs the hooks on the main thread unless the call is cancelled first; until then cancel by tag finds it. */
    private static void deliver(final Call call, final Runnable hooks) {
        a_2.a().posted.add(call);
        poster.execute(new Runnable() {
            @Override
            public void run() {
                a_2.a().posted.remove(call);
                if (!call.isCanceled()) hooks.run();
            }
        });
    }

    private RequestBody body() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) form.add(p.getKey(), p.getValue());
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) multipart.addFormDataPart(p.getKey(), p.getValue());
        for (Map.Entry<String, List<File>> p : params.fileParamsMap.entrySet()) {
            for (File file : p.getValue()) {
                String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(p.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
        }
        return multipart.build();
    }
}
