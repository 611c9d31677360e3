/*
 * Sends requests through a third-party HTTP library, attaching a session header taken from the
 * application's stored session value and a fixed client header. With mock mode on, the tagged
 * request instead reads a JSON file from assets and drives the same JsonCallback success and
 * failure methods. Tags let requests be cancelled later through cancel.
 */
package com.talsaro.mall.util.http;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.talsaro.mall.main.ProjectApplication;
import com.lzy.a.a_2;
import com.lzy.a.g.h;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONObject;

public class HttpHelper {

    /**
     * Only the four-argument request checks this flag; the untagged overload and upload always go
     * to the network.
     */
    private static boolean mockEnabled = false;

    public static void request(String url, Object tag, com.lzy.a.f.b params, JsonCallback callback) {

        if (params != null) {
            Log.e("http", "参数为：" + params.toString());
        }

        if (mockEnabled) {
            loadMockData(url, callback);
        } else {
            ((h) a_2.a(url).a(createHeaders()).a(params).a(tag)).a(callback);
        }
    }

    public static void request(String url, com.lzy.a.f.b params, JsonCallback callback) {
        ((h) a_2.a(url).a(createHeaders()).a(params)).a(callback);
    }

    /**
     * A null params is replaced by a fresh one so the files can be added under fileParamName
     * before the untagged request is sent.
     */
    public static void upload(String url, com.lzy.a.f.b params, String fileParamName, List<File> files, JsonCallback callback) {
        if (params == null) {
            params = new com.lzy.a.f.b();
        }
        params.a(fileParamName, files);
        request(url, params, callback);
    }

    public static void cancel(Object tag) {
        a_2.a().a(tag);
    }

    public static com.lzy.a.f.a createHeaders() {
        com.lzy.a.f.a headers = new com.lzy.a.f.a();
        // The jsessionid header is sent only when a session value is stored; Request-From is added
        // on every call.
        if (!TextUtils.isEmpty(ProjectApplication.getInstance().getStoredValue(ProjectApplication.sessionKey)))
            headers.a("jsessionid", ProjectApplication.getInstance().getStoredValue(ProjectApplication.sessionKey));
        headers.a("Request-From", "androidApp");
        return headers;
    }

    /**
     * Reads assets/<url>.json, so url "order/list" loads order/list.json; lines are joined without
     * line breaks.
     */
    public static void loadMockData(String url, JsonCallback callback) {
        InputStream is = null;
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        Log.e("http", "虚拟数据 url == " + url);
        AssetManager am = ProjectApplication.getInstance().getAssets();
        try {
            is = am.open(url + ".json");
            reader = new InputStreamReader(is);
            bufferedReader = new BufferedReader(reader);
            StringBuffer buffer = new StringBuffer();
            String line = "";
            while ((line = bufferedReader.readLine()) != null)
                buffer.append(line);

            String response = buffer.toString();
            // An empty file shows a toast and returns without calling either callback method.
            if (TextUtils.isEmpty(response)) {
                Toast.makeText(ProjectApplication.getInstance(), "获取失败，请检查assets文件夹或文件名是否正确", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.e("http", "虚拟数据 response == " + response);
            JSONObject o = new JSONObject(response);
            // Code "0" passes the result object to onSuccess; any other or missing code goes to
            // onFailure.
            if (o.optString("code").equals("0")) {
                callback.onSuccess(o.optJSONObject("result"), o.optString("code"), o.optString("message"));
            } else {
                callback.onFailure(o.optString("code"), o.optString("message"));
            }

        } catch (Exception ex) {
            // A missing asset or malformed JSON is only printed, so the callback never hears of
            // it.
            ex.printStackTrace();
        } finally {
            // Closes from the outermost reader inwards, each in its own try so one failure does
            // not skip the rest.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
