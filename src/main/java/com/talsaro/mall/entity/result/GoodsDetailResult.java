/*
 * Carries the data for one goods detail page: the goods entity plus store details, the viewer's
 * follow flag and counts, all held as strings. It implements Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must write and read the
 * fields in exactly the same order. CREATOR hands reconstruction to GoodsDetailResultCreator,
 * which calls that constructor. Most string getters replace null with "", and the two count
 * getters replace null or empty with "0".
 */
package com.talsaro.mall.entity.result;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talsaro.mall.entity.GoodsDetailEntity;

public class GoodsDetailResult implements Parcelable {
    private String goodsId;
    private String storeTel;// 客服电话

    private String memberName;

    private String shareUrl;// 分享连接

    public String getStoreTel() {
        return storeTel;
    }

    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    private String storeId;
    private String storeName;
    private String myConcern;// 是否已关注，"1" 表示已关注
    private GoodsDetailEntity goods;// 当前的商品详情
    private String storeLabel;// 店铺标签
    private String concernNum;// 当前关注了该商品的人数。只是一个数字
    private String storeGoodsNum;// 当前店铺的全部商品数量

    /**
     * storeTel, memberName and shareUrl are not parameters here and stay null until their setters
     * run.
     */
    public GoodsDetailResult(String goodsId, String storeId, String storeName, String myConcern, GoodsDetailEntity goods, String storeLabel, String concernNum, String storeGoodsNum) {
        this.goodsId = goodsId;
        this.storeId = storeId;
        this.storeName = storeName;
        this.myConcern = myConcern;
        this.goods = goods;
        this.storeLabel = storeLabel;
        this.concernNum = concernNum;
        this.storeGoodsNum = storeGoodsNum;
    }

    public GoodsDetailResult() {
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public GoodsDetailEntity getGoods() {
        return goods;
    }

    public void setGoods(GoodsDetailEntity goods) {
        this.goods = goods;
    }

    public String getMyConcern() {
        return myConcern == null ? "" : myConcern;
    }

    public void setMyConcern(String myConcern) {
        this.myConcern = myConcern;
    }

    public String getStoreLabel() {
        return storeLabel == null ? "" : storeLabel;
    }

    public void setStoreLabel(String storeLabel) {
        this.storeLabel = storeLabel;
    }

    public String getConcernNum() {
        // TextUtils.isEmpty treats both null and "" as empty, so either yields "0"; any other
        // value, even a non-numeric one, is returned as is.
        return TextUtils.isEmpty(concernNum) ? "0" : concernNum;
    }

    public void setConcernNum(String concernNum) {
        this.concernNum = concernNum;
    }

    public String getStoreGoodsNum() {
        return TextUtils.isEmpty(storeGoodsNum) ? "0" : storeGoodsNum;
    }

    public void setStoreGoodsNum(String storeGoodsNum) {
        this.storeGoodsNum = storeGoodsNum;
    }

    public boolean isAttention() {
        // True only for the exact string "1"; null, "", "0" or anything else count as not
        // followed. The isEmpty check comes first so equals is never called on null.
        return !TextUtils.isEmpty(myConcern) && myConcern.equals("1");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.myConcern);
        dest.writeParcelable(this.goods, flags);
        dest.writeString(this.storeLabel);
        dest.writeString(this.concernNum);
        dest.writeString(this.storeGoodsNum);
        dest.writeString(this.storeTel);
        dest.writeString(this.memberName);
        dest.writeString(this.shareUrl);
    }

    protected GoodsDetailResult(Parcel in) {
        this.goodsId = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.myConcern = in.readString();
        // Passes GoodsDetailEntity's class loader so the nested parcelable's class can be resolved
        // while unparcelling.
        this.goods = in.readParcelable(GoodsDetailEntity.class.getClassLoader());
        this.storeLabel = in.readString();
        this.concernNum = in.readString();
        this.storeGoodsNum = in.readString();
        this.storeTel = in.readString();
        this.memberName = in.readString();
        this.shareUrl = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<GoodsDetailResult> CREATOR = new GoodsDetailResultCreator();
}
