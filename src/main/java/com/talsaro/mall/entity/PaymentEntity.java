/*
 * Holds a payment channel as id, code, name, logo and description strings, exposed through getters
 * that return "" for null. It implements Parcelable, with one fixed field order shared by
 * writeToParcel and the Parcel constructor. Unlike PayMethodEntity, it has a code field, a
 * description instead of a message, and no all-arguments constructor, so instances are filled
 * through setters or a Parcel.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentEntity implements Parcelable {

    private String paymentId;
    private String paymentCode;
    private String paymentName;
    private String paymentLogo;
    private String paymentDesc;

    public String getPaymentId() {
        return paymentId == null ? "" : paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * A missing code reads as "", so comparing it with any non-empty code fails rather than
     * throwing.
     */
    public String getPaymentCode() {
        return paymentCode == null ? "" : paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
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

    public String getPaymentDesc() {
        return paymentDesc == null ? "" : paymentDesc;
    }

    public void setPaymentDesc(String paymentDesc) {
        this.paymentDesc = paymentDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order id, code, name, logo, description; the Parcel constructor must read back in
        // exactly this order.
        dest.writeString(this.paymentId);
        dest.writeString(this.paymentCode);
        dest.writeString(this.paymentName);
        dest.writeString(this.paymentLogo);
        dest.writeString(this.paymentDesc);
    }

    /**
     * Leaves every field null, so each getter returns "" until a setter runs.
     */
    public PaymentEntity() {
    }

    /**
     * Reads mirror writeToParcel. A field added to one side but not the other would shift later
     * values, putting the code into paymentName, for instance.
     */
    protected PaymentEntity(Parcel in) {
        this.paymentId = in.readString();
        this.paymentCode = in.readString();
        this.paymentName = in.readString();
        this.paymentLogo = in.readString();
        this.paymentDesc = in.readString();
    }

    public static final Parcelable.Creator<PaymentEntity> CREATOR = new Parcelable.Creator<PaymentEntity>() {
        @Override
        public PaymentEntity createFromParcel(Parcel source) {
            return new PaymentEntity(source);
        }

        @Override
        public PaymentEntity[] newArray(int size) {
            // Returns an array of nulls of the requested length for typed Parcel array reads.
            return new PaymentEntity[size];
        }
    };
}
