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
    int index = this.counter.incrementAndGet();
    StringBuilder builder = new StringBuilder();
    builder.append(this.namePrefix);
    builder.append("-");
    builder.append(index);
    String name = builder.toString();
    Thread thread = new Thread(r, name);
    if(!this.daemon) {
      if(thread.isDaemon()) {
        thread.setDaemon(false);
      }

      if(thread.getPriority() != 5) {
        thread.setPriority(5);
      }
    }

    return thread;
  }
}
