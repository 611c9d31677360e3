/*
 * Drives the order evaluation list, one row per goods item of an order, where the user sees the
 * goods image and name, picks tags, sets stars, adds photos and types a review. setOrderDetail
 * supplies the order and appends one commit bean per goods item, keyed by goods id. Each bind
 * rewires that row's tag, star, photo and text listeners to its position. It also refreshes the
 * shared evaluateCommit with the order id and the bean list, which getEvaluateCommit exposes. Tag
 * selections and added photos are written into the order detail's goods items, so the model keeps
 * the user's choices across row recycling.
 */
package com.talsaro.mall.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.OrderEvaluationActivity;
import com.talsaro.mall.constant.EvaluateStarLoader;
import com.talsaro.mall.entity.EvaluateCommit;
import com.talsaro.mall.entity.EvaluateGradle;
import com.talsaro.mall.entity.MyOrderDetail;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.util.photo.util.ImageItem;
import com.talsaro.mall.view.ClearEditText;
import com.talsaro.mall.view.StarLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价列表适配器
 *
 */
public class OrderEvaluationAdapter extends RecyclerView.Adapter {
    private OrderEvaluationActivity activity;
    /**
     * Starts as an empty detail rather than null, so getItemCount can call getOrderGoodsList
     * before setOrderDetail runs; a null or empty goods list counts as zero rows.
     */
    private MyOrderDetail orderDetail = new MyOrderDetail();
    private EvaluateCommit evaluateCommit = new EvaluateCommit();
    /**
     * Filled by setOrderDetail in the same order as the order's goods list, so index i here and
     * row i describe the same goods.
     */
    List<EvaluateCommit.GevalGoodsListBean> gevalGoodsList = new ArrayList<>();
    private int currentPosition = -1;
    private OnItemClickListener onItemClickListener;
    List<EvaluateGradle> gradeList;
    /**
     * Replaced on every bind, so it refers to the grid adapter of the most recently bound row, not
     * to any particular row.
     */
    public ImageGridAdapter photoAdapter;

    private ArrayList<ImageItem> selectedImages = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindGoodsItem(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Takes the star grade list cached on the application. When none is cached, it triggers
     * EvaluateStarLoader.loadEvalStars, and this adapter does not reassign gradeList afterwards.
     */
    public OrderEvaluationAdapter(OrderEvaluationActivity activity) {
        this.activity = activity;
        gradeList = ProjectApplication.getInstance().getEvaluateGradles();
        if (gradeList == null) {
            EvaluateStarLoader.loadEvalStars(activity);
        }
    }

    public MyOrderDetail getOrderDetail() {
        return orderDetail;
    }

    public EvaluateCommit getEvaluateCommit() {
        return evaluateCommit;
    }

    /**
     * position must be a valid goods index. A null or empty photo list is replaced by the given
     * list itself, so later calls append into the caller's list; otherwise the paths are appended,
     * e.g. existing [a, b] plus [c] gives [a, b, c]. The full redraw lets bindGoodsItem hand the
     * new photos to that row's grid.
     */
    public void addGoodsPhotos(int position, List<String> photos) {
        if (orderDetail != null) {
            if (orderDetail.getOrderGoodsList().get(position).getPhoto() == null || orderDetail.getOrderGoodsList().get(position)
                    .getPhoto().size() == 0) {
                orderDetail.getOrderGoodsList().get(position).setPhoto(photos);
            } else {
                orderDetail.getOrderGoodsList().get(position).getPhoto().addAll(photos);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * detail and its goods list must be non-null. Each goods item adds one commit bean carrying
     * only its goods id; the rest of the bean is filled elsewhere.
     */
    public void setOrderDetail(MyOrderDetail detail) {
        this.orderDetail = detail;
        for (int i = 0; i < detail.getOrderGoodsList().size(); i++) {
            EvaluateCommit.GevalGoodsListBean goodsListBean = new EvaluateCommit.GevalGoodsListBean();
            goodsListBean.setGevalGoodsid(detail.getOrderGoodsList().get(i).getGoodsId());
            gevalGoodsList.add(goodsListBean);
        }
        notifyDataSetChanged();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_order_evalution_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * RecyclerView reuses holders across rows, so every view and listener is reset here from the
     * goods at position. The commit's order id and bean list are rewritten on each call, so they
     * are current as soon as any row has been bound.
     */
    public void bindGoodsItem(final ViewHolder viewHolder, final int position) {
        currentPosition = position;
        evaluateCommit.setGevalOrderid(orderDetail.getOrderId());
        List<MyOrderDetail.OrderGoodsListBean> orderGoodsList = orderDetail.getOrderGoodsList();
        viewHolder.tvName.setText(orderGoodsList.get(position).getGoodsName());
        MyOrderDetail.OrderGoodsListBean item = orderDetail.getOrderGoodsList().get(position);
        if (!TextUtils.isEmpty(item.getGoodsImage())) {
            GlideImageLoader.loadImageNoTransform(activity, item.getGoodsImage(), R.drawable.image_default_gray_bg, viewHolder.ivShopping);
        }
        List<MyOrderDetail.TagListBean> tagList = orderDetail.getOrderGoodsList().get(position).getTagId();
        // A row without tags gets an empty tag adapter; the click listener is only replaced when the
        // row has tags.
        if (tagList != null && tagList.size() > 0) {
            TagListAdapter tagAdapter = new TagListAdapter(tagList, viewHolder.flowLayout);
            viewHolder.flowLayout.setAdapter(tagAdapter);
            // The listener keeps this row's tag list and position, so a tap changes the select
            // flag inside this goods item's own tags.
            TagClickListener tagClickListener = new TagClickListener(tagList);
            tagClickListener.setPosition(position);
            viewHolder.flowLayout.setOnTagClickListener(tagClickListener);
        } else {
            viewHolder.flowLayout.setAdapter(new TagListAdapter(new ArrayList<MyOrderDetail.TagListBean>(), viewHolder.flowLayout));
        }
        // Shows the first evaluation's score text only when the goods already has evaluations;
        // otherwise the label is left as it was.
        if (orderGoodsList.get(position).getGevalList() != null && orderGoodsList.get(position).getGevalList().size() > 0) {
            viewHolder.mStartDetails.setText(orderGoodsList.get(position).getGevalList().get(0).getScoresText());
        }

        viewHolder.mStartLayout.setStarModel(2);
        viewHolder.mStartLayout.setListener(new StarClickListener(this, position, viewHolder));
        // A new grid adapter and a four-column layout manager are made on every bind, so a
        // recycled row never keeps the previous row's photos.
        photoAdapter = new ImageGridAdapter(activity, orderDetail.getOrderGoodsList().get(position).getGoodsName());
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        viewHolder.gridRecycler.setLayoutManager(layoutManager);
        viewHolder.gridRecycler.setAdapter(photoAdapter);

        //订单评论--晒图
        if (photoAdapter != null && orderDetail.getOrderGoodsList().get(position).getPhoto() != null && orderDetail
                .getOrderGoodsList().get(position).getPhoto().size() > 0) {
            // The cast needs the goods' photo list to be an ArrayList at runtime; a list set
            // through addGoodsPhotos keeps the caller's list type.
            photoAdapter.setSelectedPosition(position);
            photoAdapter.setList((ArrayList<String>) orderDetail.getOrderGoodsList().get(position).getPhoto());
        }

        // Tapping the add-photo area forwards this row's position to the registered
        // OnItemClickListener, if one is set.
        viewHolder.mPhotoPrinting.setOnClickListener(new PhotoClickListener(position));
        // The old watcher must be detached first; otherwise a recycled EditText would keep
        // notifying the watcher for its previous position as well as the new one.
        if (viewHolder.contentWatcher != null) {
            viewHolder.etContent.removeTextChangedListener(viewHolder.contentWatcher);
        }
        viewHolder.contentWatcher = new ContentTextWatcher(this, position);
        viewHolder.etContent.addTextChangedListener(viewHolder.contentWatcher);
        // The same list instance is set on each bind, so the commit sees the beans built in
        // setOrderDetail.
        evaluateCommit.setGevalGoodsList(gevalGoodsList);
    }

    @Override
    public int getItemCount() {
        return (orderDetail.getOrderGoodsList() == null || orderDetail.getOrderGoodsList().size() <= 0) ? 0 : orderDetail.getOrderGoodsList()
                .size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Captures the row position at bind time; with no listener registered, a click does nothing.
     */
    private class PhotoClickListener implements View.OnClickListener {
        private int position;

        public PhotoClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (OrderEvaluationAdapter.this.onItemClickListener != null) {
                OrderEvaluationAdapter.this.onItemClickListener.onItemClick(v, this.position);
            }
        }
    }

    /**
     * Toggles a tag by flipping its select flag in the order model and recoloring the tapped
     * TextView: selected is red on pink, unselected is black_8 on the gray evaluate color. The
     * field position chooses the goods item, while the callback's own position parameter, which
     * shadows it, chooses the tag within that item.
     */
    private class TagClickListener implements TagFlowLayout.OnTagClickListener {
        private List<MyOrderDetail.TagListBean> tags;
        private int position;

        public TagClickListener(List<MyOrderDetail.TagListBean> tags) {
            this.tags = tags;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            MyOrderDetail.TagListBean tagListBean = tags.get(position);
            TextView tagChild = (TextView) view;
            if (tagListBean.isSelect()) {
                orderDetail.getOrderGoodsList().get(this.position).getTagId().get(position).setSelect(false);
                tagChild.setTextColor(ContextCompat.getColor(activity, R.color.black_8));
                tagChild.setBackgroundColor(ContextCompat.getColor(activity, R.color.order_evaluate_gray_color));
            } else {
                tagListBean.setSelect(true);
                tagChild.setTextColor(ContextCompat.getColor(activity, R.color.order_red_color));
                tagChild.setBackgroundColor(ContextCompat.getColor(activity, R.color.order_pink_color));
            }
            return false;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_evaluation_iv_shopping)//商品图
                ImageView ivShopping;
        @Bind(R.id.order_evaluation_tv_shopping_name)//商品名
                TextView tvName;
        @Bind(R.id.order_evaluation_start)//商品星级
                StarLayout mStartLayout;
        @Bind(R.id.order_evaluation_tv_start_details)//商品分数
                TextView mStartDetails;
        @Bind(R.id.order_sale_linear_photo_printing)//添加晒图
                LinearLayout mPhotoPrinting;
        @Bind(R.id.order_evaluation_flow_layout)//总体印象
                TagFlowLayout flowLayout;
        @Bind(R.id.order_sale_et_problem_details)//问题详情
                ClearEditText etContent;
        @Bind(R.id.grid_recycler)//图片
                RecyclerView gridRecycler;
        /**
         * Remembers the watcher currently attached to etContent, so bindGoodsItem can remove it
         * before attaching the next one.
         */
        TextWatcher contentWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Inflates one TextView per tag and colors it from the tag's select flag, using the same
     * colors as TagClickListener, so a rebound row shows the saved selection.
     */
    private class TagListAdapter extends TagAdapter {
        private List<MyOrderDetail.TagListBean> tags;
        private TagFlowLayout flowLayout;

        public TagListAdapter(List<MyOrderDetail.TagListBean> datas, TagFlowLayout flowLayout) {
            super(datas);
            this.tags = datas;
            this.flowLayout = flowLayout;
        }

        @Override
        public View getView(FlowLayout parent, int position, Object o) {
            TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.activity_order_evalution_tag, flowLayout,
                    false);
            if (tags != null && tags.size() > 0) {
                if (tags.get(position).isSelect()) {
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.order_red_color));
                    textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.order_pink_color));
                } else {
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.black_8));
                    textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.order_evaluate_gray_color));
                }
            } else {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.black_8));
                textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.order_evaluate_gray_color));
            }
            textView.setText(tags.get(position).getTagName());
            return textView;
        }
    }
}
