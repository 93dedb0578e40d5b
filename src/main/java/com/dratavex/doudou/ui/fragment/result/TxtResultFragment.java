/*
 * Shows the transcription's full text in one TextView and, during playback, highlights an
 * utterance's text inside it in the theme colour at 1.2 times the size. The bean may arrive before
 * or after the view is bound. setSaveTxtJsonBean writes the text only when the view exists, and
 * initData writes it again when both are present. Playback tracking keeps a check time on the
 * hosting NewAudioResultActivity, so the highlight progress is state shared with that activity
 * rather than with this fragment.
 */
package com.dratavex.doudou.ui.fragment.result;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseFragment;
import com.dratavex.doudou.bean.SaveTxtJsonBean;
import com.dratavex.doudou.net.res.ByteDanceToTxtRes;
import com.dratavex.doudou.ui.activity.result.NewAudioResultActivity;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;
import com.dratavex.doudou.utils.LogUtils;

public class TxtResultFragment extends BaseFragment<EmptyViewModel> {

    @BindView(R.id.tv_result)
    TextView mResultTv;

    /**
     * Source for both the plain text shown by getTxt and the response text and utterances used to
     * highlight.
     */
    private SaveTxtJsonBean saveTxtJsonBean;

    @Override
    protected int layoutId() {
        return R.layout.fragment_txt_result;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        if (saveTxtJsonBean != null) {
            if (mResultTv != null) {
                mResultTv.setText(saveTxtJsonBean.getTxt());
            }
        }
    }

    public void setSaveTxtJsonBean(SaveTxtJsonBean saveTxtJsonBean) {
        this.saveTxtJsonBean = saveTxtJsonBean;
        if (saveTxtJsonBean != null) {
            if (mResultTv != null) {
                mResultTv.setText(saveTxtJsonBean.getTxt());
            }
        }
    }

    /**
     * Requires mResultTv to be bound. A time of 0 resets to the plain response text. Otherwise
     * each utterance is checked in turn. While the activity's check time is 0, the utterance is
     * highlighted and the check time moves to its end. A later utterance is highlighted only if
     * the elapsed time is past the check time. For example, with ends 1000 and 2500 and time 1200,
     * the first sets the check time to 1000, then the second passes and sets it to 2500. Each
     * setText replaces the last, so the last match shows.
     */
    public void showProgressTxt(int millElapsedTime) {
        if (saveTxtJsonBean == null || saveTxtJsonBean.getByteDanceToTxtRes() == null || saveTxtJsonBean.getByteDanceToTxtRes().getResp() == null || saveTxtJsonBean.getByteDanceToTxtRes().getResp().getUtterances() == null) {
            return;
        }
        if (millElapsedTime == 0) {
            mResultTv.setText(saveTxtJsonBean.getByteDanceToTxtRes().getResp().getText());
            return;
        }
        if (getActivity() instanceof NewAudioResultActivity) {
            for (ByteDanceToTxtRes.RespDTO.UtterancesDTO utterancesDTO : saveTxtJsonBean.getByteDanceToTxtRes().getResp().getUtterances()) {
                if (((NewAudioResultActivity) getActivity()).getNextCheckTime() == 0) {
                    String resultIngString = utterancesDTO.getText();
                    String resultString = saveTxtJsonBean.getByteDanceToTxtRes().getResp().getText();
                    LogUtils.d("resultString=" + resultString);
                    LogUtils.d("resultIngString=" + resultIngString);
                    LogUtils.d("start=" + resultString.indexOf(resultIngString));
                    LogUtils.d("end=" + resultString.indexOf(resultIngString) + resultIngString.length() + "");
                    if (resultString.contains(resultIngString)) {
                        SpannableString spannableString = new SpannableString(resultString);
                        // indexOf finds the first occurrence only, so a repeated phrase always
                        // highlights its earliest place; contains above guarantees the start is
                        // not -1.
                        int end = resultString.indexOf(resultIngString) + resultIngString.length();
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTheme)), resultString.indexOf(resultIngString), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new RelativeSizeSpan(1.2f), resultString.indexOf(resultIngString), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mResultTv.setText(spannableString);
                    } else {
                        mResultTv.setText(resultString);
                    }
                    ((NewAudioResultActivity) getActivity()).setNextCheckTime(utterancesDTO.getEndTime());
                    // Skips the time comparison for this utterance, since its check time was just
                    // set from its own end.
                    continue;
                }
                if (millElapsedTime > ((NewAudioResultActivity) getActivity()).getNextCheckTime()) {
                    String resultIngString = utterancesDTO.getText();
                    String resultString = saveTxtJsonBean.getByteDanceToTxtRes().getResp().getText();
                    LogUtils.d("resultString=" + resultString);
                    LogUtils.d("resultIngString=" + resultIngString);
                    LogUtils.d("start=" + resultString.indexOf(resultIngString));
                    LogUtils.d("end=" + resultString.indexOf(resultIngString) + resultIngString.length() + "");
                    if (resultString.contains(resultIngString)) {
                        SpannableString spannableString = new SpannableString(resultString);
                        int end = resultString.indexOf(resultIngString) + resultIngString.length();
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTheme)), resultString.indexOf(resultIngString), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new RelativeSizeSpan(1.2f), resultString.indexOf(resultIngString), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mResultTv.setText(spannableString);
                    } else {
                        // When the utterance text is not found the plain text is shown, but the
                        // check time still advances below.
                        mResultTv.setText(resultString);
                    }
                    ((NewAudioResultActivity) getActivity()).setNextCheckTime(utterancesDTO.getEndTime());
                }


            }
        }
    }
}
