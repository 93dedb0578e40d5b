/* Stand-in for RxPermissions (not served by any registry): only the members this app calls, written from its callers. */
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/**
 * Headless fragment that asks Android for permissions on behalf of {@link RxPermissions}. Public
 * with a no-argument constructor so the fragment manager can recreate it.
 */
public class RxPermissionsFragment extends Fragment {

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    private String[] pendingPermissions;
    private AsyncSubject<Boolean> pendingResult;

    /**
     * Shows the system request. The result emits true only if every permission in it was granted;
     * a cancelled request counts as denied.
     */
    Observable<Boolean> request(String[] permissions) {
        pendingPermissions = permissions;
        pendingResult = AsyncSubject.create();
        AsyncSubject<Boolean> result = pendingResult;
        launcher.launch(permissions);
        return result;
    }

    private void onResult(Map<String, Boolean> grants) {
        // A fragment recreated after a configuration change gets the answer without a subscriber.
        if (pendingResult == null) {
            return;
        }
        boolean allGranted = true;
        for (String permission : pendingPermissions) {
            if (!Boolean.TRUE.equals(grants.get(permission))) {
                allGranted = false;
                break;
            }
        }
        AsyncSubject<Boolean> result = pendingResult;
        pendingResult = null;
        pendingPermissions = null;
        result.onNext(allGranted);
        result.onComplete();
    }
}
