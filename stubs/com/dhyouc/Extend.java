// Stand-in for the channel SDK (sign-in and billing), which can't be had here. What a channel's
// packaging sets is read from system properties: dhyouc.channelType (0 by default) and
// dhyouc.extras.<key> (empty by default).
package com.dhyouc;

import android.content.Context;
import android.provider.Settings;

public class Extend {
	private static final Extend instance = new Extend();

	public static Extend getInstance() {
		return instance;
	}

	public int getChannelType() {
		return Integer.getInteger("dhyouc.channelType", 0);
	}

	public String getExtrasConfig(String key) {
		return System.getProperty("dhyouc.extras." + key, "");
	}

	public String getDeviceID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
