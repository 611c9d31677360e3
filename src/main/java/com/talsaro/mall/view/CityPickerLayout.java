/*
 * Three-wheel province, city and district picker whose wheels come from an inflated layout, each
 * with its own selection listener. setActivity starts the chain by requesting the top-level areas,
 * and an AddressLoadCallback receives each result together with this layout, the activity and the
 * level. The list, selection and index fields are package-visible, and this class itself only
 * reads the selections through the getters.
 */
package com.talsaro.mall.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.AddressEntity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.wheelview.WheelEntity;
import com.talsaro.mall.view.wheelview.WheelView;
import com.lzy.a.f.b;

import java.util.ArrayList;

public class CityPickerLayout extends LinearLayout {

    private Activity activity;
    WheelView provinceWheel;
    WheelView cityWheel;
    WheelView districtWheel;
    ArrayList<AddressEntity> provinces;
    ArrayList<AddressEntity> cities;
    ArrayList<AddressEntity> districts;

    WheelEntity selectedDistrict;
    WheelEntity selectedCity;
    WheelEntity selectedProvince;

    /**
     * Start at -1, which is not a valid list index.
     */
    int provinceIndex = -1;
    int cityIndex = -1;
    int districtIndex = -1;

    public CityPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityPickerLayout(Context context) {
        this(context, null);
    }

    /**
     * The activity must be set before loading because it is handed to the load callback; the first
     * request uses level 0 and parent id "0".
     */
    public void setActivity(Activity activity){
        this.activity = activity;
        loadAddresses(0, "0");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_city_picker, this);
        provinceWheel = (WheelView) findViewById(R.id.province_wv);
        cityWheel = (WheelView) findViewById(R.id.city_wv);
        districtWheel = (WheelView) findViewById(R.id.dis_wv);
        provinceWheel.setOnWheelViewListener(new ProvinceSelectListener(this));
        cityWheel.setOnWheelViewListener(new CitySelectListener(this));
        districtWheel.setOnWheelViewListener(new DistrictSelectListener(this));
    }

    /**
     * Returns null until inflation has found the wheel; otherwise it returns the last stored
     * selection, which may itself be null.
     */
    public WheelEntity getProvince() {
        return provinceWheel == null ? null : selectedProvince;
    }

    public WheelEntity getCity() {
        return cityWheel == null ? null : selectedCity;
    }

    public WheelEntity getDis() {
        return districtWheel == null ? null : selectedDistrict;
    }

    /**
     * id is the parent area whose children are requested, and level is passed through to the
     * callback along with this layout and the activity.
     */
    final void loadAddresses(int level, String id){
        b params = new b();
        params.a("parentId", id);
        HttpHelper.request("http://203.0.113.10:8200/mall-api/common/api/getChildren", "AddressSelectDialogFragment", params, new AddressLoadCallback(this, activity, level));
    }

    /**
     * Keeps the input order, so index i in the wheel list matches index i in the address list; an
     * empty list gives an empty result.
     */
    final ArrayList<WheelEntity> toWheelEntities(ArrayList<AddressEntity> addressEntities) {
        ArrayList<WheelEntity> wheelEntities = new ArrayList<>();
        for (int i = 0, size = addressEntities.size(); i < size; i++) {
            AddressEntity addressEntity = addressEntities.get(i);
            wheelEntities.add(new WheelEntity(addressEntity.getAreaId(), addressEntity.getAreaName()));
        }
        return wheelEntities;
    }

}
