/*
 * Copies extras from the intent that started a DoImgChatActivity into its package-visible fields,
 * reading "id" as a long and "taskBean" and "artStyle" as Serializable values cast to their types.
 */
package com.dratavex.doudou.ui.activity.img;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dratavex.doudou.bean.TaskBean;
import com.dratavex.doudou.net.req.AiImgByStabilityReq;

public class DoImgChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DoImgChatActivity substitute = (DoImgChatActivity)target;
    // The field's current value is the default, so a missing "id" extra leaves it unchanged.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    substitute.taskBean = (TaskBean) substitute.getIntent().getSerializableExtra("taskBean");
    substitute.artStyle = (AiImgByStabilityReq.ArtStyle) substitute.getIntent().getSerializableExtra("artStyle");
  }
}
