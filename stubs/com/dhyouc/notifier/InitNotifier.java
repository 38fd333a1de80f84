// Stand-in for the channel SDK (sign-in and billing), which can't be had here.
package com.dhyouc.notifier;

public interface InitNotifier {
	void onSuccess();

	void onFailed(String code, String msg);
}
