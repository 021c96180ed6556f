/*
 * Reports the app's large-heap memory class from ActivityManager, or -1 when the platform is older
 * than Honeycomb or the lookup throws.
 */
package com.bytedance.common.memory;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

public class MemoryUtils {
  static boolean memoryChecked = false;

  public static int getMemoryClass(ActivityManager activityManager) {
    int memoryClass = -1;
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      try {
        memoryClass = MemoryUtils.LargeMemoryApi.getLargeMemoryClass(activityManager);
      } catch(Throwable e) {
      }
    }

    return memoryClass;
  }

  /**
   * Keeps the API-11 call in its own annotated class, reached only after getMemoryClass's version
   * check.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB) static class LargeMemoryApi {
    public static int getLargeMemoryClass(ActivityManager activityManager) {
      return activityManager.getLargeMemoryClass();
    }
  }

}
