/*
 * Stand-in for ByteDance's utility library, which no registry here serves.
 */
package com.bytedance.common.utility;

import java.io.IOException;

public class HttpResponseException extends IOException {
  private final int statusCode;

  public HttpResponseException(int statusCode, String message) {
    super(message);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
