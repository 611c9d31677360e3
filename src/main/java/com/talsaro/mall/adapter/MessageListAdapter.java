/*
 * Shows message rows of title, date and content from a list the caller supplies through
 * setMessages, which stores the reference and redraws every row. A caller may register an
 * OnItemClickListener with setOnItemClickListener. Only while one is registered does
 * onBindViewHolder attach a MessageClickListener built from this adapter and the holder to the
 * row. The holder also binds a picture view that onBindViewHolder does not set.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.result.MessageInfo;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MyViewHolder>{
    private Context context;
    private List<MessageInfo> messages;

    /**
     * Null until setOnItemClickListener is called; onBindViewHolder checks it on each bind.
     */
    OnItemClickListener listener;

    public MessageListAdapter(Context context) {
        super();
        this.context = context;
    }


    public void setMessages(List<MessageInfo> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A row bound before a listener is registered gets no click handler until it is bound
        // again. A row bound while one was registered keeps its handler even if the field later
        // changes.
        if(listener!=null){
            // This local name hides the field: it holds the MessageClickListener, not the
            // registered OnItemClickListener.
            MessageClickListener listener = new MessageClickListener(this,holder);

            holder.itemView.setOnClickListener(listener);
        }

        // RecyclerView passes a position below getItemCount, so messages is non-null here.
        MessageInfo messageInfo = messages.get(position);
        holder.mTvMsgTitle.setText(messageInfo.getTitle());
        holder.mTvMsgTime.setText(messageInfo.getDate());
        holder.mTvMsgContent.setText(messageInfo.getContent());
    }


    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_picture)
        ImageView mIvPicture;
        @Bind(R.id.tv_msg_title)
        TextView mTvMsgTitle;
        @Bind(R.id.tv_msg_time)
        TextView mTvMsgTime;
        @Bind(R.id.tv_msg_content)
        TextView mTvMsgContent;
        public MyViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }



    /**
     * Callback for a tapped row, given a view and a position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 绑定条目点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Only stores the listener; rows already on screen pick it up at their next bind.
        this.listener = listener;
    }




}
