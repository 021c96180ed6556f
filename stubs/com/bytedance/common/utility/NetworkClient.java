/*
 * Stand-in for ByteDance's utility library, which no registry here serves.
 */
package com.bytedance.common.utility;

import android.util.Pair;

import java.util.List;
import java.util.Map;

public abstract class NetworkClient {
  public static class RequestContext {
  }

  public abstract String get(String url, Map<String, String> headers, RequestContext context) throws CommonHttpException;

  public abstract String post(String url, List<Pair<String, String>> params, Map<String, String> headers, RequestContext context) throws CommonHttpException;

  public abstract String post(String url, byte[] data, Map<String, String> headers, RequestContext context) throws CommonHttpException;
}
