/*
 * Stand-in for ByteDance's utility library, which no registry here serves.
 */
package com.bytedance.common.utility;

public class CommonHttpException extends Exception {
  private final int statusCode;

  public CommonHttpException(int statusCode, String message) {
    super(message);
    this.statusCode = statusCode;
  }
}
