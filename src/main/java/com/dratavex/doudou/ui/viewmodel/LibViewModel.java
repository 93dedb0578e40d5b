/*
 * Loads the device's music list through MediaLibUtils on the database executor and posts it to
 * getMusicLibLiveData.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.base.BaseViewModel;
import com.dratavex.doudou.bean.MediaBean;
import com.dratavex.doudou.utils.MediaLibUtils;

import java.util.List;

public class LibViewModel extends BaseViewModel {
    public final MutableLiveData<List<MediaBean>> getMusicLibLiveData = new MutableLiveData<>();
    public LibViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call scans again and posts whatever MediaLibUtils returns, unchanged.
     */
    public void getAllMusic(){
        AppExecutors.runDbIO(() -> {
            List<MediaBean> list = MediaLibUtils.getAllMusicData();
            getMusicLibLiveData.postValue(list);
        });
    }
}
