package com.dratavex.doudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dratavex.doudou.ui.viewmodel.LoginViewModel;
import com.dratavex.doudou.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.BackendServer;

/**
 * What the tests share: the backend stand-in (started once per JVM, the app pointed at it through the
 * doudou.server setting before any app class reads it), waiting for the app's background work, and following the
 * screens the app starts.
 */
public final class AppTestSupport {
    public static final String PASSWORD = "secret123";
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private static BackendServer backend;

    private AppTestSupport() {
    }

    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("doudou.server", backend.getUrl());
        }
        return backend;
    }

    /** Runs the main looper (and what background threads post to it) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, which must be the given one; it is created and shown. */
    public static <T extends Activity> T follow(Class<T> screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /**
     * A new account registered and logged in through the app's own LoginViewModel against the stand-in; the
     * stored login keys are then set as after a real login. Returns the phone number.
     */
    public static String loggedIn() {
        backend();
        String phone = "139" + (10000000 + SEQUENCE.incrementAndGet() + (System.nanoTime() / 1000) % 80000000);
        LoginViewModel account = new LoginViewModel(RuntimeEnvironment.getApplication());
        account.registered(phone, PASSWORD);
        waitFor(() -> account.registeredLiveData.getValue() != null);
        account.login(phone, PASSWORD);
        waitFor(() -> account.loginLiveData.getValue() != null);
        assertEquals(0, account.loginLiveData.getValue().getCode());
        return phone;
    }

    /** The user has agreed to the terms on an earlier start. */
    public static void agreed() {
        SPUtils.setParam("first_enter", false);
    }
}
