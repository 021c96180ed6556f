/*
 * Checks that NamedThreadFactory names threads prefix, dash, count from 1, and that with false as
 * its second argument a thread made inside a daemon thread is still not a daemon.
 */
package com.bytedance.common.utility.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class NamedThreadFactoryTest {
  @Test
  public void threadsAreNamedByPrefixAndCountAndNotDaemon() throws Exception {
    final NamedThreadFactory factory = new NamedThreadFactory("juhe", false);
    assertEquals("juhe-1", factory.newThread(() -> { }).getName());
    final Thread[] made = new Thread[1];
    // Created on a daemon thread because a new Thread otherwise inherits its creator's daemon
    // flag, which would hide the factory's setting.
    Thread daemon = new Thread(() -> made[0] = factory.newThread(() -> { }));
    daemon.setDaemon(true);
    daemon.start();
    daemon.join();
    assertEquals("juhe-2", made[0].getName());
    assertFalse(made[0].isDaemon());
  }
}
