/*
 * Rebuilds a GoodsDetailResult from a Parcel through its protected constructor and allocates typed
 * arrays of the requested size.
 */
package com.talsaro.mall.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

final class GoodsDetailResultCreator implements Parcelable.Creator<GoodsDetailResult> {

    @Override
    public GoodsDetailResult createFromParcel(Parcel source) {
        return new GoodsDetailResult(source);
    }

    @Override
    public GoodsDetailResult[] newArray(int size) {
        return new GoodsDetailResult[size];
    }
}
