/*
 * A view model with no state or methods of its own beyond BaseViewModel.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dratavex.doudou.base.BaseViewModel;

public class EmptyViewModel extends BaseViewModel {
    public EmptyViewModel(@NonNull Application application) {
        super(application);
    }
}
