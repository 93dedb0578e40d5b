/*
 * Renders a chat transcript in which each ChatBean's type picks the row: 0 is a sent message with
 * an optional list of images, 1 is an AI reply rendered as Markdown by Markwon. Streamed reply
 * text is appended to the last reply, or starts a new reply after a sent message, and the whole
 * list is redrawn. The newest reply is animated in ChatTextView once per update and then rendered
 * as Markdown. Copy, speech, redo and image clicks all go to one OnItemClickListener.
 */
package com.dratavex.doudou.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.ChatBean;
import com.dratavex.doudou.ui.customerview.ChatTextView;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.utils.LogUtils;

import io.noties.markwon.Markwon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ChatBean> data;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private ChatTextView.OnTextProgressListener onTextProgressListener;
    private Markwon markwon;


    public ChatRecycleAdapter(Context context, List<ChatBean> data) {
        this.data = new ArrayList<>();
        // The new ArrayList is discarded at once; the adapter keeps the caller's own list, so
        // addMsg, getData and the streaming update all change that list.
        this.data = data;
        this.context = context;
        this.markwon = Markwon.create(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets a sent-message row, so unknown types still display.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send, parent, false);
                return new SendViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai, parent, false);
                return new ChatGPTViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send, parent, false);
                return new SendViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SendViewHolder) {
            SendViewHolder sendViewHolder = (SendViewHolder) holder;
            sendViewHolder.mMsgTv.setText(data.get(position).getMsg() + "");
            if (data.get(position).getImgs() != null && data.get(position).getImgs().length > 0) {
                sendViewHolder.mImgRv.setVisibility(View.VISIBLE);
                List<String> list = Arrays.asList(data.get(position).getImgs());
                // A fresh inner adapter is built on every bind; tapping an image reports that
                // image's string.
                ImgItemAdapter imgAdapter = new ImgItemAdapter(list);
                imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onShowImg(list.get(position));
                        }
                    }
                });
                sendViewHolder.mImgRv.setLayoutManager(new LinearLayoutManager(context));
                sendViewHolder.mImgRv.setAdapter(imgAdapter);
            } else {
                sendViewHolder.mImgRv.setVisibility(View.GONE);
            }
        } else if (holder instanceof ChatGPTViewHolder) {
            ChatGPTViewHolder chatGPTViewHolder = (ChatGPTViewHolder) holder;
            // Only the last item can animate; earlier replies are rendered as Markdown directly.
            if (position == data.size() - 1) {
                markwon.setMarkdown(chatGPTViewHolder.mMsgTv, data.get(position).getMsg());
                // The flag lets the animation run once per content change: once started, the bean
                // is marked, and later redraws just render Markdown. The streaming update clears
                // the flag, so each new chunk animates again.
                if (data.get(position).isSetHandlerAni()) {
                    markwon.setMarkdown(chatGPTViewHolder.mMsgTv, data.get(position).getMsg());
                } else {
                    if (onTextProgressListener != null) {
                        chatGPTViewHolder.mMsgTv.setOnTextProgressListener(onTextProgressListener);
                    }
                    // When the animation ends, the text is rendered again from the data at this
                    // position as Markdown, so the final display keeps its formatting.
                    chatGPTViewHolder.mMsgTv.setTextHandler(data.get(position).getMsg() + "", new ChatTextView.OnTextHandlerListener() {
                        @Override
                        public void onFinish() {
                            LogUtils.d("markwon->onFinish");
                            markwon.setMarkdown(chatGPTViewHolder.mMsgTv, data.get(position).getMsg());
                        }
                    });
                    data.get(position).setSetHandlerAni(true);
                }
            } else {
                markwon.setMarkdown(chatGPTViewHolder.mMsgTv, data.get(position).getMsg());
            }
            chatGPTViewHolder.mCopyIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onCopy(data.get(position).getMsg());
                    }
                }
            });
            chatGPTViewHolder.mToAudioTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onToAudio(data.get(position).getMsg());
                    }
                }
            });
            chatGPTViewHolder.mReDoIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Redo needs a previous row that is a sent message (type 0), whose text is
                    // passed on as the question. A reply in the first row, or one following
                    // another reply, does nothing.
                    if (onItemClickListener != null && position > 0 && data.get(position - 1).getType() == 0) {
                        onItemClickListener.onReDoAI(data.get(position - 1).getMsg());
                    }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the bean, so only 0 and 1 have their own layouts.
        return data.get(position).getType();
    }

    class SendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg)
        TextView mMsgTv;
        @BindView(R.id.rv_img)
        RecyclerView mImgRv;

        public SendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ChatGPTViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg)
        ChatTextView mMsgTv;
        @BindView(R.id.ic_copy)
        ClickImageView mCopyIv;
        @BindView(R.id.ic_to_audio)
        ClickImageView mToAudioTv;
        @BindView(R.id.ic_re_do)
        ClickImageView mReDoIv;

        public ChatGPTViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An empty chunk only redraws. Otherwise, after a sent message a new reply is added holding
     * the chunk; after a reply the chunk is appended, so "Hel" plus "lo" gives "Hello". The list
     * must hold at least one item, since its last index is read.
     */
    public void modifyLastItemByOpenAISteam(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (getData().get(getItemCount() - 1).getType() == 0) {
                getData().add(new ChatBean(1, msg));
            } else {
                ChatBean chatBean = getData().get(getItemCount() - 1);
                chatBean.setMsg(chatBean.getMsg() + msg);
                // Clearing the flag makes the bind above animate the grown text again.
                chatBean.setSetHandlerAni(false);
                getData().set(getItemCount() - 1, chatBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference; later edits through addMsg and getData go to the new list.
     */
    public void setData(List<ChatBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addMsg(ChatBean chatBean) {
        data.add(chatBean);
        notifyDataSetChanged();
    }

    public List<ChatBean> getData() {
        return data;
    }

    /**
     * onReDoAI receives the text of the sent message before the reply; onShowImg receives an image
     * string from a sent row.
     */
    public interface OnItemClickListener {
        void onCopy(String msg);

        void onToAudio(String msg);

        void onReDoAI(String lastItemQustion);

        void onShowImg(String imgUrl);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnTextProgressListener(ChatTextView.OnTextProgressListener onTextProgressListener) {
        this.onTextProgressListener = onTextProgressListener;
    }
}
