/*
 * Describes a payment option with id, name, logo and message strings; each getter returns "" in
 * place of null. It implements Parcelable so an option can be written into a Parcel and rebuilt by
 * CREATOR, with writeToParcel and the Parcel constructor sharing one fixed field order.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PayMethodEntity implements Parcelable {

    private String paymentId;
    private String paymentName;
    private String paymentLogo;
    private String paymentMsg;

    public PayMethodEntity() {
    }

    /**
     * Argument order (id, name, logo, message) matches the parcel order.
     */
    public PayMethodEntity(String paymentId, String paymentName, String paymentLogo, String paymentMsg) {
        this.paymentId = paymentId;
        this.paymentName = paymentName;
        this.paymentLogo = paymentLogo;
        this.paymentMsg = paymentMsg;
    }

    public String getPaymentId() {
        return paymentId == null ? "" : paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentName() {
        return paymentName == null ? "" : paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPaymentLogo() {
        return paymentLogo == null ? "" : paymentLogo;
    }

    public void setPaymentLogo(String paymentLogo) {
        this.paymentLogo = paymentLogo;
    }

    public String getPaymentMsg() {
        return paymentMsg == null ? "" : paymentMsg;
    }

    public void setPaymentMsg(String paymentMsg) {
        this.paymentMsg = paymentMsg;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so zero is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, logo, message must match the reads in the Parcel constructor. A null
        // field travels as null, and the getters turn it into "" afterwards.
        dest.writeString(this.paymentId);
        dest.writeString(this.paymentName);
        dest.writeString(this.paymentLogo);
        dest.writeString(this.paymentMsg);
    }

    /**
     * Reads in the write order. Reordering one side without the other shifts every value, for
     * example putting the name into paymentId and the logo into paymentName.
     */
    protected PayMethodEntity(Parcel in) {
        this.paymentId = in.readString();
        this.paymentName = in.readString();
        this.paymentLogo = in.readString();
        this.paymentMsg = in.readString();
    }

    public static final Parcelable.Creator<PayMethodEntity> CREATOR = new Parcelable.Creator<PayMethodEntity>() {
        @Override
        public PayMethodEntity createFromParcel(Parcel source) {
            return new PayMethodEntity(source);
        }

        @Override
        public PayMethodEntity[] newArray(int size) {
            // Returns a null-filled array of the requested size, as the Parcelable contract
            // expects.
            return new PayMethodEntity[size];
        }
    };
}
