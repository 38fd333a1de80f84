// Stand-in for the channel SDK (sign-in and billing), which can't be had here: signs in as a
// guest of this device with a new token each time, and logs the role the game reports.
package com.dhyouc;

import android.app.Activity;
import android.util.Log;

import com.dhyouc.entity.GameRoleInfo;
import com.dhyouc.entity.UserInfo;

import java.util.UUID;

public class User {
	private static final User instance = new User();

	public static User getInstance() {
		return instance;
	}

	public void login(Activity activity) {
		UserInfo info = new UserInfo();
		info.setUID(Extend.getInstance().getDeviceID(activity));
		info.setUserName("guest");
		info.setToken(UUID.randomUUID().toString());
		Log.i(Sdk.TAG, "login " + info.getUID());
		Platform.getInstance().getLoginNotifier().onSuccess(info);
	}

	public void logout(Activity activity) {
		Log.i(Sdk.TAG, "logout");
		Platform.getInstance().getLogoutNotifier().onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean createRole) {
		Log.i(Sdk.TAG, "setGameRoleInfo createRole=" + createRole + " " + role);
	}
}
