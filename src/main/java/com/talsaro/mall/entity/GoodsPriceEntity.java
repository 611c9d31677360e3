/*
 * Holds a low price, a high price and a percent as strings. It does no parsing and does not check
 * that low is below high. Each getter returns "" when its field is null.
 */
package com.talsaro.mall.entity;

public class GoodsPriceEntity {
    private String lowPrice;
    private String highPrice;
    private String percent;

    public GoodsPriceEntity() {
    }

    public GoodsPriceEntity(String lowPrice, String highPrice, String percent) {
        this.lowPrice = lowPrice;
        this.highPrice = highPrice;
        this.percent = percent;
    }

    public String getLowPrice() {
        return lowPrice == null ? "" : lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getHighPrice() {
        return highPrice == null ? "" : highPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public String getPercent() {
        // Returns "" rather than "0" when unset, so callers parsing it as a number must handle the
        // empty case.
        return percent == null ? "" : percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
