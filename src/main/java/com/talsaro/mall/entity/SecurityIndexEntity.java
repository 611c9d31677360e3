/*
 * Holds three strings describing a user's security settings: the payment password field, the
 * default mobile number and the real-name authentication status. Getters return an empty string
 * when a field is unset, while toString prints the raw fields.
 */
package com.talsaro.mall.entity;

/**
 * Payment_password	不能为空	支付密码
 Mobile	不能为空	默认手机号
 Real_name_authentication	不能为空	是否完成认证
 */

public class SecurityIndexEntity {

    private String paymentPassword;
    private String mobile;
    private String realNameAuthentication;

    @Override
    public String toString() {
        // The label printed is SecurityIndex rather than the class name, and unset fields appear
        // as "null".
        return "SecurityIndex{" +
                "paymentPassword='" + paymentPassword + '\'' +
                ", mobile='" + mobile + '\'' +
                ", realNameAuthentication='" + realNameAuthentication + '\'' +
                '}';
    }

    public String getPaymentPassword() {
        return paymentPassword==null?"":paymentPassword;
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealNameAuthentication() {
        return realNameAuthentication==null?"":realNameAuthentication;
    }

    public void setRealNameAuthentication(String realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }
}
