/*
 * Application object that exposes itself through a static instance set in onCreate, and holds the
 * key-value store and in-memory user state. A user counts as logged in when the value under
 * sessionKey is non-empty. logout clears that value, drops the cached user info and marks it stale
 * for callers that check isUserInfoStale.
 */
package com.talsaro.mall.main;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.talsaro.mall.entity.EvaluateGradle;
import com.talsaro.mall.entity.UserInfoEntity;
import com.talsaro.mall.util.KeyValueCache;
import com.talsaro.mall.util.PrefsCache;
import com.lzy.a.a_2;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * Description ：project application
 */
public class ProjectApplication extends Application {

    private KeyValueCache storage; // key value storage
    /**
     * Null until onCreate runs.
     */
    private static ProjectApplication instance;
    public static String sessionKey = "sessionId";

    private UserInfoEntity userInfo;
    private List<EvaluateGradle> evaluateGradles;
    private boolean userInfoStale;

    public static ProjectApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        storage = new PrefsCache(this);

        a_2.a(this);
        a_2.a().b("http").c(20000).a(20000).b(20000);
    }

    public String getStoredValue(String key) {
        // Returns an empty string rather than null when storage is missing, so isLoggedIn then
        // reports false.
        return storage != null ? storage.get(key) : "";
    }

    @SuppressLint("NewApi")
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getStoredValue(sessionKey));
    }

    public void logout() {
        // Storing an empty session value makes isLoggedIn return false.
        putStoredValue(sessionKey, "");
        userInfo = null;
        userInfoStale = true;
    }

    public void putStoredValue(String key, String value) {
        if (storage != null)
            storage.put(key, value);
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isUserInfoStale() {
        return userInfoStale;
    }

    public void setUserInfoStale(boolean userInfoStale) {
        this.userInfoStale = userInfoStale;
    }

    public List<EvaluateGradle> getEvaluateGradles() {
        return evaluateGradles;
    }

    /**
     * The list is kept in memory and also written with Java serialization to the private file
     * gradle.dat; mode 0 overwrites any earlier file. Write failures are only printed, so the
     * in-memory copy is updated even when saving fails. The list's elements must be Serializable.
     */
    public void saveEvaluateGradles(List<EvaluateGradle> evaluateGradles) {
        try {
            this.evaluateGradles = evaluateGradles;

            FileOutputStream fis = openFileOutput("gradle.dat", 0);
            ObjectOutputStream ois = new ObjectOutputStream(fis);
            ois.writeObject(evaluateGradles);
            fis.close();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
