/*
 * Holds one product's detail fields as strings and passes them between Android components as a
 * Parcelable. The getters replace missing values with display defaults. The Parcel constructor and
 * writeToParcel must handle the ten fields in the same order, and CREATOR rebuilds an instance by
 * calling that constructor.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class GoodsDetailEntity implements Parcelable{
    private String beansCount;//赠送鹭豆
    private String taskUrl;//任务详情地址
    private String goodsBeans;//商品价格
    private String goodsName;//商品名称
    private String goodsStorePrice;//商品销售价格
    private String goodsMarketPrice;//商品原价
    private String goodsImage;//商品主图
    /**
     * Returned as stored, so it may be null. A null list written with writeStringList comes back
     * as null from createStringArrayList.
     */
    private List<String> goodsImageMore;//商品更多
    private String goodsTransfreeCharge;//商品是否包邮
    private String salenum;//商品销量

    public GoodsDetailEntity() {
    }

    public GoodsDetailEntity(String beansCount, String taskUrl, String goodsBeans, String goodsName, String goodsStorePrice, String goodsMarketPrice, String goodsImage, List<String> goodsImageMore, String goodsTransfreeCharge, String salenum) {
        this.beansCount = beansCount;
        this.taskUrl = taskUrl;
        this.goodsBeans = goodsBeans;
        this.goodsName = goodsName;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsImage = goodsImage;
        this.goodsImageMore = goodsImageMore;
        this.goodsTransfreeCharge = goodsTransfreeCharge;
        this.salenum = salenum;
    }


    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * 判断price是否有值，没有则返回默认价"0.00"，有则返回price值
     */
    public String getGoodsStorePrice() {
        // TextUtils.isEmpty treats both null and "" as missing, unlike the null-only checks in the
        // other getters. An empty string from the server therefore also becomes "0.00".
        return TextUtils.isEmpty(goodsStorePrice) ? "0.00" : goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        // Same rule as the store price: both null and "" give "0.00".
        return TextUtils.isEmpty(goodsMarketPrice) ? "0.00" : goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsImage() {
        return goodsImage == null ? "" : goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public List<String> getGoodsImageMore() {
        return goodsImageMore;
    }

    public void setGoodsImageMore(List<String> goodsImageMore) {
        this.goodsImageMore = goodsImageMore;
    }

    public String getGoodsTransfreeCharge() {
        return goodsTransfreeCharge == null ? "" : goodsTransfreeCharge;
    }

    public void setGoodsTransfreeCharge(String goodsTransfreeCharge) {
        this.goodsTransfreeCharge = goodsTransfreeCharge;
    }

    public String getSalenum() {
        return salenum == null ? "" : salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getBeansCount() {
        // Null or "" gives "0", so the count can always be shown or parsed as a number string.
        return TextUtils.isEmpty(beansCount) ? "0" : beansCount;
    }

    public void setBeansCount(String beansCount) {
        this.beansCount = beansCount;
    }

    public String getTaskUrl() {
        return taskUrl == null ? "" : taskUrl;
    }

    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
    }

    public String getGoodsBeans() {
        // Null or "" gives "0", the same default as beansCount.
        return TextUtils.isEmpty(goodsBeans) ? "0" : goodsBeans;
    }

    public void setGoodsBeans(String goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering one side shifts every later value into the wrong field.
     */
    protected GoodsDetailEntity(Parcel in) {
        beansCount = in.readString();
        taskUrl = in.readString();
        goodsBeans = in.readString();
        goodsName = in.readString();
        goodsStorePrice = in.readString();
        goodsMarketPrice = in.readString();
        goodsImage = in.readString();
        goodsImageMore = in.createStringArrayList();
        goodsTransfreeCharge = in.readString();
        salenum = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields rather than the getters. Null and empty values survive the round
        // trip unchanged, and the defaults apply again only when read through the getters.
        dest.writeString(beansCount);
        dest.writeString(taskUrl);
        dest.writeString(goodsBeans);
        dest.writeString(goodsName);
        dest.writeString(goodsStorePrice);
        dest.writeString(goodsMarketPrice);
        dest.writeString(goodsImage);
        dest.writeStringList(goodsImageMore);
        dest.writeString(goodsTransfreeCharge);
        dest.writeString(salenum);
    }

    /**
     * The Parcelable contract requires this static field. Android uses it to rebuild instances and
     * arrays when unparcelling.
     */
    public static final Creator<GoodsDetailEntity> CREATOR = new Creator<GoodsDetailEntity>() {
        @Override
        public GoodsDetailEntity createFromParcel(Parcel in) {
            return new GoodsDetailEntity(in);
        }

        @Override
        public GoodsDetailEntity[] newArray(int size) {
            return new GoodsDetailEntity[size];
        }
    };
}
