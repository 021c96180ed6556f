/*
 * An order the game fills in; JuHeSdk.doJuHePay copies cpOrderId into juHeOrderId, then passes it
 * to the container. Every value is a String, price included, and nothing is validated. Only the
 * two order ids and the price have getters here.
 */
package com.gartavia.utils;

public class JuHePayInfo {
	/**
	 * Replaced by cpOrderId in doJuHePay, so a value the game sets here does not survive to the
	 * container.
	 */
	private String juHeOrderId;
	private String cpOrderId;
	private String productId;
	private String productName;
	private String productDesc;
	/**
	 * Held as text, e.g. "6.00"; nothing in this class turns it into a number.
	 */
	private String productPrice;
	private String productNumber;
	private String extra;
	private String roleId;
	private String roleName;
	private String roleLevel;
	private String serverId;
	private String serverName;

	public void setJuHeOrderId(String juHeOrderId) {
		this.juHeOrderId = juHeOrderId;
	}

	public String getJuHeOrderId() {
		return juHeOrderId;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public String getCpOrderId() {
		return cpOrderId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
