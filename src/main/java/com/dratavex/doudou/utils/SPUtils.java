package com.dratavex.doudou.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratavex.doudou.App;

/**
 * Key/value settings of the app, kept in the SharedPreferences file "doudou_sp". The value type
 * is taken from the default (getParam) or the value (setParam): String, Integer, Boolean, Float
 * or Long.
 */
public class SPUtils {
    private static final String FILE_NAME = "doudou_sp";

    private static SharedPreferences getSp() {
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key. Values of another type are not stored.
     */
    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            LogUtils.e("SPUtils.setParam: unsupported type for " + key);
            return;
        }
        editor.apply();
    }

    /**
     * Reads key as the type of defaultObject, or returns defaultObject when the key is absent.
     * A stored value of another type throws ClassCastException. Returns null for an unsupported
     * default type.
     */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }
}
