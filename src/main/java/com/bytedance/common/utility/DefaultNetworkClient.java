/*
 * NetworkClient that delegates GET and byte-body POST to NetworkUtils and decodes the response
 * bytes with the platform default charset. Every failure is turned into a CommonHttpException. An
 * HttpResponseException keeps its status code, and any other Throwable is reported with code 0.
 * The form-parameter POST always throws with code 0. None of the three methods reads the request
 * context.
 */
package com.bytedance.common.utility;

import android.util.Pair;

import java.util.List;
import java.util.Map;

class DefaultNetworkClient extends NetworkClient {
  DefaultNetworkClient() {
    super();
  }

  @Override
  public String get(String url, Map<String, String> headers, NetworkClient.RequestContext context) throws CommonHttpException {
    try {
      return new String(NetworkUtils.doGet(url, headers));
    }
    catch(Throwable e) {
      if(e instanceof HttpResponseException) {
        throw new CommonHttpException(((HttpResponseException)e).getStatusCode(), e.getMessage());
      }
      throw new CommonHttpException(0, e.getMessage());
    }
  }

  @Override
  public String post(String url, List<Pair<String, String>> params, Map<String, String> headers, NetworkClient.RequestContext context) throws CommonHttpException {
    throw new CommonHttpException(0, "not implemented");
  }

  @Override
  public String post(String url, byte[] data, Map<String, String> headers, NetworkClient.RequestContext context) throws CommonHttpException {
    try {
      return new String(NetworkUtils.doRequest(url, data, headers, "POST", true));
    }
    catch(Throwable e) {
      if(e instanceof HttpResponseException) {
        throw new CommonHttpException(((HttpResponseException)e).getStatusCode(), e.getMessage());
      }
      throw new CommonHttpException(0, e.getMessage());
    }
  }
}
