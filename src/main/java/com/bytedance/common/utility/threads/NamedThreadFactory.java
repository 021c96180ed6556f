/*
 * Thread factory that names threads prefix-N, where N counts up from 1 per factory; the atomic
 * counter gives concurrent callers distinct numbers.
 */
package com.bytedance.common.utility.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
  private AtomicInteger counter;
  private boolean daemon;
  private String namePrefix;

  public NamedThreadFactory(String prefix, boolean bDaemon) {
    super();
    this.counter = new AtomicInteger();
    this.namePrefix = prefix;
    this.daemon = bDaemon;
  }

  @Override
  public Thread newThread(Runnable r) {
    Thread thread = new Thread(r, this.namePrefix + "-" + this.counter.incrementAndGet());
    // For non-daemon factories, the daemon flag and priority inherited from the creating thread
    // are reset. With daemon true, the thread keeps whatever it inherited.
    if(!this.daemon) {
      if(thread.isDaemon()) {
        thread.setDaemon(false);
      }

      if(thread.getPriority() != Thread.NORM_PRIORITY) {
        thread.setPriority(Thread.NORM_PRIORITY);
      }
    }

    return thread;
  }
}
