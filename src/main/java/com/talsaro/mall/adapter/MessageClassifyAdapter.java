/*
 * Shows MessageInfo entries as rows of title, date and content. The list comes in through the
 * constructor into a final field, so the reference cannot be replaced later; a null list yields a
 * count of 0. On every bind the row gets a new MessageClassifyClickListener built from this
 * adapter and the holder.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.result.MessageInfo;
import com.talsaro.mall.view.listener.OnItemClickListener;

import java.util.List;

public class MessageClassifyAdapter extends RecyclerView.Adapter<MessageClassifyAdapter.MyViewHolder> {
    private final List<MessageInfo> messages;
    private Context context;

    public OnItemClickListener listener;

    /**
     * The list passed as json is stored as is, without copying.
     */
    public MessageClassifyAdapter(Context context, List<MessageInfo> json) {
        super();
        this.context = context;
        messages = json;

    }


    @Override
    public MessageClassifyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_message_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageClassifyAdapter.MyViewHolder holder, int position) {

        // Made anew on each bind, so it replaces the click listener set when this recycled row was
        // last bound.
        MessageClassifyClickListener listener = new MessageClassifyClickListener(this,holder);
        holder.itemView.setOnClickListener(listener);

        // RecyclerView passes a position below getItemCount, so messages is non-null whenever this
        // runs.
        MessageInfo messageInfo = messages.get(position);

        holder.mTvMsgTitle.setText(messageInfo.getTitle());
        holder.mTvMsgTime.setText(messageInfo.getDate());
        holder.mTvMsgContent.setText(messageInfo.getContent());
    }


    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    /**
     * Not static, so each holder keeps a reference to the adapter that created it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_msg_title)
        TextView mTvMsgTitle;
        @Bind(R.id.tv_msg_time)
        TextView mTvMsgTime;
        @Bind(R.id.tv_msg_content)
        TextView mTvMsgContent;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
