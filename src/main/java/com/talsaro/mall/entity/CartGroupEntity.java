/*
 * Holds one item inside a grouped cart entry, where it is nested in CartGoodsEntity's group list,
 * and parcels its fields in a fixed order shared by writeToParcel and the Parcel constructor. Its
 * getters turn null into "" for every string field, including the prices.
 */
package com.talsaro.mall.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.talsaro.mall.R;

import java.util.List;

/**
 * 购物车组合商品实体对象
 */

public class CartGroupEntity implements Parcelable{
    private String goodsId;
    private String goodsName;
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String goodsImage;
    /**
     * Spec values, joined for display by getSpecInfoString.
     */
    private List<String> specInfo;

    /**
     * Keeps the spec list by reference.
     */
    public CartGroupEntity(String goodsId, String goodsName, String goodsStorePrice, String goodsMarketPrice, String goodsImage,List<String> specInfo) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsImage = goodsImage;
        this.specInfo = specInfo;
    }

    public CartGroupEntity() {
    }

    public String getGoodsId() {
        return goodsId==null?"":goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName==null?"":goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsStorePrice() {
        // Null gives "" here, not "0.00" as in CartGoodsEntity, so any code that parses this as a
        // number must handle an empty string.
        return goodsStorePrice==null?"":goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice==null?"":goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsImage() {
        return goodsImage==null?"":goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    /**
     * May be null; the stored list itself is returned.
     */
    public List<String> getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(List<String> specInfo) {
        this.specInfo = specInfo;
    }

    /**
     * Puts the space_str resource between entries, with none at the end; one entry gives that
     * entry alone, and a null or empty list gives "".
     */
    public String getSpecInfoString(Context context){
        int infoSize = specInfo==null?0:specInfo.size();
        String specInfoStr="";
        for(int i=0;i<infoSize;i++){
            specInfoStr += specInfo.get(i);
            if(i!=infoSize-1){
                specInfoStr += context.getString(R.string.space_str);
            }
        }
        return specInfoStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor, because CartGoodsEntity reads these items back
        // through CREATOR.
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsStorePrice);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.goodsImage);
        dest.writeStringList(this.specInfo);
    }

    protected CartGroupEntity(Parcel in) {
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsStorePrice = in.readString();
        this.goodsMarketPrice = in.readString();
        this.goodsImage = in.readString();
        // A list written as null comes back null.
        this.specInfo = in.createStringArrayList();
    }

    /**
     * Used by CartGoodsEntity.createTypedArrayList to rebuild its group list.
     */
    public static final Creator<CartGroupEntity> CREATOR = new Creator<CartGroupEntity>() {
        @Override
        public CartGroupEntity createFromParcel(Parcel source) {
            return new CartGroupEntity(source);
        }

        @Override
        public CartGroupEntity[] newArray(int size) {
            return new CartGroupEntity[size];
        }
    };
}
