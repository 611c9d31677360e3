/*
 * Rebuilds a SpecTagResult from a Parcel through its protected constructor and allocates
 * SpecTagResult arrays of the requested size.
 */
package com.talsaro.mall.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

final class SpecTagResultCreator implements Parcelable.Creator<SpecTagResult> {

    @Override
    public SpecTagResult createFromParcel(Parcel source) {
        return new SpecTagResult(source);
    }

    @Override
    public SpecTagResult[] newArray(int size) {
        return new SpecTagResult[size];
    }
}
