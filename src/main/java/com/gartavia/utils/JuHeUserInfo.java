/*
 * The sign-in result the game gets: JuHeSdk copies user id and token from the channel user as they
 * are, and reads the channel id from juhe_config.xml, which may give null.
 */
package com.gartavia.utils;

public class JuHeUserInfo {
	private String juhe_userid;
	private String juhe_token;
	private String channel_id;

	public void setJuhe_userid(String juhe_userid) {
		this.juhe_userid = juhe_userid;
	}

	public String getJuhe_userid() {
		return juhe_userid;
	}

	public void setJuhe_token(String juhe_token) {
		this.juhe_token = juhe_token;
	}

	public String getJuhe_token() {
		return juhe_token;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public String getChannel_id() {
		return channel_id;
	}
}
