/*
 * Checks UnityPlayerActivity under Robolectric by launching it through the real launcher intent
 * and reading the results from the log. Messages to the game appear under tag Unity as
 * "Main.<method> <payload>", calls that reach the player appear under tag UnityPlayer, and calls
 * that reach the SDK appear under tag dhyouc. launch() builds a first start and started() a later
 * one. idle() drains the main looper, sent() parses the newest game message as JSON, and click()
 * presses a button on the newest dialog. Channel settings live in JVM-wide system properties and
 * in the Payment singleton, so resetChannel() clears them after each test.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.dhyouc.Payment;
import com.dhyouc.Platform;
import com.dhyouc.entity.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest
{
	/**
	 * No closing brace: ORDER and the role-report tests append their own fields. ExtrasParams is
	 * JSON inside a JSON string, escaped twice in Java, so the game receives
	 * {"productid":"gems60"} as text.
	 */
	private static final String ROLE = "{\"ServerID\":\"s1\",\"ServerName\":\"One\",\"GameRoleName\":\"Hero\",\"GameRoleID\":\"r9\","
			+ "\"GameUserLevel\":\"12\",\"VipLevel\":\"3\",\"GameBalance\":\"500\",\"PartyName\":\"Guild\",\"RoleCreateTime\":\"1700000000\"";
	private static final String ORDER = ROLE + ",\"GoodsName\":\"Gems\",\"Count\":1,\"Amount\":6.0,\"GoodsID\":\"g6\",\"GoodsDesc\":\"60 gems\","
			+ "\"Price\":6.0,\"ExtrasParams\":\"{\\\"productid\\\":\\\"gems60\\\"}\"}";

	/**
	 * No consent is stored in the "base" preferences here, so isFirstStart reads as true, and
	 * launch() on its own shows the consent dialog.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@After public void resetChannel()
	{
		System.clearProperty("dhyouc.channelType");
		System.clearProperty("dhyouc.showExitDialog");
		System.clearProperty("dhyouc.extras.channel_shareurl");
		Payment.getInstance().setAnswerPaid(false);
	}

	// Android starts the activity from the manifest's launcher intent.
	private ActivityController<UnityPlayerActivity> launch()
	{
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Ties these tests to the manifest: if another activity becomes the launcher, every test
		// fails here first.
		assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup();
	}

	// A later start, with the SDK's init answered.
	private ActivityController<UnityPlayerActivity> started()
	{
		// Committed before the activity is built, because the start decides between the consent
		// dialog and starting at once. idle() lets the SDK's posted init answer run, and clearing
		// the log leaves each test only its own messages.
		context.getSharedPreferences("base", Context.MODE_PRIVATE).edit().putBoolean("isFirstStart", false).commit();
		ActivityController<UnityPlayerActivity> controller = launch();
		idle();
		ShadowLog.clear();
		return controller;
	}

	private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	private static List<String> logs(String tag)
	{
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	// The last message the game was sent to Main.method, parsed.
	private static JSONObject sent(String method) throws Exception
	{
		List<String> unity = logs("Unity");
		String last = unity.get(unity.size() - 1);
		assertTrue(last, last.startsWith("Main." + method + " "));
		// The payload starts after "Main." (5 characters), the method name and one space. For
		// method "AccountSwitch" (13 characters) that is index 19, where the "{" stands. With no
		// Unity message at all, get(-1) throws.
		return new JSONObject(last.substring(method.length() + 6));
	}

	private static String dialogTitle() { return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString(); }

	/**
	 * Idles after the click so that work the button's listener posts has run before the test
	 * checks anything.
	 */
	private static void click(int which)
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(which).performClick();
		idle();
	}

	private static boolean killed() { return ShadowProcess.wasKilled(android.os.Process.myPid()); }

	@Test public void firstStartAgreeSavesConsentAndStartsGameAndSdk()
	{
		UnityPlayerActivity activity = launch().get();
		assertEquals("用户协议&隐私协议", dialogTitle());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("隐私政策"));
		// Nothing of the game exists before consent: the player is only created once the dialog is
		// agreed to.
		assertNull(activity.mUnityPlayer);

		// The back key neither agrees nor refuses: the dialog stays.
		AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
		// Both key halves are sent, so a back press that closes dialogs on key-up is covered too.
		privacy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		privacy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(privacy.isShowing());

		click(DialogInterface.BUTTON_POSITIVE);
		// The agree button clears isFirstStart, so later starts skip the dialog.
		assertFalse(context.getSharedPreferences("base", Context.MODE_PRIVATE).getBoolean("isFirstStart", true));
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(activity.mUnityPlayer, content.getChildAt(0));
		assertEquals(Arrays.asList("start", "resume"), logs("UnityPlayer"));
		assertTrue(logs("dhyouc").get(logs("dhyouc").size() - 2).startsWith("init YOUR_QUICKSDK_PRODUCT_CODE"));
		// click() has idled, so the init answer the SDK posted has already run when _QuickSDKInit
		// is checked for 1.
		assertEquals(1, activity._QuickSDKInit);
	}

	@Test public void firstStartRefuseEndsProcessAndStartsNothing()
	{
		UnityPlayerActivity activity = launch().get();
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(killed());
		assertNull(activity.mUnityPlayer);
		// Refusing never hands the activity to the SDK, and consent stays unrecorded, so the
		// dialog comes back on the next start.
		assertFalse(logs("dhyouc").contains("onCreate"));
		assertTrue(context.getSharedPreferences("base", Context.MODE_PRIVATE).getBoolean("isFirstStart", true));
	}

	@Test public void laterStartShowsNoDialogAndStartsAtOnce()
	{
		context.getSharedPreferences("base", Context.MODE_PRIVATE).edit().putBoolean("isFirstStart", false).commit();
		// Extend.getChannelType reads this property, and the activity keeps the value in
		// _nQuickSDKCT.
		System.setProperty("dhyouc.channelType", "15");
		UnityPlayerActivity activity = launch().get();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertSame(activity.mUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertEquals(Arrays.asList("start", "resume"), logs("UnityPlayer"));
		assertEquals(15, activity._nQuickSDKCT);
	}

	@Test public void lifecycleAndEventsReachPlayerAndSdk()
	{
		ActivityController<UnityPlayerActivity> controller = started();
		UnityPlayerActivity activity = controller.get();
		// The player sees only pause and resume, while the SDK is given every step, including stop
		// and restart.
		controller.pause().stop().restart().resume();
		assertEquals(Arrays.asList("pause", "resume"), logs("UnityPlayer"));
		assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume"), logs("dhyouc"));

		ShadowLog.clear();
		activity.onLowMemory();
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
		// onLowMemory and RUNNING_CRITICAL both reach the player as "lowMemory". UI_HIDDEN reaches
		// it not at all, which is why the list below holds two such entries.
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Logged as "configurationChanged 2" because ORIENTATION_LANDSCAPE is 2.
		controller.configurationChange(landscape);
		controller.windowFocusChanged(false);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// A multi-character key event; with the back key and the touch below, this makes the three
		// injectEvent entries counted next.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
		assertTrue(activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
		controller.newIntent(new Intent("deep.link"));
		shadowOf(activity).callOnActivityResult(3, 7, null);
		controller.pause().stop().destroy();
		List<String> player = logs("UnityPlayer");
		assertEquals(Arrays.asList("lowMemory", "lowMemory", "configurationChanged 2", "windowFocusChanged false"), player.subList(0, 4));
		assertEquals(3, player.stream().filter(m -> m.startsWith("injectEvent")).count());
		// Index 7 follows the 4 entries above and the 3 injected events.
		assertTrue(player.get(7).startsWith("newIntent Intent { act=deep.link"));
		assertEquals("destroy", player.get(player.size() - 1));
		assertTrue(logs("dhyouc").containsAll(Arrays.asList("onActivityResult 3 7", "onDestroy")));
		// The log was cleared after start, so onNewIntent coming first shows that memory,
		// configuration, focus and input events are not passed to the SDK.
		assertTrue(logs("dhyouc").get(0).startsWith("onNewIntent"));
	}

	@Test public void resizableWindowsMovePlayerPauseToStopAndStart()
	{
		Bundle metaData = new Bundle();
		metaData.putBoolean("unity.allow-resizable-window", true);
		// Set before started(), because the activity reads this meta-data when it is created.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
		ActivityController<UnityPlayerActivity> controller = started();
		controller.pause();
		assertEquals(Arrays.asList(), logs("UnityPlayer"));
		// With resizable windows, pausing leaves the player running and stopping pauses it.
		// restart() runs onStart, which resumes the player, and the following resume and pause add
		// nothing.
		controller.stop();
		assertEquals(Arrays.asList("pause"), logs("UnityPlayer"));
		controller.restart();
		assertEquals(Arrays.asList("pause", "resume"), logs("UnityPlayer"));
		controller.resume().pause();
		assertEquals(2, logs("UnityPlayer").size());
		// entering multi-window mode while paused resumes the player at once
		shadowOf(controller.get()).setInMultiWindowMode(true);
		// After this resume the player has been resumed twice in a row, giving a third entry.
		controller.resume();
		assertEquals(Arrays.asList("pause", "resume", "resume"), logs("UnityPlayer"));
	}

	@Test public void engineUnloadMovesTaskToBack()
	{
		UnityPlayerActivity activity = started().get();
		// The player's unload reaches the activity, which sends its task to the back.
		activity.mUnityPlayer.unload();
		assertTrue(shadowOf(activity).isTaskMovedToBack());
	}

	@Test public void loginAskedBeforeInitWaitsForIt() throws Exception
	{
		UnityPlayerActivity activity = launch().get();
		// No idle() after this click, so runOneTask below runs only the click's handling. The init
		// answer that init posts stays queued.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).runOneTask(); // the consent: the SDK's init is under way
		activity.ChinaChannelShowAccountWnd("1");
		// a failed init asks for init again
		Platform.getInstance().getInitNotifier().onFailed("-1", "network");
		// The login request is held while init is pending, and the failed init makes a second init
		// call, so two init messages and no game message are logged.
		assertEquals(2, logs("dhyouc").stream().filter(m -> m.startsWith("init ")).count());
		assertTrue(logs("Unity").isEmpty());
		// Running the queued init answers lets the held login finish as the guest user.
		idle();
		assertEquals("guest", sent("OnPlatformLoginSuccess").getString("name"));
	}

	@Test public void loginSendsTheUserToTheGame() throws Exception
	{
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
		UnityPlayerActivity activity = started().get();
		activity.ChinaChannelShowAccountWnd("1");
		// The login answer reaches the game only after the main looper runs, never inside the
		// call.
		assertTrue(logs("Unity").isEmpty());
		idle();
		JSONObject user = sent("OnPlatformLoginSuccess");
		// nct carries the channel type as text, 0 when no property is set.
		assertEquals("0", user.getString("nct"));
		assertEquals("dev42", user.getString("userid"));
		assertEquals("guest", user.getString("name"));
		assertEquals("YOUR_QUICKSDK_PRODUCT_CODE", user.getString("pcode"));
		assertEquals("YOUR_QUICKSDK_PRODUCT_KEY", user.getString("pkey"));
		String token = user.getString("token");
		activity.ChinaChannelShowAccountWnd("1");
		idle();
		// User.login here makes a new token on each call, so a different token shows the activity
		// sends each new login rather than a remembered one.
		assertNotEquals(token, sent("OnPlatformLoginSuccess").getString("token"));
	}

	@Test public void loginFailureOnChannel24AsksOthersLogInAgain() throws Exception
	{
		System.setProperty("dhyouc.channelType", "24");
		started();
		Platform.getInstance().getLoginNotifier().onFailed("-1", "denied");
		// On channel 24 a failed login shows a dialog and tells the game nothing until the button
		// is pressed. The press logs in again, so the game gets a success carrying nct 24.
		assertEquals("登录失败", dialogTitle());
		assertTrue(logs("Unity").isEmpty());
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("24", sent("OnPlatformLoginSuccess").getString("nct"));

		System.clearProperty("dhyouc.channelType");
		// Clears the last dialog so assertNull checks only the second start. Platform then holds
		// the notifiers registered by the newest activity.
		ShadowAlertDialog.reset();
		started();
		Platform.getInstance().getLoginNotifier().onFailed("-1", "denied");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// On other channels a failed login is retried at once, without a dialog or idle(), and a
		// cancelled login is retried the same way.
		sent("OnPlatformLoginSuccess");
		ShadowLog.clear();
		Platform.getInstance().getLoginNotifier().onCancel();
		sent("OnPlatformLoginSuccess");
	}

	@Test public void logoutAsksFirst()
	{
		UnityPlayerActivity activity = started().get();
		// Mode "3" shows no dialog. Mode "2" asks first, and of its buttons only the negative one
		// logs out.
		activity.ChinaChannelShowAccountWnd("3");
		idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		activity.ChinaChannelShowAccountWnd("2");
		idle();
		assertEquals("注消账号", dialogTitle());
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(logs("Unity").isEmpty());
		activity.ChinaChannelShowAccountWnd("2");
		idle();
		click(DialogInterface.BUTTON_NEGATIVE);
		// The logout message to the game has an empty payload.
		assertEquals(Arrays.asList("Main.AccountLogout "), logs("Unity"));
	}

	@Test public void accountSwitchSendsTheNewUser() throws Exception
	{
		started();
		UserInfo info = new UserInfo();
		info.setUID("u2");
		info.setUserName("second");
		info.setToken("t2");
		Platform.getInstance().getSwitchAccountNotifier().onSuccess(info);
		// The user from the switch notifier goes to the game as AccountSwitch, with nct defaulting
		// to "0".
		JSONObject user = sent("AccountSwitch");
		assertEquals("u2", user.getString("userid"));
		assertEquals("t2", user.getString("token"));
		assertEquals("second", user.getString("name"));
		assertEquals("0", user.getString("nct"));
	}

	@Test public void roleReportHandsTheSdkEveryField()
	{
		UnityPlayerActivity activity = started().get();
		String more = ",\"PartyId\":\"p1\",\"GameRoleGender\":\"f\",\"GameRolePower\":\"900\",\"PartyRoleId\":\"2\",\"PartyRoleName\":\"Elder\","
				+ "\"ProfessionId\":\"5\",\"Profession\":\"Mage\",\"Friendlist\":\"none\",\"createRole\":";
		activity.ChinaChannelSendUserInfo(ROLE + more + "\"1\"}");
		activity.ChinaChannelSendUserInfo(ROLE + more + "\"0\"}");
		idle();
		// GameRoleInfo here prints its fields in the order they were set, so this string also
		// fixes the order in which the activity copies them. Every field but createRole is copied.
		String fields = "{ServerID=s1, ServerName=One, GameRoleName=Hero, GameRoleID=r9, GameUserLevel=12, VipLevel=3, GameBalance=500, "
				+ "PartyName=Guild, RoleCreateTime=1700000000, PartyId=p1, GameRoleGender=f, GameRolePower=900, PartyRoleId=2, PartyRoleName=Elder, "
				+ "ProfessionId=5, Profession=Mage, Friendlist=none}";
		// createRole "1" is passed to the SDK as true and "0" as false.
		assertEquals(Arrays.asList("setGameRoleInfo createRole=true " + fields, "setGameRoleInfo createRole=false " + fields), logs("dhyouc"));
	}

	@Test public void purchaseUnpaidPaidAndIncomplete() throws Exception
	{
		UnityPlayerActivity activity = started().get();
		activity.ChinaChannelOnWantIAP(ORDER);
		idle();
		// Payment answers cancel by default, and the game receives OnChannelIAPCancel with an
		// empty payload.
		assertEquals(Arrays.asList("Main.OnChannelIAPCancel "), logs("Unity"));

		Payment.getInstance().setAnswerPaid(true);
		List<String> orders = new ArrayList<String>();
		for (int i = 0; i < 2; i++) {
			ShadowLog.clear();
			activity.ChinaChannelOnWantIAP(ORDER);
			idle();
			String pay = logs("dhyouc").get(0);
			assertTrue(pay, pay.contains("goodsID=g6") && pay.contains("role {ServerID=s1"));
			JSONObject paid = sent("OnChannelIAP");
			assertEquals("gems60", paid.getString("productid"));
			// The orderid given to the game is the cpOrderID the activity gave the SDK.
			assertTrue(pay.startsWith("pay {cpOrderID=" + paid.getString("orderid") + ","));
			// transid is the SDK's order id, which Payment logs as "paid".
			assertTrue(logs("dhyouc").get(1).equals("paid " + paid.getString("transid")));
			orders.add(paid.getString("orderid"));
		}
		// Each order gets its own cpOrderID, even for the same goods.
		assertNotEquals(orders.get(0), orders.get(1));

		ShadowLog.clear();
		// An order without Price never reaches the SDK and sends nothing to the game.
		activity.ChinaChannelOnWantIAP(ORDER.replace("\"Price\":6.0,", ""));
		idle();
		assertTrue(logs("dhyouc").isEmpty());
		assertTrue(logs("Unity").isEmpty());
	}

	@Test public void quitAsksThenExits()
	{
		UnityPlayerActivity activity = started().get();
		activity.ChinaChannelQuitApp();
		idle();
		assertEquals("退出", dialogTitle());
		// The negative button closes the dialog and keeps the game running.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(killed());
		activity.UCQuitApp();
		idle();
		// The confirmation kills the process without finishing the activity, as the next line
		// checks.
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(killed());
		assertFalse(activity.isFinishing());
	}

	@Test public void quitOnChannel1050FinishesAndOwnDialogSkipsTheGames()
	{
		System.setProperty("dhyouc.channelType", "1050");
		System.setProperty("dhyouc.showExitDialog", "true");
		UnityPlayerActivity activity = started().get();
		activity.ChinaChannelQuitApp();
		idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// With the channel's own exit dialog the game shows none, and the quit leaves the activity
		// finishing but the process alive. An exit failure answer afterwards kills the process.
		assertTrue(activity.isFinishing());
		assertFalse(killed());
		Platform.getInstance().getExitNotifier().onFailed("-1", "busy");
		assertTrue(killed());
	}

	@Test public void channelInfo()
	{
		System.setProperty("dhyouc.channelType", "1050");
		System.setProperty("dhyouc.extras.channel_shareurl", "https://market.example/game");
		UnityPlayerActivity activity = started().get();
		assertEquals("MUMU·", activity.ChinaChannelGetName());
		// The download channel is "QS-" followed by the channel type, so 1050 gives "QS-1050".
		assertEquals("QS-1050", activity.GetDownloadChannelInfo());
		assertEquals("https://market.example/game", activity.getMarketUrl());
		// The name follows _nQuickSDKCT at call time: changing the field alone changes the answer.
		activity._nQuickSDKCT = 0;
		assertEquals("示例·", activity.ChinaChannelGetName());
	}

	@Test public void shareOpensChooserAndTellsTheGame()
	{
		UnityPlayerActivity activity = started().get();
		activity.UCDHShared("Come play", "shot.png");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("推荐你玩", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The message is sent with a trailing newline, and the image name does not appear in the
		// text.
		assertEquals("Come play\n", send.getStringExtra(Intent.EXTRA_TEXT));
		// The game is told the share finished as soon as the chooser is started, without waiting
		// for any result.
		assertEquals(Arrays.asList("Main.OnSharedFinishCallback 1"), logs("Unity"));
	}

	@Test public void helpersAndFixedAnswers()
	{
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		assertEquals("zh", UnityPlayerActivity.getCurrentLanguage());
		assertEquals("\\(a\\|b\\)\\*\\$", UnityPlayerActivity.escapeExprSpecialWord("(a|b)*$"));
		// The backslash is escaped too: "c:\dir.txt" becomes "c:\\dir\.txt", each special
		// character gaining one backslash.
		assertEquals("c:\\\\dir\\.txt", UnityPlayerActivity.escapeExprSpecialWord("c:\\dir.txt"));
		// A string of spaces and null are both returned unchanged.
		assertEquals("  ", UnityPlayerActivity.escapeExprSpecialWord("  "));
		assertNull(UnityPlayerActivity.escapeExprSpecialWord(null));

		UnityPlayerActivity activity = started().get();
		// Fixed answers: "1" for the channel and consent checks, "0" for platform login support
		// and reward video, "failed" for more games, and empty strings for the rest.
		assertEquals(Arrays.asList("1", "1", "0", "", "0", "failed", "", "", ""), Arrays.asList(activity.IsChinaChannel(), activity.PrivacyAgreePass(),
				activity.IsPlatformLoginSupport("qq"), activity.PlatformLogin("qq"), activity.IsRewardVideoReady(), activity.UCShowMoreGames(),
				activity.UCShowRateDlg(), activity.UCOnAccountLoginSuccess(), activity.GetPlayerContactInfo()));
		assertEquals(0, UnityPlayerActivity.GetDeviceMemory());
	}
}
