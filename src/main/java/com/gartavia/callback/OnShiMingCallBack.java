/*
 * Method-less interface, only passed along to IContainer.doChannelShiMing.
 */
package com.gartavia.callback;

public interface OnShiMingCallBack {
}
