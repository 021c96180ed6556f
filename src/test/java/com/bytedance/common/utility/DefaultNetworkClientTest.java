/*
 * Exercises DefaultNetworkClient against a JDK HttpServer started on a free loopback port before
 * each test and stopped after it. Each handler echoes the request method, then either a greeting
 * with the X-Player header or the reversed request body, so one assertion proves method, headers
 * and body all made the round trip. A path with no handler and a post of name-value pairs check
 * how failures surface as CommonHttpException.
 */
package com.bytedance.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Pair;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DefaultNetworkClientTest {
  private final DefaultNetworkClient client = new DefaultNetworkClient();
  private HttpServer server;
  private String base;

  /**
   * Sends 200 with the exact byte length, then closes the body stream, which completes the
   * exchange.
   */
  private static void reply(HttpExchange exchange, String body) throws IOException {
    byte[] bytes = body.getBytes("UTF-8");
    exchange.sendResponseHeaders(200, bytes.length);
    try(OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  @Before
  public void startServer() throws IOException {
    // Port 0 lets the system choose a free port; base is built from the real port once the server
    // is up.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/hello", exchange -> reply(exchange,
        exchange.getRequestMethod() + " hello " + exchange.getRequestHeaders().getFirst("X-Player")));
    server.createContext("/reverse", exchange -> reply(exchange, exchange.getRequestMethod() + " "
        + new StringBuilder(new String(exchange.getRequestBody().readAllBytes(), "UTF-8")).reverse()));
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @After
  public void stopServer() {
    // Delay 0 stops at once without waiting for open exchanges.
    server.stop(0);
  }

  @Test
  public void getSendsTheHeadersAndReturnsTheBody() throws Exception {
    assertEquals("GET hello p7", client.get(base + "/hello", Collections.singletonMap("X-Player", "p7"), null));
  }

  @Test
  public void postSendsTheBytesAndReturnsTheAnswer() throws Exception {
    assertEquals("POST 4321", client.post(base + "/reverse", "1234".getBytes("UTF-8"), null, null));
  }

  @Test
  public void failuresComeBackAsCommonHttpException() {
    try {
      // No context matches /missing, so the server answers 404; the client must throw rather than
      // return the error page.
      client.get(base + "/missing", null, null);
      fail("404 came back as a body");
    }
    catch(CommonHttpException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("404"));
    }
    try {
      // The pair-list overload must fail with exactly the message "not implemented".
      client.post(base + "/hello", Collections.singletonList(new Pair<>("a", "b")), null, null);
      fail("post of pairs answered");
    }
    catch(CommonHttpException e) {
      assertEquals("not implemented", e.getMessage());
    }
  }
}
