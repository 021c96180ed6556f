/*
 * Carries a channel sign-in result from the container to JuHeSdk, which reads only the user id and
 * token; device id and username have setters but no getters, so nothing shown reads them.
 */
package com.gartavia.utils;

public class ChannelUserInfo {
	private String channel_deviceid;
	private String channel_token;
	private String channel_userid;
	private String channel_username;

	public void setChannel_deviceid(String channel_deviceid) {
		this.channel_deviceid = channel_deviceid;
	}

	public void setChannel_token(String channel_token) {
		this.channel_token = channel_token;
	}

	public String getChannel_token() {
		return channel_token;
	}

	public void setChannel_userid(String channel_userid) {
		this.channel_userid = channel_userid;
	}

	public String getChannel_userid() {
		return channel_userid;
	}

	public void setChannel_username(String channel_username) {
		this.channel_username = channel_username;
	}
}
