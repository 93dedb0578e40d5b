/*
 * Displays a text result for a Note and offers buttons to start or redo it, handing both actions
 * to NewAudioResultActivity when that is the host. Text comes from the string given to loadGpt or,
 * when that is empty, from the note's file. The last non-empty text is kept in gptTxt so initData
 * can draw it again once the views exist. The start button checks login first, then membership,
 * remaining request count and the toll flag, before asking the activity to proceed.
 */
package com.dratavex.doudou.ui.fragment.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseFragment;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.ui.activity.result.NewAudioResultActivity;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

public class GptResultFragment extends BaseFragment<EmptyViewModel> {
    @BindView(R.id.tv_gpt_text)
    TextView mGptResultTv;
    @BindView(R.id.tv_do_gpt)
    ClickTextView mDoGptTv;
    @BindView(R.id.tv_retry_gpt)
    ClickTextView mRetryGptTv;
    /**
     * Last non-empty text shown. It is kept across view rebuilds and replayed by initData.
     */
    private String gptTxt;
    private Note note;



    @Override
    protected int layoutId() {
        return R.layout.fragment_gpt_result;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // loadGpt may have run while views were unbound and only stored the text; this redraws it
        // on the new views.
        if (!TextUtils.isEmpty(gptTxt)) {
            loadGpt(gptTxt);
        }
    }

    /**
     * Must be set before loadGpt is called with empty text, or the file fallback is skipped and
     * the empty-result labels are used.
     */
    public void setNote(Note note) {
        this.note = note;
    }

    @OnClick({R.id.tv_do_gpt,R.id.tv_retry_gpt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_do_gpt:
                // The count comes from stored preferences and defaults to 0 when nothing is saved.
                int requestCount = (Integer) SPUtils.getParam("requestCount", 0);
                if(!APPConfig.isLogin()){
                    ToastUtils.showToast("登录后才能二创哦~");
                    JumpUtils.goLogin();
                }else if(!APPConfig.isVip()&&requestCount<=0&&APPConfig.isToll()){
                    ToastUtils.showToast("升级会员继续二创，或者明天再试哦~");
                    JumpUtils.goPay();
                }else{
                    // If another activity hosts this fragment, the tap has no effect once the
                    // checks pass.
                    if(getActivity() instanceof NewAudioResultActivity){
                        ((NewAudioResultActivity)getActivity()).goDoGpt();

                    }
                }
                break;
            case R.id.tv_retry_gpt:
                if(getActivity() instanceof NewAudioResultActivity){
                    ((NewAudioResultActivity)getActivity()).showRetryGptDialog();
                }
                break;
        }
    }

    public void loadGpt(String txt) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one triggers the file
        // fallback.
        if (TextUtils.isEmpty(txt)) {
            if (note != null) {
                txt = FileUtil.readFileContent(note.getGptTxtFilePath(), 0);
            }
        }
        if (!TextUtils.isEmpty(txt)) {
            gptTxt = txt;
            // Each view is null-checked because loadGpt can run before binding or after unbind;
            // gptTxt is set first so the text is not lost.
            if (mDoGptTv != null) {
                mDoGptTv.setVisibility(View.GONE);
            }
            if (mGptResultTv != null) {
                mGptResultTv.setBackgroundResource(R.drawable.shape_bg_login);
                mGptResultTv.setText(txt);
            }
            if (mRetryGptTv != null) {
                mRetryGptTv.setText("对二创结果不满意？");
            }

        } else {
            // With no text, only the retry label changes. Text already shown and the hidden start
            // button stay as they were.
            if (mRetryGptTv != null) {
                mRetryGptTv.setText("附加条件进行二创");
            }
        }

    }

    /**
     * Passing an empty string forces the note's file to be read.
     */
    public void loadGpt() {
        loadGpt("");
    }
}
