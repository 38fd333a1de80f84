// Stand-in for the Unity engine's MultiWindowSupport: whether the app allows resizable windows
// (the manifest's meta-data "unity.allow-resizable-window", off unless set), and the activity's
// multi-window mode as it was saved at its last pause.
package com.unity3d.player;

import android.app.Activity;
import android.content.pm.PackageManager;

public class MultiWindowSupport
{
	private static final String RESIZABLE_WINDOW = "unity.allow-resizable-window";
	private static boolean s_LastMultiWindowMode = false;

	public static boolean getAllowResizableWindow(Activity activity)
	{
		try {
			android.os.Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return metaData != null && metaData.getBoolean(RESIZABLE_WINDOW, false);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void saveMultiWindowMode(Activity activity)
	{
		s_LastMultiWindowMode = activity.isInMultiWindowMode();
	}

	public static boolean isMultiWindowModeChangedToTrue(Activity activity)
	{
		return !s_LastMultiWindowMode && activity.isInMultiWindowMode();
	}
}
