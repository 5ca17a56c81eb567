// Stand-in for com.fxn769:stash, which no registry serves: the same static API over
// SharedPreferences, values stored as Gson JSON.
package com.fxn.stash;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class Stash {
    private static SharedPreferences prefs;
    private static final Gson GSON = new Gson();

    private Stash() {
    }

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("stash", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        prefs.edit().putString(key, GSON.toJson(value)).apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        String json = prefs.getString(key, null);
        return json == null ? defaultValue : GSON.fromJson(json, String.class);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        String json = prefs.getString(key, null);
        return json == null ? defaultValue : GSON.fromJson(json, Integer.class);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        String json = prefs.getString(key, null);
        return json == null ? defaultValue : GSON.fromJson(json, Boolean.class);
    }

    public static Object getObject(String key, Class<?> type) {
        String json = prefs.getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static <T> ArrayList<T> getArrayList(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        if (json == null) return new ArrayList<>();
        ArrayList<T> list = GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void clearAll() {
        prefs.edit().clear().apply();
    }
}
