/*
 * Copies the launching Intent's extras into the fields of NewAudioResultActivity when ARouter
 * injects it. type keeps its current value if the extra is missing. path is read as a String and
 * note is cast from a Serializable extra. It also looks up ARouter's SerializationService.
 */
package com.dratavex.doudou.ui.activity.result;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dratavex.doudou.database.Note;

public class NewAudioResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewAudioResultActivity substitute = (NewAudioResultActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.path = substitute.getIntent().getStringExtra("path");
    substitute.note = (Note) substitute.getIntent().getSerializableExtra("note");
  }
}
