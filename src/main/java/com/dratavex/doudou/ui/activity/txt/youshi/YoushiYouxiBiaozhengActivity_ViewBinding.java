/*
 * Binds YoushiYouxiBiaozhengActivity to its layout. The constructor fills the activity's six view
 * fields from the source view: the title, the gender and class radio groups, and the memo, name
 * and example edit fields. It also routes clicks on the back, submit and history views through
 * DebouncingOnClickListener to the activity's onClick. unbind reverses both steps, nulling the
 * fields and removing the three listeners, and may be called only once.
 */
package com.dratavex.doudou.ui.activity.txt.youshi;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class YoushiYouxiBiaozhengActivity_ViewBinding implements Unbinder {
  private YoushiYouxiBiaozhengActivity target;

  private View viewBack;

  private View viewDoGpt;

  private View viewHistory;

  public YoushiYouxiBiaozhengActivity_ViewBinding(YoushiYouxiBiaozhengActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set on
    // the window before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public YoushiYouxiBiaozhengActivity_ViewBinding(final YoushiYouxiBiaozhengActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mSexRg = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mSexRg'", RadioGroup.class);
    target.mStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mStyleRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    target.mInputNameEd = Utils.findRequiredViewAsType(source, R.id.ed_input_name, "field 'mInputNameEd'", EditText.class);
    // Each lookup is required, so a missing id or a view of another type makes construction fail
    // rather than leave a field null.
    target.mInputDemoEd = Utils.findRequiredViewAsType(source, R.id.ed_demo, "field 'mInputDemoEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_gpt, "method 'onClick'");
    viewDoGpt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history, "method 'onClick'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YoushiYouxiBiaozhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the null check above.
    this.target = null;

    target.mTitleTv = null;
    target.mSexRg = null;
    target.mStyleRg = null;
    target.mInputEd = null;
    target.mInputNameEd = null;
    target.mInputDemoEd = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDoGpt.setOnClickListener(null);
    viewDoGpt = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
  }
}
