/*
 * Copies the launching Intent's extras into the activity's type, path and note fields before use.
 * When an extra is absent, type keeps its current value, while path and note become null.
 */
package com.dratavex.doudou.ui.activity.txt;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dratavex.doudou.database.Note;

public class AudioToTxtActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioToTxtActivity substitute = (AudioToTxtActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.path = substitute.getIntent().getStringExtra("path");
    // A "note" extra that is present but is not a Note makes this cast throw.
    substitute.note = (Note) substitute.getIntent().getSerializableExtra("note");
  }
}
