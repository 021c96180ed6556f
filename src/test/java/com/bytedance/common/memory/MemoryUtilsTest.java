/*
 * Checks under Robolectric that MemoryUtils.getMemoryClass returns the large memory class of a
 * shadowed ActivityManager, and -1 when given null.
 */
package com.bytedance.common.memory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoryUtilsTest {
  @Test
  public void memoryClassIsTheLargeMemoryClass() {
    ActivityManager activityManager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
    // The normal class is set to 48, yet the expected value is getLargeMemoryClass, so the test
    // pins which of the two is returned.
    shadowOf(activityManager).setMemoryClass(48);
    assertEquals(activityManager.getLargeMemoryClass(), MemoryUtils.getMemoryClass(activityManager));
    assertEquals(-1, MemoryUtils.getMemoryClass(null));
  }
}
