// Stand-in for the channel SDK (sign-in and billing), which can't be had here.
package com.dhyouc.notifier;

public interface PayNotifier {
	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

	void onFailed(String cpOrderID, String msg, String extrasParams);

	void onCancel(String cpOrderID);
}
