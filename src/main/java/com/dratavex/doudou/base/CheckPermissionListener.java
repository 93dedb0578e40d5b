package com.dratavex.doudou.base;

/**
 * Callback of BaseActivity/BaseFragment.showPermissionDialog, called once every requested
 * permission is granted.
 */
public interface CheckPermissionListener {
    void onSuccess();
}
