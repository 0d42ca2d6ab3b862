package com.talmetec;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

public class AppPrefs {

  private static AppPrefs instance = new AppPrefs();

  public static AppPrefs getInstance() {
    return instance;
  }

  private Context context;

  public void setContext(Context context) {
    this.context = context;
  }

  public boolean isFirst() {
    return getPrefs().getBoolean("isfirst", true);
  }

  public void setFirst(boolean first) {
    getPrefs().edit().putBoolean("isfirst", first).apply();
  }

  public boolean isShowBuyVip() {
    return getPrefs().getBoolean("is_show_buyvip", true);
  }

  public SharedPreferences getPrefs() {
    return context.getSharedPreferences("config", Context.MODE_PRIVATE);
  }

  public void addColor(int color) {
    Set<Integer> canUseColors = getColors();
    canUseColors.add(color);
    saveColors(canUseColors);
  }

  public Set<Integer> getColors() {
    Set<String> set = getPrefs().getStringSet("use_color", new LinkedHashSet<String>());
    Set<Integer> colors = new LinkedHashSet<>();
    for (String c : set) {
      colors.add(Integer.valueOf(c));
    }
    return colors;
  }

  private void saveColors(Set<Integer> colors) {
    Set<String> set = new LinkedHashSet<>();
    for (Integer c : colors) {
      set.add(c.toString());
    }
    getPrefs()
        .edit()
        .putStringSet("use_color", set)
        .apply();
  }
}
