/*
 * Hooks a host implements to learn of finished or passed verification steps and to toggle
 * progress.
 */
package com.talsaro.mall.fragment;

/**
 * 执行验证请求时的回调接口
 */
public interface VerifyCallback {
    void onStepFinished();

    void onIdentityVerified();

    void onCodeVerified();

    void setProgressVisible(boolean visible);
}
