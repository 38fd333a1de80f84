/*
 * Drives one full run of the game's start under Robolectric and prints what happens instead of
 * asserting it. The activity is launched from the app's launcher intent and the first-start
 * consent dialog is accepted. Then the game-side calls for channel name, login, role report,
 * purchase, share and quit are made in the order a game would make them. After each step that can
 * post work to the main looper, idle() runs that work, so answers and dialogs exist before the
 * next line reads them.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

// The start: Android launches the game on a fresh install; the game's scripts then call the activity.
// Run it with the README's start command; the log shows what came back to Unity and what the SDK got.
@RunWith(RobolectricTestRunner.class)
public class StartExample
{
	/**
	 * Left open with a trailing comma, so the role report and the purchase can each append their
	 * own fields and the closing brace while sharing the same role fields.
	 */
	private static final String ROLE = "{\"ServerID\":\"1\",\"ServerName\":\"S1\",\"GameRoleName\":\"Hero\",\"GameRoleID\":\"1001\","
			+ "\"GameUserLevel\":\"10\",\"VipLevel\":\"0\",\"GameBalance\":\"100\",\"PartyName\":\"\",\"RoleCreateTime\":\"1700000000\",";

	@Test public void play()
	{
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		// The signed-in user id in the output comes from this value, since User.login here takes
		// it from ANDROID_ID.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, launcher).setup().get();

		AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog: " + shadowOf(privacy).getTitle() + " -> 同意");
		// Agreeing stores consent and starts the player and the SDK's init; idle() then runs the
		// init answer that init posts.
		privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		System.out.println("game: ChinaChannelGetName() = " + game.ChinaChannelGetName());
		game.ChinaChannelShowAccountWnd("1");
		idle();
		game.ChinaChannelSendUserInfo(ROLE
				+ "\"PartyId\":\"0\",\"GameRoleGender\":\"m\",\"GameRolePower\":\"1200\",\"PartyRoleId\":\"0\",\"PartyRoleName\":\"\","
				+ "\"ProfessionId\":\"1\",\"Profession\":\"Warrior\",\"Friendlist\":\"\",\"createRole\":\"1\"}");
		game.ChinaChannelOnWantIAP(ROLE
				+ "\"GoodsName\":\"60 gems\",\"Count\":1,\"Amount\":6.0,\"GoodsID\":\"gems60\",\"GoodsDesc\":\"60 gems\",\"Price\":6.0,"
				+ "\"ExtrasParams\":\"{\\\"productid\\\":\\\"gems60\\\"}\"}");
		idle();
		game.UCShareBySystem("Come and play!");
		game.ChinaChannelQuitApp();
		idle();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog: " + shadowOf(quit).getTitle() + " " + shadowOf(quit).getMessage() + " -> 确定");
		quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// ShadowProcess only records killProcess, so the JVM keeps running and this line prints
		// whether the quit confirmation ended the process.
		System.out.println("process ended: " + ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	/**
	 * Runs the tasks queued on the main looper; without it, answers posted by the SDK would not
	 * arrive before the next step.
	 */
	private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
}
