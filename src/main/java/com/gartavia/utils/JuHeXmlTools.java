/*
 * Reads one value out of an XML asset, parsing the whole file again on each call; JuHeSdk uses it
 * for the server and channel ids.
 */
package com.gartavia.utils;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class JuHeXmlTools {

	/**
	 * 读取assets下配置文件中节点key的内容，没有该节点时返回null
	 */
	public static String readXmlMsg(Context context, String fileName, String key) {
		try {
			InputStream in = context.getAssets().open(fileName);
			try {
				NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName(key);
				// Only the first element with that tag counts, trimmed; e.g. <JuHe_Server_Id> 12
				// </JuHe_Server_Id> gives "12".
				return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : null;
			} finally {
				// Runs whether parsing succeeds or throws, so the asset stream is always released.
				in.close();
			}
		} catch (Exception e) {
			// A missing asset or bad XML is logged and also gives null, the same result as a
			// missing tag, so callers cannot tell these apart.
			Log.e("kxd", "readXmlMsg " + fileName + " " + key + " failed", e);
			return null;
		}
	}
}
