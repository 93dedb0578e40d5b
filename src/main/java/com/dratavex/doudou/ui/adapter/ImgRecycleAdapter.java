/*
 * Renders a chat list of ImgChatBeans in two row kinds chosen by each bean's type. Type 0 shows
 * the message text in an item_send row; type 1 shows an image loaded from the bean's path in an
 * item_ai_img row, with download and share buttons. Any other type falls back to the item_send
 * layout. The adapter keeps the list it is given by reference and adds to it in addMsg and append,
 * so the caller's list changes too. Clicks on the image, download and share views go through one
 * optional OnItemClickListener.
 */
package com.dratavex.doudou.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.ImgChatBean;
import com.dratavex.doudou.ui.customerview.ClickImageView;

import java.util.ArrayList;
import java.util.List;

public class ImgRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * After construction or setData this holds the caller's list itself, and getData returns that
     * same list.
     */
    private List<ImgChatBean> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public ImgRecycleAdapter(Context context, List<ImgChatBean> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType, which is the bean's type. For example, type 1
        // inflates item_ai_img and wraps it in a ChatGPTViewHolder.
        switch (viewType) {
            case 0://本人
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send, parent, false);
                holder = new SendViewHolder(view);
                break;
            case 1://AI
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_img, parent, false);
                holder = new ChatGPTViewHolder(view);
                break;
            // Unknown types reuse the send layout, so every position still gets a holder, and
            // onBindViewHolder fills it as a message row.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send, parent, false);
                holder = new SendViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class decides how the row is filled, which matches the choice made in
        // onCreateViewHolder. Prefixing an empty string turns a null message into the text "null"
        // rather than passing null to setText.
        if (holder instanceof SendViewHolder) {
            ((SendViewHolder) holder).mMsgTv
                    .setText("" + data.get(position).getMsg());
        } else if (holder instanceof ChatGPTViewHolder) {
            // Glide loads the image path asynchronously into mImgIv, so binding does not wait for
            // the image.
            Glide.with(context).load(
                    data.get(position).getImgPath()
            ).into(
                    ((ChatGPTViewHolder) holder).mImgIv
            );
            ((ChatGPTViewHolder) holder).mImgIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so one set after binding still
                    // receives clicks. With no listener set, the click does nothing.
                    if (onItemClickListener != null) {
                        // position is the index captured at bind time, and the image path is read
                        // again from data when the click happens.
                        onItemClickListener.onImgClick(position,
                                data.get(position).getImgPath());
                    }
                }
            });
            ((ChatGPTViewHolder) holder).mDownloadIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDownloadImg(position,
                                data.get(position).getImgPath());
                    }
                }
            });
            ((ChatGPTViewHolder) holder).mShareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onShareImg(position,
                                data.get(position).getImgPath());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each bean's type is used directly as the view type. Only 0 and 1 get distinct layouts;
        // every other value falls back to the send row.
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the backing list by reference and redraws every row.
     */
    public void setData(List<ImgChatBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Adds to the shared list, so the caller's list grows too, then redraws all rows instead of
     * notifying a single insert.
     */
    public void addMsg(ImgChatBean chatBean) {
        data.add(chatBean);
        notifyDataSetChanged();
    }

    /**
     * Appends a new bean built from 0 and the given text, then redraws every row.
     */
    public void append(String result) {
        data.add(new ImgChatBean(0, result));
        notifyDataSetChanged();
    }

    /**
     * Only the last bean is edited, and only when its type is 1. An empty list, or a last bean of
     * any other type, is left unchanged. No notify call follows, so the new text shows only after
     * a later redraw.
     */
    public void resetResult(String result) {
        if (data.isEmpty() || data.get(data.size() - 1).getType() != 1) {
            return;
        }
        data.get(data.size() - 1).setMsg(result);
    }

    public List<ImgChatBean> getData() {
        return data;
    }

    /**
     * Holder for AI image rows. ButterKnife fills the three annotated fields from the row view in
     * the constructor.
     */
    class ChatGPTViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_reuslt)
        ImageView mImgIv;
        @BindView(R.id.ic_download)
        ClickImageView mDownloadIv;
        @BindView(R.id.ic_share)
        ClickImageView mShareIv;

        public ChatGPTViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class SendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg)
        TextView mMsgTv;

        public SendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for row actions. The bind code calls onImgClick, onDownloadImg and onShareImg,
     * each with the row position and the bean's image path.
     */
    public interface OnItemClickListener {
        void onCopy(String text);

        void onImgClick(int position, String imgPath);

        void onShareImg(int position, String imgPath);

        void onDownloadImg(int position, String imgPath);

        void onCopyImg(int position, String imgPath);
    }
}
