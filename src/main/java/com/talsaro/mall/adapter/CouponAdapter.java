/*
 * Shows a list of coupon entities as cards in a RecyclerView. addCoupons appends to the coupons
 * list and redraws it. onBindViewHolder picks a style from each coupon's used-state code and class
 * id, then one of two helpers fills the text, background and colors. Every row's checkbox gets a
 * CouponSelectClickListener that holds this adapter and the row position. The couponType given to
 * the constructor decides only whether rows with used-state "0" show their checkbox.
 */
package com.talsaro.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.CouponEntity;
import com.talsaro.mall.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.MyViewHolder> {
    /**
     * Only addCoupons writes to this list here, and it only appends; a refresh clears it.
     */
    public List<CouponEntity> coupons = new ArrayList<>();
    /**
     * Used to inflate rows and to resolve color resources.
     */
    private Context context;
    /**
     * A value of "1" hides the checkbox on used-state "0" rows; any other value, null included,
     * shows it.
     */
    private String couponType;
    Activity activity;

    public CouponAdapter(Context context,Activity activity,String couponType) {
        this.context = context;
        this.couponType = couponType;
        this.activity=activity;
    }
    /**
     * Appends rather than replaces, so passing the same page twice shows each coupon twice, and a
     * null argument throws NullPointerException from addAll. Every row is rebound because the
     * inserted range is not reported.
     */
    public void addCoupons(List<CouponEntity> coupons) {
        this.coupons.addAll(coupons);

        notifyDataSetChanged();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself while the parent
        // still supplies the layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_coupon, parent, false));
    }


    /**
     * Used-state "0" takes the tinted helper: class id "2" gets coupon1 with coupon_yellow, and
     * "1" gets manjian with coupon_red. States "1" and "2" take the gray helper with keyong or
     * guoqi, and both class ids make the same call. Example: couponType "3", state "0", class "1"
     * gives applyCouponStyleWithColor(VISIBLE, manjian, coupon_red). Any other state or class
     * value skips styling, so a recycled holder keeps the previous row's content.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if ("1".equals(couponType)) {
            if ("0".equals(coupons.get(position).getCouponIsused())){
                if ("2".equals(coupons.get(position).getClassId())){
                    applyCouponStyleWithColor(holder,position,View.INVISIBLE,R.mipmap.coupon1,R.color.coupon_yellow);
                }
                if ("1".equals(coupons.get(position).getClassId())){
                    applyCouponStyleWithColor(holder,position,View.INVISIBLE,R.mipmap.manjian,R.color.coupon_red);
                }
            }else  if ("1".equals(coupons.get(position).getCouponIsused())){
                if ("2".equals(coupons.get(position).getClassId())){
                    applyCouponStyle(holder,position,View.INVISIBLE,R.mipmap.keyong);
                }
                if ("1".equals(coupons.get(position).getClassId())){
                    applyCouponStyle(holder,position,View.INVISIBLE,R.mipmap.keyong);
                }
                }else  if ("2".equals(coupons.get(position).getCouponIsused())){
                if ("2".equals(coupons.get(position).getClassId())){
                    applyCouponStyle(holder,position,View.INVISIBLE,R.mipmap.guoqi);
                }
                if ("1".equals(coupons.get(position).getClassId())){
                    applyCouponStyle(holder,position,View.INVISIBLE,R.mipmap.guoqi);
                }
            }

        }else{
            if ("0".equals(coupons.get(position).getCouponIsused())){
                if ("2".equals(coupons.get(position).getClassId())){
                    applyCouponStyleWithColor(holder,position,View.VISIBLE,R.mipmap.coupon1,R.color.coupon_yellow);
                }
                if ("1".equals(coupons.get(position).getClassId())){
                    applyCouponStyleWithColor(holder,position,View.VISIBLE,R.mipmap.manjian,R.color.coupon_red);
                }

            }else if ("1".equals(coupons.get(position).getCouponIsused())){
                if ("2".equals(coupons.get(position).getClassId())){
                    applyCouponStyle(holder,position,View.INVISIBLE,R.mipmap.keyong);
                }
                if ("1".equals(coupons.get(position).getClassId())){
                    applyCouponStyle(holder,position,View.INVISIBLE,R.mipmap.keyong);
                }
            }else if ("2".equals(coupons.get(position).getCouponIsused())){
                if ("2".equals(coupons.get(position).getClassId())){
                    applyCouponStyle(holder,position,View.INVISIBLE,R.mipmap.guoqi);
                }
                if ("1".equals(coupons.get(position).getClassId())){
                    applyCouponStyle(holder,position,View.INVISIBLE,R.mipmap.guoqi);
                }


        }}
        // Runs on every bind, even when no style branch matched, and replaces the listener the
        // recycled holder carried; the position it captures is the one at bind time.
        holder.mCbCouponCheck.setOnClickListener(new CouponSelectClickListener(this,position));


    }
    /**
     * Sets both the text and the colors of the title, unit, content, time and money views, which
     * overwrites any tint an earlier bind left. Neither helper touches mTvCoupon's color.
     */
    private void applyCouponStyle(MyViewHolder holder,int position,int visibility,int backgroundResId){
        // Grayed-out style for used or expired coupon cards
        holder.mCbCouponCheck.setVisibility(visibility);
        holder.mRlCoupon.setBackgroundResource(backgroundResId);
        holder.mTvCouponTitle.setText(coupons.get(position).getStoreName());
        holder.mTvCoupon.setText(coupons.get(position).getClassName());
        holder.mTvCouponTitle.setTextColor(ContextCompat.getColor(context,R.color.gray_d));
        holder.mTvUnit.setTextColor(ContextCompat.getColor(context,R.color.gray_d));
        holder.mTvCouponContent.setText(coupons.get(position).getCouponDesc());
        holder.mTvCouponContent.setTextColor(ContextCompat.getColor(context,R.color.gray_b));
        holder.mTvCouponTime.setTextColor(ContextCompat.getColor(context,R.color.gray_b));
        holder.mTvCouponMoney.setText(coupons.get(position).getCouponPrice());
        holder.mTvCouponMoney.setTextColor(ContextCompat.getColor(context,R.color.gray_b));
        // The start and end dates are each passed through DateUtils.formatDate and joined by "-",
        // start first.
        holder.mTvCouponTime.setText(DateUtils.formatDate(coupons.get(position).getStartTime()) + "-" + DateUtils.formatDate(coupons.get(position).getEndTime()));
    }
    /**
     * Only the unit and money colors are set here; the title, content and time views keep whatever
     * color they currently have.
     */
    private void applyCouponStyleWithColor(MyViewHolder holder,int position,int visibility,int backgroundResId,int colorResId){
        // Style for unused coupon cards, tinted with the given color
        holder.mCbCouponCheck.setVisibility(visibility);
        holder.mRlCoupon.setBackgroundResource(backgroundResId);
        holder.mTvCouponTitle.setText(coupons.get(position).getStoreName());
        holder.mTvCoupon.setText(coupons.get(position).getClassName());
        holder.mTvUnit.setTextColor(ContextCompat.getColor(context,colorResId));
        holder.mTvCouponContent.setText(coupons.get(position).getCouponDesc());
        holder.mTvCouponMoney.setText(coupons.get(position).getCouponPrice());
        holder.mTvCouponMoney.setTextColor(ContextCompat.getColor(context,colorResId));
        holder.mTvCouponTime.setText(DateUtils.formatDate(coupons.get(position).getStartTime()) + "-" + DateUtils.formatDate(coupons.get(position).getEndTime()));
    }
    @Override
    public int getItemCount() {
        // Returns 0 if the public list has been set to null.
        return coupons == null ? 0 : coupons.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_coupon)
        TextView mTvCoupon;
        @Bind(R.id.tv_unit)
        TextView mTvUnit;
        @Bind(R.id.tv_coupon_money)
        TextView mTvCouponMoney;
        @Bind(R.id.rl_coupon)
        RelativeLayout mRlCoupon;
        @Bind(R.id.tv_coupon_title)
        TextView mTvCouponTitle;
        @Bind(R.id.cb_coupon_check)
        CheckBox mCbCouponCheck;
        @Bind(R.id.tv_coupon_content)
        TextView mTvCouponContent;
        @Bind(R.id.tv_coupon_time)
        TextView mTvCouponTime;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
