/*
 * Carries the checkout summary for one store: delivery address, price totals, goods count, the
 * chosen coupon, point and bean usage, the shipping options and the cart goods. It implements
 * Parcelable so it can pass between Android components. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * The string getters turn null into "" except getBeansNumCount, which also maps an empty value to
 * "0". The two list getters return the stored list, which may be null.
 */
package com.talsaro.mall.entity.result;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talsaro.mall.entity.CartGoodsEntity;
import com.talsaro.mall.entity.TransportEntity;

import java.util.List;

public class BalanceAccountResult implements Parcelable {
    private String addressId;                 //地址id
    private String trueName;                  //真实姓名
    private String mobPhone;                  //手机号
    private String areaInfo;                  //区域名
    private String address;                   //地址

    /**
     * No method here computes or checks this total; it holds whatever text the constructor, setter
     * or parcel gave it.
     */
    private String totalPrice;                //总金额，包括运费+商品金额 +积分抵掉的金额
    private String goodsPrice;                //总商品金额
    private String goodsNumCount;             //总商品数量

    private String storeId;                   //商品店铺id
    private String storeName;                 //店铺名称

    private String couponId;                  //优惠券code
    private String couponTitle;               //优惠券标题
    private String couponPrice;               //优惠券对应的价格
    private String couponInfo;                //优惠券使用条件说明

    /**
     * An unset flag reads back as "", which is neither "0" nor "1", so test for "1" instead of
     * testing for "0".
     */
    private String isPayPoint;                //是否有积分0不使用1使用
    private String pointBalance;              //积分支付金额
    private String pointText;                 //使用积分数量

    private String beansNumCount;               //最大豆豆使用量

    /**
     * Both lists need Parcelable elements with a CREATOR, because writeToParcel uses
     * writeTypedList and the Parcel constructor rebuilds them with createTypedArrayList.
     */
    private List<TransportEntity> transport;    //运费列表
    private List<CartGoodsEntity> goodsList;

    /**
     * Parameters follow the field declaration order and each is stored as given; neither list is
     * copied, so later changes to a passed list show through getTransport or getGoodsList.
     */
    public BalanceAccountResult(String addressId, String trueName, String mobPhone, String areaInfo, String address,
                                String totalPrice, String goodsPrice, String goodsNumCount,
                                String storeId, String storeName,
                                String couponId, String couponTitle, String couponPrice, String couponInfo,
                                String isPayPoint, String pointBalance, String pointText, String beansNumCount,
                                List<TransportEntity> transport, List<CartGoodsEntity> goodsList) {
        this.addressId = addressId;
        this.trueName = trueName;
        this.mobPhone = mobPhone;
        this.areaInfo = areaInfo;
        this.address = address;
        this.totalPrice = totalPrice;
        this.goodsPrice = goodsPrice;
        this.goodsNumCount = goodsNumCount;
        this.storeId = storeId;
        this.storeName = storeName;
        this.couponId = couponId;
        this.couponTitle = couponTitle;
        this.couponPrice = couponPrice;
        this.couponInfo = couponInfo;
        this.isPayPoint = isPayPoint;
        this.pointBalance = pointBalance;
        this.pointText = pointText;
        this.beansNumCount = beansNumCount;
        this.transport = transport;
        this.goodsList = goodsList;
    }

    /**
     * Leaves every field null, so the string getters return "" (or "0" for beans) and the list
     * getters return null until setters run.
     */
    public BalanceAccountResult() {
    }

    public String getAddressId() {
        return addressId == null ? "" : addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getTrueName() {
        return trueName == null ? "" : trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getMobPhone() {
        return mobPhone == null ? "" : mobPhone;
    }

    public void setMobPhone(String mobPhone) {
        this.mobPhone = mobPhone;
    }

    public String getAreaInfo() {
        return areaInfo == null ? "" : areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTotalPrice() {
        return totalPrice == null ? "" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getGoodsNumCount() {
        return goodsNumCount == null ? "" : goodsNumCount;
    }

    public void setGoodsNumCount(String goodsNumCount) {
        this.goodsNumCount = goodsNumCount;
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

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponTitle() {
        return couponTitle == null ? "" : couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponPrice() {
        return couponPrice == null ? "" : couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponInfo() {
        return couponInfo == null ? "" : couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getIsPayPoint() {
        return isPayPoint == null ? "" : isPayPoint;
    }

    public void setIsPayPoint(String isPayPoint) {
        this.isPayPoint = isPayPoint;
    }

    public String getPointBalance() {
        return pointBalance == null ? "" : pointBalance;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public String getPointText() {
        return pointText == null ? "" : pointText;
    }

    public void setPointText(String pointText) {
        this.pointText = pointText;
    }

    public List<TransportEntity> getTransport() {
        return transport;
    }

    public void setTransport(List<TransportEntity> transport) {
        this.transport = transport;
    }

    public List<CartGoodsEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CartGoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public String getGoodsPrice() {
        return goodsPrice == null ? "" : goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getBeansNumCount() {
        // TextUtils.isEmpty is true for null and for zero length, so both become "0"; any other
        // text, even " ", is returned as is. For example, "" gives "0" and "12" gives "12".
        return TextUtils.isEmpty(beansNumCount) ? "0" : beansNumCount;
    }

    public void setBeansNumCount(String beansNumCount) {
        this.beansNumCount = beansNumCount;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract: each readString in the Parcel constructor takes the next
        // value, so adding, removing or reordering a field here needs the same change there, or
        // values shift into the wrong fields. writeString accepts null, and readString returns it
        // as null.
        dest.writeString(this.addressId);
        dest.writeString(this.trueName);
        dest.writeString(this.mobPhone);
        dest.writeString(this.areaInfo);
        dest.writeString(this.address);
        dest.writeString(this.totalPrice);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.goodsNumCount);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.couponId);
        dest.writeString(this.couponTitle);
        dest.writeString(this.couponPrice);
        dest.writeString(this.couponInfo);
        dest.writeString(this.isPayPoint);
        dest.writeString(this.pointBalance);
        dest.writeString(this.pointText);
        dest.writeString(this.beansNumCount);
        // writeTypedList records a null list as -1, which createTypedArrayList turns back into
        // null, so a missing list comes back as null, not as an empty list.
        dest.writeTypedList(this.transport);
        dest.writeTypedList(this.goodsList);
    }

    /**
     * Called from CREATOR.createFromParcel; it must read in exactly the order writeToParcel wrote.
     */
    protected BalanceAccountResult(Parcel in) {
        this.addressId = in.readString();
        this.trueName = in.readString();
        this.mobPhone = in.readString();
        this.areaInfo = in.readString();
        this.address = in.readString();
        this.totalPrice = in.readString();
        this.goodsPrice = in.readString();
        this.goodsNumCount = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.couponId = in.readString();
        this.couponTitle = in.readString();
        this.couponPrice = in.readString();
        this.couponInfo = in.readString();
        this.isPayPoint = in.readString();
        this.pointBalance = in.readString();
        this.pointText = in.readString();
        this.beansNumCount = in.readString();
        // Uses the element types' CREATOR fields; if these do not match what writeTypedList wrote,
        // the rest of the parcel is misread.
        this.transport = in.createTypedArrayList(TransportEntity.CREATOR);
        this.goodsList = in.createTypedArrayList(CartGoodsEntity.CREATOR);
    }

    /**
     * Android looks up this static field by name to recreate instances, for example when the
     * object is read back from a Bundle or an Intent extra.
     */
    public static final Parcelable.Creator<BalanceAccountResult> CREATOR = new Parcelable.Creator<BalanceAccountResult>() {
        @Override
        public BalanceAccountResult createFromParcel(Parcel source) {
            return new BalanceAccountResult(source);
        }

        @Override
        public BalanceAccountResult[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a typed array is read
            // from a Parcel.
            return new BalanceAccountResult[size];
        }
    };
}
