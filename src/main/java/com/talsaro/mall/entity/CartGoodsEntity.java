/*
 * Holds one cart line item and parcels it so it can be passed between Android components. Every
 * field is stored as received, and most getters substitute a default when a value is null. A goods
 * entry can carry a nested list of CartGroupEntity items, which are parcelled through that class's
 * own writer and CREATOR. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, or every value read after the first mismatch lands in the wrong field.
 */
package com.talsaro.mall.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talsaro.mall.R;

import java.util.List;

/**
 * 购物车商品实体对象
 */

public class CartGoodsEntity implements Parcelable{
    /**
     * Raw group flag as received; isGroup() treats it as true only when the trimmed value equals
     * "Y".
     */
    private String isGroup;
    /**
     * Quantity kept as text; getGoodsNum returns "0" when null and a trimmed copy otherwise.
     */
    private String goodsNum;
    private String firstGcId;
    private String cartId;
    private String goodsId;
    private String goodsName;
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String goodsImage;
    private String goodsSpecId;
    private String specGoodsPrice;
    private List<String> goodsSpec;
    private List<CartGroupEntity> goodsGroupList;
    private String goodsBeans;
    /**
     * Selection state for this line only; nothing in this class keeps it in step with the store's
     * own flag.
     */
    private boolean isSelected;

    /**
     * Stores both lists by reference, so later edits to the caller's lists show up in this entity.
     */
    public CartGoodsEntity(String isGroup, String goodsNum, String firstGcId, String cartId, String goodsId, String goodsName, String goodsStorePrice, String goodsMarketPrice, String goodsImage, String goodsSpecId, String specGoodsPrice, List<String> goodsSpec, List<CartGroupEntity> goodsGroupList, String goodsBeans, boolean isSelected) {
        this.isGroup = isGroup;
        this.goodsNum = goodsNum;
        this.firstGcId = firstGcId;
        this.cartId = cartId;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsImage = goodsImage;
        this.goodsSpecId = goodsSpecId;
        this.specGoodsPrice = specGoodsPrice;
        this.goodsSpec = goodsSpec;
        this.goodsGroupList = goodsGroupList;
        this.goodsBeans = goodsBeans;
        this.isSelected = isSelected;
    }

    /**
     * Leaves every field null, and the getters then supply their defaults.
     */
    public CartGoodsEntity() {
    }

    public String getGoodsNum() {
    	// Example: " 3 " gives "3", and null gives "0", but "" stays "" because only null is
    	// replaced.
    	return goodsNum==null?"0":goodsNum.trim();
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getFirstGcId() {
    	return firstGcId==null?"":firstGcId;
    }

    public void setFirstGcId(String firstGcId) {
        this.firstGcId = firstGcId;
    }

    public String getCartId() {
    	return cartId==null?"":cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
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
        // TextUtils.isEmpty treats null and "" alike, so both give "0.00".
        return TextUtils.isEmpty(goodsStorePrice)?"0.00":goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
    	return TextUtils.isEmpty(goodsMarketPrice)?"0.00":goodsMarketPrice;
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

    public String getGoodsSpecId() {
    	return goodsSpecId==null?"":goodsSpecId;
    }

    public void setGoodsSpecId(String goodsSpecId) {
        this.goodsSpecId = goodsSpecId;
    }

    public String getSpecGoodsPrice() {
    	// Only null is replaced here, so an empty spec price comes back as "" rather than "0.00",
    	// unlike the store and market prices.
    	return specGoodsPrice==null?"0.00":specGoodsPrice;
    }

    public void setSpecGoodsPrice(String specGoodsPrice) {
        this.specGoodsPrice = specGoodsPrice;
    }

    /**
     * May return null; the caller gets the stored list itself, not a copy.
     */
    public List<String> getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(List<String> goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    /**
     * Returns the raw flag, possibly null, whereas isGroup() below gives the parsed boolean.
     */
    public String getIsGroup() { return isGroup;}
    public void setIsGroup(String isGroup) {this.isGroup = isGroup;}

    public List<CartGroupEntity> getGoodsGroupList() {
        return goodsGroupList;
    }

    public void setGoodsGroupList(List<CartGroupEntity> goodsGroupList) {
        this.goodsGroupList = goodsGroupList;
    }

    public String getGoodsBeans() {
    	return goodsBeans==null?"":goodsBeans;
    }

    public void setGoodsBeans(String goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Joins the specs with the space_str resource between entries and none after the last; for
     * ["Red","XL"] the result is "Red", then the separator, then "XL"; a null or empty list gives
     * "".
     */
    public String getSpecInfoString(Context context){
    	int specSize = goodsSpec==null ? 0 : goodsSpec.size();
    	String specInfo="";
    	for(int i=0;i<specSize;i++){
			specInfo+=goodsSpec.get(i);
			if(i!=specSize-1){
				specInfo+=context.getString(R.string.space_str);
			}
    	}
    	return specInfo;
	}

	public boolean isGroup(){
		// Case-sensitive after trimming: " Y " gives true, "y" or null gives false.
		return TextUtils.isEmpty(isGroup)?false:isGroup.trim().equals("Y");
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isGroup);
        dest.writeString(this.goodsNum);
        dest.writeString(this.firstGcId);
        dest.writeString(this.cartId);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsStorePrice);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.goodsImage);
        dest.writeString(this.goodsSpecId);
        dest.writeString(this.specGoodsPrice);
        dest.writeStringList(this.goodsSpec);
        dest.writeTypedList(this.goodsGroupList);
        dest.writeString(this.goodsBeans);
        // The boolean is written as byte 1 or 0, and the constructor reads any non-zero byte as
        // true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them.
     */
    protected CartGoodsEntity(Parcel in) {
        this.isGroup = in.readString();
        this.goodsNum = in.readString();
        this.firstGcId = in.readString();
        this.cartId = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsStorePrice = in.readString();
        this.goodsMarketPrice = in.readString();
        this.goodsImage = in.readString();
        this.goodsSpecId = in.readString();
        this.specGoodsPrice = in.readString();
        // A list written as null is read back as null, so getGoodsSpec can still return null after
        // unparcelling.
        this.goodsSpec = in.createStringArrayList();
        this.goodsGroupList = in.createTypedArrayList(CartGroupEntity.CREATOR);
        this.goodsBeans = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; CartStoreEntity uses it to rebuild its goods list.
     */
    public static final Creator<CartGoodsEntity> CREATOR = new Creator<CartGoodsEntity>() {
        @Override
        public CartGoodsEntity createFromParcel(Parcel source) {
            return new CartGoodsEntity(source);
        }

        @Override
        public CartGoodsEntity[] newArray(int size) {
            return new CartGoodsEntity[size];
        }
    };
}
