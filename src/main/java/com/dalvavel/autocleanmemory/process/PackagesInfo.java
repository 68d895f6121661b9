/*
 * Snapshots the installed applications once, at construction, then getInfo scans that fixed list
 * and returns the first entry whose processName matches, or null.
 */
package com.dalvavel.autocleanmemory.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo {
	private List appList;
	
	/**
	 * The String argument is not read; it only selects this overload, which requests
	 * GET_META_DATA.
	 */
	public PackagesInfo(Context context, String s) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        appList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
	}
	
	public PackagesInfo(Context context) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        appList = packageManager.getInstalledApplications(0);
	}
    public ApplicationInfo getInfo(String processName) {
        ApplicationInfo info = null;
        if (processName != null) {
            Iterator iter = appList.iterator();
            while (iter.hasNext()) {
                info = (ApplicationInfo) iter.next();
                if (processName.equals(info.processName)) {
                	Log.d("SHORT: ", processName+" "+info.processName);
                    break;
                }
                // Without this reset, a search with no match would return the last entry examined
                // instead of null.
                info = null;
            }
        }
        return info;
    }
}
