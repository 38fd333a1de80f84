// Billing stand-in for the channel SDK, which can't be had here: every order is answered unpaid
// (cancelled), unless a test's own call to setAnswerPaid(true) makes it answer paid.
package com.dhyouc;

import android.app.Activity;
import android.util.Log;

import com.dhyouc.entity.GameRoleInfo;
import com.dhyouc.entity.OrderInfo;

import java.util.UUID;

public class Payment {
	private static final Payment instance = new Payment();

	private boolean answerPaid = false;

	public static Payment getInstance() {
		return instance;
	}

	public void setAnswerPaid(boolean answerPaid) {
		this.answerPaid = answerPaid;
	}

	public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
		Log.i(Sdk.TAG, "pay " + order + " role " + role);
		if (answerPaid) {
			String sdkOrderID = UUID.randomUUID().toString();
			Log.i(Sdk.TAG, "paid " + sdkOrderID);
			Platform.getInstance().getPayNotifier().onSuccess(sdkOrderID, order.getCpOrderID(), order.getExtrasParams());
		} else {
			Platform.getInstance().getPayNotifier().onCancel(order.getCpOrderID());
		}
	}
}
