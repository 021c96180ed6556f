/*
 * Stand-in for ByteDance's utility library, which no registry here serves.
 */
package com.bytedance.common.utility;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class NetworkUtils {
  public static byte[] doGet(String url, Map<String, String> headers) throws IOException {
    return doRequest(url, null, headers, "GET", false);
  }

  // The boolean's meaning is not known here; it is not used.
  public static byte[] doRequest(String url, byte[] data, Map<String, String> headers, String method, boolean unused) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setRequestMethod(method);
      if(headers != null) {
        for(Map.Entry<String, String> header : headers.entrySet()) {
          connection.setRequestProperty(header.getKey(), header.getValue());
        }
      }
      if(data != null) {
        connection.setDoOutput(true);
        try(OutputStream out = connection.getOutputStream()) {
          out.write(data);
        }
      }
      int status = connection.getResponseCode();
      if(status < 200 || status >= 300) {
        throw new HttpResponseException(status, "HTTP " + status + " " + connection.getResponseMessage());
      }
      try(InputStream in = connection.getInputStream()) {
        return in.readAllBytes();
      }
    }
    finally {
      connection.disconnect();
    }
  }
}
