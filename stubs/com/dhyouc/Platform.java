// Stand-in for the channel SDK (sign-in and billing), which can't be had here: keeps the game's
// notifiers and the orientation, and says whether the channel shows its own exit dialog
// (system property dhyouc.showExitDialog, off by default).
package com.dhyouc;

import com.dhyouc.notifier.ExitNotifier;
import com.dhyouc.notifier.InitNotifier;
import com.dhyouc.notifier.LoginNotifier;
import com.dhyouc.notifier.LogoutNotifier;
import com.dhyouc.notifier.PayNotifier;
import com.dhyouc.notifier.SwitchAccountNotifier;

public class Platform {
	private static final Platform instance = new Platform();

	private boolean landscape;
	private InitNotifier initNotifier;
	private LoginNotifier loginNotifier;
	private LogoutNotifier logoutNotifier;
	private SwitchAccountNotifier switchAccountNotifier;
	private PayNotifier payNotifier;
	private ExitNotifier exitNotifier;

	public static Platform getInstance() {
		return instance;
	}

	public void setIsLandScape(boolean landscape) { this.landscape = landscape; }

	public boolean isLandScape() { return landscape; }

	public boolean isShowExitDialog() {
		return Boolean.getBoolean("dhyouc.showExitDialog");
	}

	public Platform setInitNotifier(InitNotifier notifier) { initNotifier = notifier; return this; }
	public Platform setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; return this; }
	public Platform setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; return this; }
	public Platform setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccountNotifier = notifier; return this; }
	public Platform setPayNotifier(PayNotifier notifier) { payNotifier = notifier; return this; }
	public Platform setExitNotifier(ExitNotifier notifier) { exitNotifier = notifier; return this; }

	public InitNotifier getInitNotifier() { return initNotifier; }
	public LoginNotifier getLoginNotifier() { return loginNotifier; }
	public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }
	public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
	public PayNotifier getPayNotifier() { return payNotifier; }
	public ExitNotifier getExitNotifier() { return exitNotifier; }
}
