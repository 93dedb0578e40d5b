package com.dratavex.doudou.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.dratavex.doudou.App;
import com.dratavex.doudou.player.MediaPlayManager;
import com.dratavex.doudou.utils.ClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.HashMap;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The host's part of the app's start: a process creates App once and App keeps it in a static field; Robolectric
 * creates a new App for every test in one process (and starts each test's clock at the same time), so each start
 * first forgets what the previous test left in the process: its App (also kept by the view models' factory), its
 * media player, the last guarded tap (the app's and ButterKnife's), the file provider roots of its data folder and
 * the event bus with the screens that registered on it.
 */
@Implements(App.class)
public class ShadowApp extends ShadowApplication {
    @RealObject
    private App realApp;

    @Implementation
    protected void onCreate() {
        ReflectionHelpers.setStaticField(App.class, "context", null);
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ReflectionHelpers.setStaticField(MediaPlayManager.class, "mediaPlayManager", null);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        reflector(AppReflector.class, realApp).onCreate();
    }

    @ForType(App.class)
    interface AppReflector {
        @Direct
        void onCreate();
    }
}
