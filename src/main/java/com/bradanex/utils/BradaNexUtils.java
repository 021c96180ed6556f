/*
 * Shared string constants: a game page address and a metadata key.
 */
package com.bradanex.utils;

public class BradaNexUtils {
	public static final String GAME_URL = "http://games.example/h5/game/newclient";
	public static final String HTML5_APPID = "HTML5_APPID";

}
