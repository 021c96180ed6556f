/*
 * Role-data event names passed as dataType to doJuHeSubmitGameData and on to the container.
 */
package com.gartavia.utils;

public class JuHeConstants {
	// 提交角色信息的类型
	public static final String JUHE_DATA_CREATE_ROLE = "createRole";
	public static final String JUHE_DATA_ROLE_LOGIN = "roleLogin";
	public static final String JUHE_DATA_ROLE_LEVELUP = "roleLevelUp";
}
