/*
 * Holds one product review: the review, product and reviewer ids and names, the text, the creation
 * time, the avatar and the image list. It is passed between Android components as a Parcelable.
 * Each string getter returns "" for null. The Parcel constructor and writeToParcel must handle the
 * nine fields in the same order.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * @USE 商品评论实体类
 */

public class GoodsEvaluateEntity implements Parcelable {
    private String gevalId;//评论ID
    private String gevalGoodsid;//商品ID
    private String gevalGoodsname;//商品名
    private String gevalFrommemberid;//评论人ID
    private String gevalFrommembername;//评论人姓名
    private String gevalContent;//评论内容
    private String createTime;//创建日期（即评论时间）
    private String memberAvatar;//评论者头像
    /**
     * Declared as ArrayList rather than List so it matches what createStringArrayList returns. The
     * getter hands out this same list, not a copy, and it may be null.
     */
    private ArrayList<String> commentImages;//评论图片

    public GoodsEvaluateEntity() {
    }

    public GoodsEvaluateEntity(String gevalId, String gevalGoodsid, String gevalGoodsname, String gevalFrommemberid, String gevalFrommembername, String gevalContent, String createTime, String memberAvatar, ArrayList<String> commentImages) {
        this.gevalId = gevalId;
        this.gevalGoodsid = gevalGoodsid;
        this.gevalGoodsname = gevalGoodsname;
        this.gevalFrommemberid = gevalFrommemberid;
        this.gevalFrommembername = gevalFrommembername;
        this.gevalContent = gevalContent;
        this.createTime = createTime;
        this.memberAvatar = memberAvatar;
        this.commentImages = commentImages;
    }

    public String getGevalId() {
        return gevalId == null ? "" : gevalId;
    }

    public void setGevalId(String gevalId) {
        this.gevalId = gevalId;
    }

    public String getGevalGoodsid() {
        return gevalGoodsid == null ? "" : gevalGoodsid;
    }

    public void setGevalGoodsid(String gevalGoodsid) {
        this.gevalGoodsid = gevalGoodsid;
    }

    public String getGevalGoodsname() {
        return gevalGoodsname == null ? "" : gevalGoodsname;
    }

    public void setGevalGoodsname(String gevalGoodsname) {
        this.gevalGoodsname = gevalGoodsname;
    }

    public String getGevalFrommemberid() {
        return gevalFrommemberid == null ? "" : gevalFrommemberid;
    }

    public void setGevalFrommemberid(String gevalFrommemberid) {
        this.gevalFrommemberid = gevalFrommemberid;
    }

    public String getGevalFrommembername() {
        return gevalFrommembername == null ? "" : gevalFrommembername;
    }

    public void setGevalFrommembername(String gevalFrommembername) {
        this.gevalFrommembername = gevalFrommembername;
    }

    public String getGevalContent() {
        return gevalContent == null ? "" : gevalContent;
    }

    public void setGevalContent(String gevalContent) {
        this.gevalContent = gevalContent;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMemberAvatar() {
        return memberAvatar == null ? "" : memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public ArrayList<String> getCommentImages() {
        return commentImages;
    }

    public void setCommentImages(ArrayList<String> commentImages) {
        this.commentImages = commentImages;
    }

    /**
     * Field order here must match writeToParcel exactly. For example, swapping gevalContent and
     * createTime on one side would show the review text as the date.
     */
    protected GoodsEvaluateEntity(Parcel in) {
        gevalId = in.readString();
        gevalGoodsid = in.readString();
        gevalGoodsname = in.readString();
        gevalFrommemberid = in.readString();
        gevalFrommembername = in.readString();
        gevalContent = in.readString();
        createTime = in.readString();
        memberAvatar = in.readString();
        // Read last because commentImages is written last. A null list written earlier comes back
        // as null.
        commentImages = in.createStringArrayList();
    }

    /**
     * Android uses this to recreate reviews and review arrays from a Parcel.
     */
    public static final Creator<GoodsEvaluateEntity> CREATOR = new Creator<GoodsEvaluateEntity>() {
        @Override
        public GoodsEvaluateEntity createFromParcel(Parcel in) {
            return new GoodsEvaluateEntity(in);
        }

        @Override
        public GoodsEvaluateEntity[] newArray(int size) {
            return new GoodsEvaluateEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, so nulls are kept and only become "" when read back through the
        // getters.
        dest.writeString(gevalId);
        dest.writeString(gevalGoodsid);
        dest.writeString(gevalGoodsname);
        dest.writeString(gevalFrommemberid);
        dest.writeString(gevalFrommembername);
        dest.writeString(gevalContent);
        dest.writeString(createTime);
        dest.writeString(memberAvatar);
        dest.writeStringList(commentImages);
    }
}
