package com.dratavex.doudou;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dratavex.doudou.ui.activity.login.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        ActivityController<StartActivity> c = Robolectric.buildActivity(StartActivity.class).setup();
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.ll_xieyi).getVisibility());
    }
}
