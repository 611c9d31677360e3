/*
 * Read-only bank option with id, name and image URL, all strings, exposed through getters.
 */
package com.talsaro.mall.entity;

/**
 * @USE 可绑定的银行
 */
public class BankEntity {
    private String bankId;
    private String bankName;
    private String imageUrl;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
