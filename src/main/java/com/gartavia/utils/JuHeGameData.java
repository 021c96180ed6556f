/*
 * Role snapshot passed through JuHeSdk.doJuHeSubmitGameData to the container. Every field is a
 * String, level and create time included, and nothing is checked or converted here. Create time
 * and server id have setters only.
 */
package com.gartavia.utils;

public class JuHeGameData {
	private String roleCreateTime;
	private String roleId;
	/**
	 * Kept as text, e.g. "2"; any parsing is up to the reader.
	 */
	private String roleLevel;
	private String roleName;
	private String serverId;
	private String serverName;

	public void setRoleCreateTime(String roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerName() {
		return serverName;
	}
}
