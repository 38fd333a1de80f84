// Stand-in for the channel SDK (sign-in and billing), which can't be had here.
package com.dhyouc.notifier;

import com.dhyouc.entity.UserInfo;

public interface SwitchAccountNotifier {
	void onSuccess(UserInfo info);

	void onFailed(String code, String msg);

	void onCancel();
}
