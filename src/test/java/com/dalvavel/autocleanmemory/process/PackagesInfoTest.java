/*
 * Robolectric tests that install fake packages in the shadow package manager and check that
 * PackagesInfo finds each package's ApplicationInfo by its process name.
 */
package com.dalvavel.autocleanmemory.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
	Context context = RuntimeEnvironment.getApplication();

	/**
	 * Sets processName separately from packageName so lookups can be tested by process name, and
	 * attaches an empty metaData bundle.
	 */
	void install(String name, String process) {
		PackageInfo p = new PackageInfo();
		p.packageName = name;
		p.applicationInfo = new ApplicationInfo();
		p.applicationInfo.packageName = name;
		p.applicationInfo.processName = process;
		p.applicationInfo.metaData = new Bundle();
		shadowOf(context.getPackageManager()).installPackage(p);
	}

	@Test
	public void findsAppByProcessName() {
		install("com.example.a", "com.example.a");
		install("com.example.b", "com.example.b:remote");
		PackagesInfo info = new PackagesInfo(context);
		// Installed after construction, so the null expected for it checks that only packages
		// present at construction are found.
		install("com.example.c", "com.example.c");
		assertEquals("com.example.a", info.getInfo("com.example.a").packageName);
		assertEquals("com.example.b", info.getInfo("com.example.b:remote").packageName);
		assertNull(info.getInfo(null));
		assertNull(info.getInfo("zzz"));
		assertNull(info.getInfo("com.example.c"));
	}

	@Test
	public void loadsMetaData() {
		install("com.example.a", "com.example.a:x");
		// Built with the two-argument constructor, where the returned info is expected to carry
		// metaData.
		assertNotNull(new PackagesInfo(context, "").getInfo("com.example.a:x").metaData);
	}
}
