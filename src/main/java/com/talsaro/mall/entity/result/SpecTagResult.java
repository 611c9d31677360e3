/*
 * Carries the data for the spec selection screen: goods id, store id and name, the selected goods
 * entity and its spec tag list. It is Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR hands
 * reconstruction to SpecTagResultCreator. The string getters return "" for null.
 */
package com.talsaro.mall.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsaro.mall.entity.SpecTagEntity;
import com.talsaro.mall.entity.SpecTagGoodsEntity;

import java.util.List;

/***
 * [g] 规格选择界面的请求结果封装类
 *
 * 当前选中的商品详情
 * 当前规格的标签列表
 */

public class SpecTagResult implements Parcelable {
    private String goodsId;             // 商品id
    private String storeId;             // 店铺id
    private String storeName;           // 店铺名称
    private SpecTagGoodsEntity goods;// 商品详情
    private List<SpecTagEntity> specList;// 规格列表


    public SpecTagResult(String goodsId,String storeId,String storeName, SpecTagGoodsEntity goods, List<SpecTagEntity> specList) {
        this.goodsId = goodsId;
        this.storeId = storeId;
        this.storeName = storeName;
        this.goods = goods;
        this.specList = specList;
    }

    public SpecTagResult() {
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public SpecTagGoodsEntity getGoods() {
        return goods;
    }

    public void setGoods(SpecTagGoodsEntity goods) {
        this.goods = goods;
    }

    public List<SpecTagEntity> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecTagEntity> specList) {
        this.specList = specList;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeParcelable(this.goods, flags);
        // writeTypedList writes each element through its own writeToParcel. The matching read
        // relies on SpecTagEntity.CREATOR producing the same layout.
        dest.writeTypedList(this.specList);
    }

    protected SpecTagResult(Parcel in) {
        this.goodsId = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.goods = in.readParcelable(SpecTagGoodsEntity.class.getClassLoader());
        // Builds an ArrayList through SpecTagEntity.CREATOR. It returns null when a null list was
        // written, so specList can still be null after unparcelling.
        this.specList = in.createTypedArrayList(SpecTagEntity.CREATOR);
    }

    public static final Creator<SpecTagResult> CREATOR = new SpecTagResultCreator();
}
