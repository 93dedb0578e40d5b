package com.dratavex.doudou.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base of every view model of the app. It holds the Application, so the default
 * ViewModelProvider factory can create subclasses through their (Application) constructor.
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
