// Stand-in for the channel SDK (sign-in and billing), which can't be had here: init answers
// ready on the main thread once it has returned; the activity's lifecycle is taken and logged.
package com.dhyouc;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Sdk {
	static final String TAG = "dhyouc";
	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() {
		return instance;
	}

	public void init(Activity activity, String productCode, String productKey) {
		Log.i(TAG, "init " + productCode + " " + productKey + " landscape " + Platform.getInstance().isLandScape());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Platform.getInstance().getInitNotifier().onSuccess();
			}
		});
	}

	public void exit(Activity activity) {
		Log.i(TAG, "exit");
		Platform.getInstance().getExitNotifier().onSuccess();
	}

	public void onCreate(Activity activity) { Log.i(TAG, "onCreate"); }
	public void onStart(Activity activity) { Log.i(TAG, "onStart"); }
	public void onRestart(Activity activity) { Log.i(TAG, "onRestart"); }
	public void onResume(Activity activity) { Log.i(TAG, "onResume"); }
	public void onPause(Activity activity) { Log.i(TAG, "onPause"); }
	public void onStop(Activity activity) { Log.i(TAG, "onStop"); }
	public void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }
	public void onNewIntent(Intent intent) { Log.i(TAG, "onNewIntent " + intent); }

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}
}
