// Stand-in for the Unity engine's UnityPlayer, which can't be had here: a plain view that logs
// what the activity hands it, and the messages sent to the game's scripts (tag "Unity").
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
	static final String TAG = "UnityPlayer";

	private final IUnityPlayerLifecycleEvents mLifecycleEvents;

	public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents)
	{
		super(context);
		mLifecycleEvents = lifecycleEvents;
		setFocusable(true);
		setFocusableInTouchMode(true);
		Log.i(TAG, "start");
	}

	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		Log.i("Unity", gameObject + "." + method + " " + message);
	}

	public void resume() { Log.i(TAG, "resume"); }

	public void pause() { Log.i(TAG, "pause"); }

	public void destroy() { Log.i(TAG, "destroy"); }

	public void lowMemory() { Log.i(TAG, "lowMemory"); }

	public void newIntent(Intent intent) { Log.i(TAG, "newIntent " + intent); }

	public void configurationChanged(Configuration newConfig) { Log.i(TAG, "configurationChanged " + newConfig.orientation); }

	public void windowFocusChanged(boolean hasFocus) { Log.i(TAG, "windowFocusChanged " + hasFocus); }

	public boolean injectEvent(InputEvent event)
	{
		Log.i(TAG, "injectEvent " + event);
		return true;
	}

	// The engine unloads when the game's scripts ask it to, and tells its host.
	public void unload()
	{
		Log.i(TAG, "unload");
		mLifecycleEvents.onUnityPlayerUnloaded();
	}
}
