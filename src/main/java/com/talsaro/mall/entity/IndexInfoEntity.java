/*
 * Carries a member's profile as text. Each getter replaces a missing value with either "" or the
 * placeholder "未设置", and isHaveParent turns the raw parent flag into a boolean.
 */
package com.talsaro.mall.entity;

import android.text.TextUtils;

public class IndexInfoEntity {
    private String memberSex;
    private String memberAvatar;
    private String memberId;
    private String memberName;
    private String memberAge;
    private String haveParent; //父级状态 Y:有父级

    public String getMemberSex() {
        // Both null and "" give "未设置" here and in the name and age getters, so a blank sex, name
        // or age shows the placeholder rather than an empty label.
        return TextUtils.isEmpty(memberSex) ? "未设置" : memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public String getMemberAvatar() {
        return memberAvatar == null ? "" : memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getMemberId() {
        return memberId == null ? "" : memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return TextUtils.isEmpty(memberName) ? "未设置" : memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberAge() {
        return TextUtils.isEmpty(memberAge) ? "未设置" : memberAge;
    }

    public void setMemberAge(String memberAge) {
        this.memberAge = memberAge;
    }

    /**
     * Returns the raw flag with null mapped to ""; isHaveParent is the yes/no check.
     */
    public String getHaveParent() {
        return haveParent == null ? "" : haveParent;
    }

    public void setHaveParent(String haveParent) {
        this.haveParent = haveParent;
    }

    public boolean isHaveParent() {
        // Only the exact, case-sensitive "Y" counts as true; null, "", "y" and "N" all give false.
        // The isEmpty test keeps a null flag from reaching equals.
        return !TextUtils.isEmpty(haveParent) && haveParent.equals("Y");
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an unset value shows as null here, not as the fallback its
        // getter returns.
        return "IndexInfoEntity{" +
                "memberSex='" + memberSex + '\'' +
                ", memberAvatar='" + memberAvatar + '\'' +
                ", memberId='" + memberId + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberAge='" + memberAge + '\'' +
                ", haveParent='" + haveParent + '\'' +
                '}';
    }
}
