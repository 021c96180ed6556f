/*
 * Lazily created single instance whose useful method reads one named entry from the calling app's
 * manifest meta-data and returns it as text.
 */
package com.bradanex.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class H5GameApi {
	private static H5GameApi h5GameApi = null;

	
	public static H5GameApi getInstance(){
		if(h5GameApi == null){
			h5GameApi = new H5GameApi();
		}
		return h5GameApi;
	}

	public void getGameUrl() {
		

	}
	/**
	 * Integer, String, Double, Float, Long and Boolean values become their string form. Any other
	 * type, or a key absent from the meta-data bundle, yields an empty string. A failed package
	 * lookup is logged and yields null, so callers must handle both results.
	 */
	public String getMetadata(Activity activity, String name) {
		String packageName = activity.getPackageName();      
        ApplicationInfo appInfo = null;      
        try {   
            appInfo = activity.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
	         Object obj = appInfo.metaData.get(name);
	         String metaValue = "";
	         if (obj instanceof Integer) {
	        	metaValue =  obj+"";
		 	}
		 	else if (obj instanceof String) {
		 		metaValue =  (String) obj;
		 	}
		 	else if (obj instanceof Double) {
		 		metaValue =  obj+"";
		 	}
		 	else if (obj instanceof Float) {
		 		metaValue =  obj+"";
		 	}
		 	else if (obj instanceof Long) {
		 		metaValue =  obj+"";
		 	}
		 	else if (obj instanceof Boolean){
		 		metaValue =  obj+"";
			}
	         return metaValue;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }    
		return null;
	}
	
}
