/*
 * Holds a review submission for one order: the order id plus one review entry per goods item. Both
 * the outer object and the nested GevalGoodsListBean are Parcelable. The outer list is written
 * with writeList and read back with readList, using a class loader that can find the bean type.
 * The bean parcels its own strings and tag list in a fixed order.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价添加对象
 */

public class EvaluateCommit implements Parcelable {
    private String gevalOrderid;
    /**
     * Per-goods reviews; the getter may return null unless the object came from a Parcel.
     */
    private List<GevalGoodsListBean> gevalGoodsList;

    public String getGevalOrderid() {
        return gevalOrderid==null?"":gevalOrderid;
    }

    public void setGevalOrderid(String gevalOrderid) {
        this.gevalOrderid = gevalOrderid;
    }

    public List<GevalGoodsListBean> getGevalGoodsList() {
        return gevalGoodsList;
    }

    public void setGevalGoodsList(List<GevalGoodsListBean> gevalGoodsList) {
        this.gevalGoodsList = gevalGoodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gevalOrderid);
        // writeList tags each element with its type, which is why readList below needs a class
        // loader able to load GevalGoodsListBean.
        dest.writeList(this.gevalGoodsList);
    }

    public EvaluateCommit() {
    }

    /**
     * Always builds a new ArrayList and lets readList fill it, so after unparcelling the list is
     * never null.
     */
    protected EvaluateCommit(Parcel in) {
        this.gevalOrderid = in.readString();
        this.gevalGoodsList = new ArrayList<GevalGoodsListBean>();
        // Uses the bean's class loader so each parcelled element can be turned back into a
        // GevalGoodsListBean.
        in.readList(this.gevalGoodsList, GevalGoodsListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<EvaluateCommit> CREATOR = new Parcelable.Creator<EvaluateCommit>() {
        @Override
        public EvaluateCommit createFromParcel(Parcel source) {
            return new EvaluateCommit(source);
        }

        @Override
        public EvaluateCommit[] newArray(int size) {
            return new EvaluateCommit[size];
        }
    };

    @Override
    public String toString() {
        // Prints the list through each bean's toString.
        return "EvaluateCommit{" +
                "gevalOrderid='" + gevalOrderid + '\'' +
                ", gevalGoodsList=" + gevalGoodsList +
                '}';
    }

    /**
     * One goods item's review: the goods id, review text, score and its text, and the chosen tag
     * ids.
     */
    public static class GevalGoodsListBean implements Parcelable{
        private String gevalGoodsid;
        private String gevalContent;
        /**
         * Score kept as text; the getter gives "" when null.
         */
        private String scores;
        private String scoresText;
        /**
         * May be null; returned as the stored list, not a copy.
         */
        private List<String> tagIdArray;

        public String getGevalGoodsid() {
            return gevalGoodsid==null?"":gevalGoodsid;
        }

        public void setGevalGoodsid(String gevalGoodsid) {
            this.gevalGoodsid = gevalGoodsid;
        }

        public String getGevalContent() {
            return gevalContent==null?"":gevalContent;
        }

        public void setGevalContent(String gevalContent) {
            this.gevalContent = gevalContent;
        }

        public String getScores() {
            return scores==null?"":scores;
        }

        public void setScores(String scores) {
            this.scores = scores;
        }

        public String getScoresText() {
            return scoresText==null?"":scoresText;
        }

        public void setScoresText(String scoresText) {
            this.scoresText = scoresText;
        }

        public List<String> getTagIdArray() {
            return tagIdArray;
        }

        public void setTagIdArray(List<String> tagIdArray) {
            this.tagIdArray = tagIdArray;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the bean's Parcel constructor.
            dest.writeString(this.gevalGoodsid);
            dest.writeString(this.gevalContent);
            dest.writeString(this.scores);
            dest.writeString(this.scoresText);
            dest.writeStringList(this.tagIdArray);
        }

        public GevalGoodsListBean() {
        }

        protected GevalGoodsListBean(Parcel in) {
            this.gevalGoodsid = in.readString();
            this.gevalContent = in.readString();
            this.scores = in.readString();
            this.scoresText = in.readString();
            // A tag list written as null comes back null.
            this.tagIdArray = in.createStringArrayList();
        }

        public static final Parcelable.Creator<GevalGoodsListBean> CREATOR = new Parcelable.Creator<GevalGoodsListBean>() {
            @Override
            public GevalGoodsListBean createFromParcel(Parcel source) {
                return new GevalGoodsListBean(source);
            }

            @Override
            public GevalGoodsListBean[] newArray(int size) {
                return new GevalGoodsListBean[size];
            }
        };

        @Override
        public String toString() {
            // Shows raw fields, so unset values appear as "null".
            return "GevalGoodsListBean{" +
                    "gevalGoodsid='" + gevalGoodsid + '\'' +
                    ", gevalContent='" + gevalContent + '\'' +
                    ", scores='" + scores + '\'' +
                    ", scoresText='" + scoresText + '\'' +
                    ", tagIdArray=" + tagIdArray +
                    '}';
        }
    }
}
