/*
 * Holds one logistics option, an id, a name and a price, as strings, and is Parcelable so it can
 * be written to and rebuilt from a Parcel. Getters return "" for a null id or name but "0" for a
 * null price, so an unset price reads as zero.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName: TransportEntity
 * @Description: 物流信息
 */

public class TransportEntity implements Parcelable {

    private String transportId;     //	Transport_id	string	不能为空	物流ID
    private String transportName;   //	Transport_name	string	不能为空	物流名称
    private String transportPrice;  //	Transport_price	string	不能为空	物流价格

    public TransportEntity() {
    }

    public TransportEntity(String transportId, String transportName, String transportPrice) {
        this.transportId = transportId;
        this.transportName = transportName;
        this.transportPrice = transportPrice;
    }

    public String getTransportId() {
        return transportId==null?"":transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getTransportName() {
        return transportName==null?"":transportName;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }

    public String getTransportPrice() {
        // Defaulting to "0" lets callers parse or add the price without handling an empty string;
        // a price stored as an empty, non-null string is still returned as "".
        return transportPrice==null?"0":transportPrice;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

    public static final Creator<TransportEntity> CREATOR = new Creator<TransportEntity>() {
        @Override
        public TransportEntity createFromParcel(Parcel in) {
            return new TransportEntity(in);
        }

        @Override
        public TransportEntity[] newArray(int size) {
            return new TransportEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(transportId);
        parcel.writeString(transportName);
        parcel.writeString(transportPrice);
    }
    /**
     * Reads the strings in the order writeToParcel writes them: id, name, price. Changing one
     * method's order without the other would swap values on the receiving side.
     */
    protected TransportEntity(Parcel in) {
        transportId = in.readString();
        transportName = in.readString();
        transportPrice = in.readString();
    }
}
