/*
 * Shows a product's reviews in a ListView-style list. Position 0 is a rating header built from the
 * score, the score text and the tag list, and each later position shows one review. updateData
 * copies all four values out of a GoodsCommentResult and triggers a redraw. getCount, getItem,
 * getItemViewType and getView all shift review positions by one to leave room for the header.
 * Review rows recycle their views through a ViewHolder kept in the view tag, while the header is
 * rebuilt on each call.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.EvaluateEntity;
import com.talsaro.mall.entity.GoodsEvaluateEntity;
import com.talsaro.mall.entity.result.GoodsCommentResult;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.view.EvaluateView;
import com.talsaro.mall.view.LineView;
import com.talsaro.mall.view.StarLayout;
import com.talsaro.mall.view.flowlayout.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvaluateAdapter extends BaseAdapter {

    Context context;
    private List<GoodsEvaluateEntity> evaluateList;
    private List<EvaluateEntity> tagList;
    private String scores;
    private String scoresText;

    public GoodsEvaluateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the lists and scores as given, so any of them may become null; a null review list
     * makes the whole list empty.
     */
    public void updateData(GoodsCommentResult data) {
        evaluateList = data.getEvaluateList();
        tagList = data.getGoodsTagList();
        scores = data.getScores();
        scoresText = data.getScoresText();
        notifyDataSetChanged();
    }

    // one extra row for the rating header at position 0
    @Override
    public int getCount() {
        // A null review list yields 0 rows, so the header is hidden too; an empty list yields only
        // the header row.
        return evaluateList == null ? 0 : evaluateList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns the whole tag list rather than a review; position 3 returns the
        // review at index 2.
        return position == 0 ? tagList : evaluateList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The header uses ordinal 0 and reviews use ordinal 1, both below the count of 2 returned
        // above, so the list keeps a separate recycle pool for each.
        return position == 0 ? ViewType.HEADER.ordinal() : ViewType.NORMAL.ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The header ignores convertView and inflates a fresh layout and holder every time it is
        // drawn.
        if (position == 0) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .layout_goods_evaluate_header, parent, false);
            TagViewHolder holder = new TagViewHolder(convertView);

            // scores must hold an integer string; Integer.valueOf throws NumberFormatException for
            // null or for other text.
            holder.starLayout.setStarNumber(Integer.valueOf(scores));
            holder.starLayout.setStarModel(1);
            holder.tvEvaluate.setText(scoresText);
            holder.evaluateView.setData(tagList);
        } else {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .list_item_goods_evaluate, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The review at index p-1 sits at position p, so only the last row has a position
            // equal to the size. With 3 reviews, rows 1 and 2 get the 15 left margin and row 3
            // does not.
            if (evaluateList.size() != position) {
                holder.line.setMarginLeft(15);
            }

            GoodsEvaluateEntity entity = evaluateList.get(position - 1);
            if (entity != null) {
                GlideImageLoader.loadCroppedImage(parent.getContext(), entity.getMemberAvatar(),
                        R.mipmap.default_head_portrait, holder.ivHeadPortrait);
                holder.tvName.setText(entity.getGevalFrommembername());
                holder.tvEvaluate.setText(entity.getGevalContent());
                holder.tvTime.setText(entity.getCreateTime());
                holder.flowImage.setItemMargins(0, 5, 5, 0);
                ArrayList<String> images = entity.getCommentImages();
                // A null or empty image list hides the image strip. Otherwise a new flow adapter
                // and click listener are built over this review's images on every bind.
                if (images == null || images.size() == 0) {
                    holder.flowImage.setVisibility(View.GONE);
                } else {
                    holder.flowImage.setVisibility(View.VISIBLE);
                    holder.flowImage.setAdapter(new GoodsEvaluateFlowAdapter(this, images));
                    holder.flowImage.setOnFlowItemClickListener(new GoodsEvaluateImageClickListener(this, images));
                }
            }
        }
        return convertView;
    }

    enum ViewType {
        HEADER, NORMAL
    }

    static class ViewHolder {
        @Bind(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;
        @Bind(R.id.flow_image)
        CustomFlowLayout flowImage;
        @Bind(R.id.line)
        LineView line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class TagViewHolder {
        @Bind(R.id.star_layout)
        StarLayout starLayout;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;
        @Bind(R.id.evaluate_view)
        EvaluateView evaluateView;

        TagViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
