/* Stand-in for RxPermissions (not served by any registry): only the members this app calls, written from its callers. */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/**
 * Runtime permissions as an Observable. Requests go through a headless
 * {@link RxPermissionsFragment} added to the activity, or to the fragment's child fragments.
 * Use it on the main thread.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits once, on subscription or after the user answered: true only if every permission is
     * granted. Asks Android only when something is still missing.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return getPermissionsFragment().request(permissions);
                }
            }
            return Observable.just(true);
        });
    }

    private Context getContext() {
        return fragment != null ? fragment.requireContext() : activity;
    }

    private RxPermissionsFragment getPermissionsFragment() {
        FragmentManager fragmentManager = fragment != null
                ? fragment.getChildFragmentManager()
                : activity.getSupportFragmentManager();
        RxPermissionsFragment permissionsFragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (permissionsFragment == null) {
            permissionsFragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(permissionsFragment, TAG).commitNow();
        }
        return permissionsFragment;
    }
}
