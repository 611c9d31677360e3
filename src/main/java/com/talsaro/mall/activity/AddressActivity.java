/*
 * Edits an existing delivery address or enters a new one. initViews reads status, addressId and
 * fromOrder from the intent, and for status "1" it requests the stored address. The district row
 * opens a region picker dialog. The confirm button sends either a save or an update request built
 * from the current field text and the three region ids. Every request carries the
 * "AddressActivity" tag, which onDestroy cancels.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.dialog.AddressSelectDialogFragment;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ActivityStack;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;
import com.lzy.a.f.b;

public class AddressActivity extends BaseActivity {


    @Bind(R.id.tv_consignee)
    TextView mTvConsignee;
    @Bind(R.id.et_input_consignee)
    ClearEditText mEtInputConsignee;
    @Bind(R.id.rl_consignee)
    RelativeLayout mRlConsignee;
    @Bind(R.id.tv_contact_phone)
    TextView mTvContactPhone;
    @Bind(R.id.et_input_contact_phone)
    ClearEditText mEtInputContactPhone;
    @Bind(R.id.rl_contact_phone)
    RelativeLayout mRlContactPhone;
    @Bind(R.id.tv_district)
    TextView mTvDistrict;
    @Bind(R.id.et_input_district)
    TextView mEtInputDistrict;
    @Bind(R.id.rl_district)
    RelativeLayout mRlDistrict;
    @Bind(R.id.tv_detail_address)
    TextView mTvDetailAddress;
    @Bind(R.id.et_input_detail_address)
    ClearEditText mEtInputDetailAddress;
    @Bind(R.id.rl_detail_address)
    RelativeLayout mRlDetailAddress;
    @Bind(R.id.et_input_postalcode)
    ClearEditText mEtInputPostalcode;
    @Bind(R.id.tv_postalcode)
    TextView mTvPostalcode;
    @Bind(R.id.rl_postalcode)
    RelativeLayout mRlPostalcode;
    @Bind(R.id.tv_affirm)
    CheckEditTextEmptyButton mTvAffirm;
    @Bind(R.id.imageView)
    ImageView mImageView;
    /**
     * "1" edits an existing address, "2" creates a new one
     */
    String status;
    /**
     * Id of the address to edit
     */
    String addressId;
    /**
     * Whether opened from an order
     */
    boolean fromOrder;
    /**
     * These region ids are sent in both save and update requests. They start null and are read as
     * they stand when confirm is tapped.
     */
    String provinceId;
    String cityId;
    String areaId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_address);
        // Binding before super.onCreate means the view fields are set before any code the base
        // class runs in its onCreate.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The intent must carry a status extra, because status.equals runs on it here and again in
        // onClick. fromOrder falls back to false when the extra is absent.
        if (getIntent() != null) {
            status = getIntent().getStringExtra("status");
            addressId = getIntent().getStringExtra("addressId");
            fromOrder = getIntent().getBooleanExtra("fromOrder", false);
            // Only status "1" fetches the stored address, using addressId from the intent. Any
            // other status skips the fetch and sets an empty title.
            if (status.equals("1")) {
                setupTitleBar("\u7f16\u8f91\u5730\u5740");
                loadAddressDetail();
            } else {
                setupTitleBar("");
            }
        }
    }

    /**
     * Hands the confirm button the consignee, phone, detail address and district inputs. The
     * postal code input is not among them.
     */
    @Override
    protected void initData() {
        //监听文字变化
        mTvAffirm.setEditText(mEtInputConsignee, mEtInputContactPhone, mEtInputDetailAddress, mEtInputDistrict);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        ActivityStack.clear();
        HttpHelper.cancel("AddressActivity");
    }

    @OnClick({R.id.tv_affirm, R.id.rl_district})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_affirm:
                // A new address is saved when status is "2" or the screen came from an order,
                // whatever the status. For example, status "1" with fromOrder true calls
                // saveAddress, and status "1" with fromOrder false calls updateAddress.
                if (status.equals("2") || fromOrder) {
                    //create
                    saveAddress();
                } else {
                    //edit
                    updateAddress();
                }
                break;
            case R.id.rl_district:
                // The picker is built fresh on each tap and shown under a fixed tag. Its listener
                // receives this activity.
                AddressSelectDialogFragment mFragment = new AddressSelectDialogFragment.Builder()
                        .setTitle("\u6240\u5728\u5730\u533a")//对话框标题
                        .setRightBtnText("\u5b8c\u6210")//右边按钮字体
                        .setListener(new AddressDistrictSelectListener(this))//设置监听
                        .build();
                mFragment.show(getSupportFragmentManager(), "AddressSelectDialogFragment");
                break;

        }
    }

    /**
     * Requests the stored address for addressId. It uses the same tag as the other requests, so
     * onDestroy cancels it too.
     */
    private void loadAddressDetail() {
        b params = new b();
        params.a("addressId", addressId);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/myaddressEdit", "AddressActivity", params, new AddressDetailCallback(this, this));
    }

    /**
     * Update the detail data of the address
     */
    private void updateAddress() {
        // Builds the same keys as saveAddress plus addressId. Each input's text is read at the
        // moment of the tap.
        b params = new b();
        params.a("addressId", addressId);
        params.a("zipCode", mEtInputPostalcode.getText().toString());
        params.a("address", mEtInputDetailAddress.getText().toString());
        params.a("areaInfo", mEtInputDistrict.getText().toString());
        params.a("cityId", cityId);
        params.a("areaId", areaId);
        params.a("provinceId", provinceId);
        params.a("mobPhone", mEtInputContactPhone.getText().toString());
        params.a("trueName", mEtInputConsignee.getText().toString());

        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/myaddressUpdate", "AddressActivity", params, new AddressFinishCallback(this, this));
    }
    /**
     * Save the data of address
     */
    private void saveAddress()
    {
        // Sends no addressId. Apart from the endpoint and callback, that is the only difference
        // from updateAddress.
        b params = new b();
        params.a("zipCode", mEtInputPostalcode.getText().toString());
        params.a("address", mEtInputDetailAddress.getText().toString());
        params.a("areaInfo", mEtInputDistrict.getText().toString());
        params.a("cityId", cityId);
        params.a("areaId", areaId);
        params.a("provinceId", provinceId);
        params.a("mobPhone", mEtInputContactPhone.getText().toString());
        params.a("trueName", mEtInputConsignee.getText().toString());
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/myaddressSave", "AddressActivity", params, new AddressSelectCallback(this, this));
    }
}
