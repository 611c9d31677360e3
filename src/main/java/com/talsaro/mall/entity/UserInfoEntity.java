/*
 * Holds one member's profile, account values, order counters and favourite counts as plain String
 * fields, each with a getter and a setter and no other logic. Every getter except getGradeImg
 * turns a null field into the empty string, so callers can put the result straight into text or
 * compare it without a null check. Setters store whatever they are given, null included. Values
 * that look numeric, such as age, points, balances and counts, stay as text, so any arithmetic
 * must parse them first and handle the empty string that an unset value becomes. toString reads
 * the raw fields, not the getters.
 */
package com.talsaro.mall.entity;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs; the getters still report those fields as empty strings.
 */
public class UserInfoEntity {
    private String gradeImg;                  //等级图片

    private String memberTruename;            //真实姓名
    private String memberNickname;            //用户昵称

    /**
     * The flag is text, so a check must compare strings such as "1", not numbers; an unset flag
     * reads back as "", which matches neither documented value.
     */
    private String realNameAuthentication;    //是否认证 0：未认证，1：已认证
    private String idCard;                    //实名认证的身份证

    /**
     * Age is text like everything else here; code that compares ages must parse it and treat "",
     * the value of an unset age, as its own case.
     */
    private String memberAge;                 //用户年龄
    private String memberAvatar;              //用户头像
    private String memberSex;                 //用户性别
    /**
     * memberBirthdaystr is a separate field with its own getter and setter, so setting one of the
     * two does not change the other.
     */
    private String memberBirthday;            //生日时间戳
    private String memberBirthdaystr;

    private String memberPasswd;              //密码
    private String memberTradePasswd;         //支付密码
    private String memberEmail;               //邮箱

    /**
     * Points and balances are kept as received text; passing the "" of an unset value to
     * Integer.parseInt or Double.parseDouble throws NumberFormatException.
     */
    private String memberRankPoints;          // 用户积分
    private String memberConsumePoints;       // 用户消费积分

    private String availablePredeposit;       // 积分余额
    private String freezePredeposit;          // 冻结预存款

    private String memberCredit;              //信用度

    private String memberMobile;              //手机号码

    /**
     * The order counters are strings; an unset counter reads back as "" rather than "0", so a
     * badge or sum must treat the empty case before parsing.
     */
    private String noPayOrder;                //待付款订单数量
    private String noReceiveOrder;            //待收货订单数量
    private String noEvaluationOrder;         //待评价订单数量
    private String noFilledOrder;

    private String favGoodsCount;             //关注商品数量
    private String favStoreCount;             //关注店铺数量

    private String memberGradeId;             // 用户等级
    private String memberGradeName;           //用户等级名称
    private String memberType;                //用户身份类型
    private String inviteCode;                //邀请码
    /**
     * This name differs from inviteCode by one letter, and each has its own getter and setter, so
     * check which pair a caller actually uses.
     */
    private String invitedCode;               //被邀请码
    private String storeId;
    private String memberName;                //用户名

    /**
     * Returns the raw field, so this is the one getter in the class that can return null.
     */
    public String getGradeImg() {
        return gradeImg;
    }

    public void setGradeImg(String gradeImg) {
        this.gradeImg = gradeImg;
    }


    public String getMemberTruename() {
        // This getter shows the pattern used below: null becomes "", but an empty or blank stored
        // value passes through unchanged, so "" cannot tell unset from set to empty.
        return memberTruename == null ? "" : memberTruename;
    }

    /**
     * Setters neither trim nor validate; passing null clears the field, and the getter then
     * reports it as "".
     */
    public void setMemberTruename(String memberTruename) {
        this.memberTruename = memberTruename;
    }

    public String getMemberNickname() {
        return memberNickname == null ? "" : memberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    public String getRealNameAuthentication() {
        return realNameAuthentication == null ? "" : realNameAuthentication;
    }

    public void setRealNameAuthentication(String realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMemberAge() {
        return memberAge == null ? "" : memberAge;
    }

    public void setMemberAge(String memberAge) {
        this.memberAge = memberAge;
    }

    public String getMemberAvatar() {
        return memberAvatar == null ? "" : memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getMemberSex() {
        return memberSex == null ? "" : memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public String getMemberBirthday() {
        return memberBirthday == null ? "" : memberBirthday;
    }

    public void setMemberBirthday(String memberBirthday) {
        this.memberBirthday = memberBirthday;
    }

    public String getMemberBirthdaystr() {
        return memberBirthdaystr == null ? "" : memberBirthdaystr;
    }

    public void setMemberBirthdaystr(String memberBirthdaystr) {
        this.memberBirthdaystr = memberBirthdaystr;
    }

    public String getMemberPasswd() {
        return memberPasswd == null ? "" : memberPasswd;
    }

    public void setMemberPasswd(String memberPasswd) {
        this.memberPasswd = memberPasswd;
    }

    public String getMemberTradePasswd() {
        return memberTradePasswd == null ? "" : memberTradePasswd;
    }

    public void setMemberTradePasswd(String memberTradePasswd) {
        this.memberTradePasswd = memberTradePasswd;
    }

    public String getMemberEmail() {
        return memberEmail == null ? "" : memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public String getMemberRankPoints() {
        return memberRankPoints == null ? "" : memberRankPoints;
    }

    public void setMemberRankPoints(String memberRankPoints) {
        this.memberRankPoints = memberRankPoints;
    }

    public String getMemberConsumePoints() {
        return memberConsumePoints == null ? "" : memberConsumePoints;
    }

    public void setMemberConsumePoints(String memberConsumePoints) {
        this.memberConsumePoints = memberConsumePoints;
    }

    public String getAvailablePredeposit() {
        return availablePredeposit == null ? "" : availablePredeposit;
    }

    public void setAvailablePredeposit(String availablePredeposit) {
        this.availablePredeposit = availablePredeposit;
    }

    public String getFreezePredeposit() {
        return freezePredeposit == null ? "" : freezePredeposit;
    }

    public void setFreezePredeposit(String freezePredeposit) {
        this.freezePredeposit = freezePredeposit;
    }

    public String getMemberCredit() {
        return memberCredit == null ? "" : memberCredit;
    }

    public void setMemberCredit(String memberCredit) {
        this.memberCredit = memberCredit;
    }

    public String getMemberMobile() {
        return memberMobile == null ? "" : memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getNoPayOrder() {
        return noPayOrder == null ? "" : noPayOrder;
    }

    public void setNoPayOrder(String noPayOrder) {
        this.noPayOrder = noPayOrder;
    }

    public String getNoReceiveOrder() {
        return noReceiveOrder == null ? "" : noReceiveOrder;
    }

    public void setNoReceiveOrder(String noReceiveOrder) {
        this.noReceiveOrder = noReceiveOrder;
    }

    public String getNoEvaluationOrder() {
        return noEvaluationOrder == null ? "" : noEvaluationOrder;
    }

    public void setNoEvaluationOrder(String noEvaluationOrder) {
        this.noEvaluationOrder = noEvaluationOrder;
    }

    public String getNoFilledOrder() {
        return noFilledOrder == null ? "" : noFilledOrder;
    }

    public void setNoFilledOrder(String noFilledOrder) {
        this.noFilledOrder = noFilledOrder;
    }

    public String getFavGoodsCount() {
        return favGoodsCount == null ? "" : favGoodsCount;
    }

    public void setFavGoodsCount(String favGoodsCount) {
        this.favGoodsCount = favGoodsCount;
    }

    public String getFavStoreCount() {
        return favStoreCount == null ? "" : favStoreCount;
    }

    public void setFavStoreCount(String favStoreCount) {
        this.favStoreCount = favStoreCount;
    }

    public String getMemberGradeId() {
        return memberGradeId == null ? "" : memberGradeId;
    }

    public void setMemberGradeId(String memberGradeId) {
        this.memberGradeId = memberGradeId;
    }

    public String getMemberGradeName() {
        return memberGradeName == null ? "" : memberGradeName;
    }

    public void setMemberGradeName(String memberGradeName) {
        this.memberGradeName = memberGradeName;
    }

    public String getMemberType() {
        return memberType == null ? "" : memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getInviteCode() {
        return inviteCode == null ? "" : inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInvitedCode() {
        return invitedCode == null ? "" : invitedCode;
    }

    public void setInvitedCode(String invitedCode) {
        this.invitedCode = invitedCode;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getMemberName() {
        return memberName == null ? "" : memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * Builds the text from the fields directly, so an unset field prints as null here while its
     * getter returns "", and memberName comes first whatever the declaration order.
     */
    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "memberName='" + memberName + '\'' +
                ", memberTruename='" + memberTruename + '\'' +
                ", memberNickname='" + memberNickname + '\'' +
                ", realNameAuthentication='" + realNameAuthentication + '\'' +
                ", idCard='" + idCard + '\'' +
                ", memberAge='" + memberAge + '\'' +
                ", memberAvatar='" + memberAvatar + '\'' +
                ", memberSex='" + memberSex + '\'' +
                ", memberBirthday='" + memberBirthday + '\'' +
                ", memberBirthdaystr='" + memberBirthdaystr + '\'' +
                ", memberPasswd='" + memberPasswd + '\'' +
                ", memberTradePasswd='" + memberTradePasswd + '\'' +
                ", memberEmail='" + memberEmail + '\'' +
                ", memberRankPoints='" + memberRankPoints + '\'' +
                ", memberConsumePoints='" + memberConsumePoints + '\'' +
                ", availablePredeposit='" + availablePredeposit + '\'' +
                ", freezePredeposit='" + freezePredeposit + '\'' +
                ", memberCredit='" + memberCredit + '\'' +
                ", memberMobile='" + memberMobile + '\'' +
                ", noPayOrder='" + noPayOrder + '\'' +
                ", noReceiveOrder='" + noReceiveOrder + '\'' +
                ", noEvaluationOrder='" + noEvaluationOrder + '\'' +
                ", noFilledOrder='" + noFilledOrder + '\'' +
                ", favGoodsCount='" + favGoodsCount + '\'' +
                ", favStoreCount='" + favStoreCount + '\'' +
                ", memberGradeId='" + memberGradeId + '\'' +
                ", memberGradeName='" + memberGradeName + '\'' +
                ", memberType='" + memberType + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", invitedCode='" + invitedCode + '\'' +
                ", storeId='" + storeId + '\'' +
                '}';
    }
}
