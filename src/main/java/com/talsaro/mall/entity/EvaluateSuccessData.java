/*
 * Holds the ids returned for a submitted evaluation, plus the files to upload with it. The id
 * getters turn a missing value into an empty string, so callers need no null checks.
 */
package com.talsaro.mall.entity;

import java.io.File;
import java.util.List;

/**
 * @USE 上传评论
 */

public class EvaluateSuccessData {
    /**
     * Marked transient, so Java serialization and serializers that honour the modifier, such as
     * Gson by default, skip the file list. It is also left out of toString.
     */
    private transient List<File> uploadFile;
    private String gevalId;
    private String gevalGoodsid;
    private String gevalOrderid;

    public List<File> getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(List<File> uploadFile) {
        this.uploadFile = uploadFile;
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

    public String getGevalOrderid() {
        return gevalOrderid == null ? "" : gevalOrderid;
    }

    public void setGevalOrderid(String gevalOrderid) {
        this.gevalOrderid = gevalOrderid;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a missing id shows here as null rather than the empty string
        // the getters return. gevalId is printed without quotes.
        return "EvaluateSuccessData{" +
                "gevalId=" + gevalId +
                ", gevalGoodsid='" + gevalGoodsid + '\'' +
                ", gevalOrderid='" + gevalOrderid + '\'' +
                '}';
    }
}
