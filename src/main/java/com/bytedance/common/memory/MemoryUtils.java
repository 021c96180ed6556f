package com.bytedance.common.memory;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

public class MemoryUtils {
  static boolean memoryChecked = false;

  public static int getMemoryClass(ActivityManager activityManager) {
    int memoryClass = -1;
    if(Build.VERSION.SDK_INT >= 11) {
      try {
        memoryClass = MemoryUtils.LargeMemoryApi.getLargeMemoryClass(activityManager);
      } catch(Throwable e) {
      }
    }

    return memoryClass;
  }

  @TargetApi(value = 11) static class LargeMemoryApi {
    public static int getLargeMemoryClass(ActivityManager activityManager) {
      return activityManager.getLargeMemoryClass();
    }
  }

}
