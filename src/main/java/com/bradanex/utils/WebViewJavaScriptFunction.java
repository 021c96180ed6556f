/*
 * Single-method callback that receives a method name string.
 */
package com.bradanex.utils;

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String methodName);
}
