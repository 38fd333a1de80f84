/*
 * Hosts the Unity player inside an Android activity and connects it to a channel login and payment
 * SDK (Sdk, User, Payment, Platform, Extend). On first launch a consent dialog must be accepted,
 * which stores isFirstStart=false in the "base" preferences. Only then does StartGame create the
 * UnityPlayer and StartQSDK register notifiers and initialise the SDK; later launches skip the
 * dialog. Public entry points such as ChinaChannelOnWantIAP wrap each request in a Message for
 * DHHandler, which calls sdklogin, sdkpay and the others on the main thread. SDK notifiers report
 * results back through UnityPlayer.UnitySendMessage to the "Main" object, and lifecycle callbacks
 * are passed on to the SDK, the player, or both.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.dhyouc.Extend;
import com.dhyouc.Payment;
import com.dhyouc.Platform;
import com.dhyouc.Sdk;
import com.dhyouc.User;
import com.dhyouc.entity.GameRoleInfo;
import com.dhyouc.entity.OrderInfo;
import com.dhyouc.entity.UserInfo;
import com.dhyouc.notifier.ExitNotifier;
import com.dhyouc.notifier.InitNotifier;
import com.dhyouc.notifier.LoginNotifier;
import com.dhyouc.notifier.LogoutNotifier;
import com.dhyouc.notifier.PayNotifier;
import com.dhyouc.notifier.SwitchAccountNotifier;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Implements IUnityPlayerLifecycleEvents so the UnityPlayer built in StartGame, which receives
 * this activity as its listener, can report unload and quit back here.
 */
public class UnityPlayerActivity extends Activity implements com.unity3d.player.IUnityPlayerLifecycleEvents
{
	/**
	 * Null until StartGame runs, and it stays null while the first-launch consent dialog is open,
	 * which is why every callback below checks it first.
	 */
	protected UnityPlayer mUnityPlayer;

	/**
	 * Mirrors the "isFirstStart" key in the private "base" preferences; true, the default when the
	 * key is unset, means consent has not been accepted yet.
	 */
	protected boolean isFirstStart = false;

	// Setup activity layout  
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// Window features must be requested before any content is set; setContentView happens
		// later, in StartGame.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		// Static pointer that the notifiers and the ChinaChannel* methods use to reach the
		// handler; each onCreate overwrites it with the newest instance.
		_myActivity = this;
		// Created here on the main thread with the default constructor, so DHHandler processes its
		// messages on the main looper.
		m_Handler = new DHHandler(_myActivity);
		// Rewrites the "unity" extra before any UnityPlayer is built so the player sees the
		// updated arguments; the base hook returns its input unchanged.
		String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
		getIntent().putExtra("unity", cmdLine);

		SharedPreferences settings = getSharedPreferences("base", MODE_PRIVATE);
		isFirstStart = settings.getBoolean("isFirstStart", true);

		// If consent was already given, the player is started first and then the SDK; otherwise
		// StartPrivay holds both back until the agree button is tapped.
		if(isFirstStart == false) 
		{
			StartGame();
			StartQSDK();
		}
		else
			StartPrivay();
	}

	/**
	 * Runs only after consent is given. Notifiers are registered before init so that the init
	 * callbacks already have a listener when they fire.
	 */
	protected void StartQSDK()
	{		
		// The orientation flag is handed to Platform before init; isLandscape is false unless a
		// subclass changes it.
		Platform.getInstance().setIsLandScape(isLandscape);
        // 设置SDK回调通知
        initQkNotifiers();
        // 初始化SDK
		Sdk.getInstance().init(this, _strQuickSDKProductCode, _strQuickSDKProductKey);
		// 调用SDK的onCreate方法
		Sdk.getInstance().onCreate(this);

		// Channel type is read after init. The login-failure, exit and ChinaChannelGetName
		// branches depend on it, and it stays 0 until this line runs.
		_nQuickSDKCT = Extend.getInstance().getChannelType();
	}

	protected void StartPrivay()
	{
		// Re-reads the flag, so a call made after acceptance returns early without showing the
		// dialog again.
		final SharedPreferences settings = getSharedPreferences("base", MODE_PRIVATE);
		isFirstStart = settings.getBoolean("isFirstStart", true);
		if(isFirstStart == false)
			return;
		AlertDialog.Builder privacybox = new AlertDialog.Builder(UnityPlayerActivity.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		privacybox.setTitle("用户协议&隐私协议");
		privacybox.setMessage(
				"【暗影之魂】隐私政策\n" +
				"隐私政策发布日期∶2019年1月1日\n" +
				"隐私政策生效日期∶2019年1月1日\n" +
				"欢迎您选择由【示例网络科技有限公司】（以下简称“我们”）提供的游戏或应用APP（以下统称“APP”）。建议您完整地阅读本隐私政策，以帮助您了解维护自己隐私权的方式。如您对本隐私政策有任何疑问，您可以通过平台公布的联系方式与我们联系。我们重视未成年人的个人信息保护，如您为未成年人，建议您请您的监护人仔细阅读本隐私政策,并在征得您的监护人 同意的前提下使用我们的服务或向我们提供信息。本隐私政策主要从以下几个方面帮您详细了解我们或我们合作的第三方如何收集、使用、存储、传输、共享与保护个人信息；帮您了解查询、访问、删除、更正、撤回授权个人信息的方式。\n" +
				"一、如何收集和使用您的个人信息\n" +
				"二、如何共享、转让、披露您的个人信息\n" +
				"三、如何存储您的个人信息\n" +
				"四、如何保护您的个人信息\n" +
				"五、如何管理您的个人信息\n" +
				"六、未成年人使用条款\n" +
				"七、如何联系我们\n" +
				"一、如何收集和使用您的个人信息\n" +
				"1.1.您主动提供的信息\n" +
				"（1）您在接受或使用我们所提供的服务时主动向我们提供的信息，包括：\n" +
				"①您在注册成为我们的用户时所提供的个人信息；\n" +
				"②您在获取我们特定服务或功能时所上传、发布或提供的信息；\n" +
				"③您参与我们所举办的线上、线下活动时所提交的信息；\n" +
				"④您向我们客服或其他官方渠道所提供的信息。\n" +
				"我们在您接受或使用我们服务时所获取的信息，包括：\n" +
				"①日志信息：当您获得我们服务时，我们可能会自动收集相关信息并存储为服务日志信息。\n" +
				"②位置信息：当您获得我们服务或接受服务中的特定功能时，我们可能会收集您所使用设备的地理位置信息。\n" +
				"③其他信息：我们为更好地向您提供服务，提升我们的服务质量，我们可能需要收集经您同意的您的其他相关信息。\n" +
				"（3）其他方向我们提供或分享的您的信息。\n" +
				"①其他用户在获得我们服务时所提供的您的信息或可能包含的与您有关的信息。\n" +
				"②第三方合作伙伴向我们所共享的您在获得第三方合作伙伴服务时所产生、提供或分享的信息。在此种情况下，请您仔细阅读第三方合作伙伴服务的用户协议或隐私政策，我们将同时遵守本政策及第三方合作伙伴的隐私政策，以对您的用户信息达到“最小化利用最大化保护”的目的。\n" +
				"1.2. 我们或我们合作的第三方平台收集和使用的信息及获取的权限\n" +
				"为了给您提供更好的产品或服务，我们在APP内接入了第三方服务（包括但不限于实名认证、数据分析、第三方支付等），当您使用我们的产品或服务时，为了确保您能正常使用APP和优化用户体验，我们和我们合作的第三方平台可能在APP安装和使用过程中通过调用设备权限收集部分设备相关信息和个人信息（包含：设备信息，读写外置存储器，位置信息）。\n" +
				"1）设备标识信息（例如硬件型号、操作系统版本、设备设置、IMEI、必要的软件列表等）\n" +
				"为保障您正常使用我们的产品或服务，实现APP数据的统计和分析以及提升设备账号的安全性，我们合作的第三方平台会在获得您同意的情况下收集您的设备ID、设备名称、设备类型和版本、系统版本、IP地址、MAC地址、IMEI、应用ID、网络连接状态、软件列表、接入网络的方式和类型等信息。拒绝授权我们合作的第三方平台获取您的上述信息，可能会导致您无法正常使用我们的APP或在使用我们APP的过程中受到相应限制。\n" +
				"如您使用OPPO、VIVO、华为、小米、魅族等品牌手机，我们的APP可能会接入上述手机厂商联运所需的SDK，需要收集手机唯一标识信息（例如IMEI），并可能会收集您的手机型号、系统类型、系统版本、设备屏幕尺寸等参数用于实现产品功能，具体情况请参见SDK运营方的隐私政策或相关声明。\n" +
				"2）存储权限\n" +
				"为保障您能充分使用APP的各项功能和保存玩家的数据，我们和我们合作的第三方平台会在获得您同意的情况下获取您移动设备的存储权限。拒绝授权我们或我们合作的第三方平台获取您移动设备的存储权限，可能会导致您无法正常使用我们的APP或在使用我们APP的过程中受到相应限制。\n" +
				"3）地理位置信息\n" +
				"为了丰富APP体验，实现内容多样性，我们合作的第三方平台在获得您同意的情况下会收集您的地理位置信息。拒绝提供地理位置信息仅会使您无法使用与位置信息相关的功能，但不影响您正常使用我们APP的其他功能。您也可以随时取消授权我们合作的第三方平台获取您的地理位置信息。\n" +
				"4）实名身份信息\n" +
				"为符合相关法律法规政策及相关主管部门的要求，我们的游戏用户需进行实名认证以继续使用我们的游戏。我们合作的第三方平台会在获得您同意的情况下要求您填写您的实名身份信息，该信息属于敏感信息，拒绝提供实名身份信息可能会导致您无法登陆我们的游戏或在使用我们的游戏过程中受到相应限制。若您希望了解第三方服务提供商收集个人信息的具体规则，请参阅您选择的第三方付款服务提供商的隐私政策。\n" +
				"5）支付信息\n" +
				"您可能会通过付款的方式获取我们APP相关的虚拟产品，包括游戏币、游戏道具、游戏装备等。上述付款服务由第三方提供，该第三方可能会收集您的充值记录、消费记录等交易信息。我们不会获取与您付款相关的支付账号、密码等信息。若您希望了解第三方服务提供商收集个人信息的具体规则，请参阅您选择的第三方付款服务提供商的隐私政策。\n" +
				"6）传感器信息\n" +
				"当您在使用APP时，我们将访问您提供的设备的加速传感器、距离传感器数据，以识别您的设备横竖屏状态。\n" +
				"7)第三方平台SDK主要获取的权限以及对应的用途如下(包括但不限于以下)：\n" +
				"①第三方SDK：QuickSDK\n" +
				"第三方公司主体：成都惜东网络科技有限公司\n" +
				"产品地址：https://www.quicksdk.com\n" +
				"隐私协议：https://www.quicksdk.com/base/agreenment/f/private\n" +
				"涉及个人信息：设备识别码(OAID/IMEI/AndroidID)，应用信息（版本号）\n" +
				"采集方式：SDK本机采集\n" +
				"使用场景：在登录时统一参数唤起分发渠道登录SDK，在支付时统一参数唤起分发渠道支付SDK。\n" +
				"使用目的：统一分发渠道差异化，使应用可以分发多个渠道\n" +
				"②第三方SDK名称：Unity 3D\n" +
				"应用场景： 框架\n" +
				"可能收集的个人信息的类型：读取设备信息（设备型号、系统名称、系统版本、MAC 地址、IMEI、Android ID）、访问相机、应用安装列表、任务列表、网络状态信息、设备传感器）\n" +
				"第三方SDK提供方：Unity Technologies\n" +
				"Unity 3D SDK具有自启动功能，为确保本应用处于关闭或后台运行状态下可正常接收到客户端推送的信息，将存在一定频率通过系统发送广播唤醒本应用自启动或关联启动行为,是因实现功能及服务所必要的。本应用须使用(自启动)能力，其目的是确保推送通道的稳定性，以便正常及时地向安卓设备推送消息。当系统发送广播时，将唤醒Unity 3D SDK自启动行为。鉴于Unity 3D SDK系以集成方式接入应用，Unity 3D SDK自启动，则应用亦随之自启动。该行为系因实现推送功能及服务所必要。\n" +
				"自启动和关联启动说明:\n" +
				"1、为确保本应用处于关闭或后台运行状态下可正常接收到客户端推送的广播信息，本应用须使用(自启动)能力，将存在一定频率通过系统发送广播唤醒本应用自启动或关联启动行为，是因实现功能及服务所必要的。\n" +
				"具体信息参阅隐私政策链接：\n" +
				"https://unity3d.com/cn/legal/privacy-policy\n" +
				"1.3.收集和使用信息的例外和特殊情况\n" +
				"1.3.1例外情况\n" +
				"根据相关法律法规及国家标准，以下情形中，我们或我们合作的第三方平台可能会收集、使用您的相关个人信息而无需征求您的授权同意：\n" +
				"1）与国家安全、国防安全等国家利益直接相关的；与公共安全、公共卫生、公共知情等重大公共利益直接相关的；\n" +
				"2）与犯罪侦查、起诉、审判和判决执行等直接相关的；\n" +
				"3）出于维护您或其他个人的生命、财产、声誉等重大合法权益但又很难得到本人同意的；\n" +
				"4）所收集的个人信息是您自行向社会公众公开的；\n" +
				"5）从合法公开披露的信息中收集个人信息的，如合法的新闻报道、政府信息公开等渠道；\n" +
				"6）根据您要求签订和履行合同所必需的；\n" +
				"7）用于维护所提供的产品或服务的安全稳定运行所必需的，例如发现、处置产品或服务的故障；\n" +
				"8）出于公共利益开展统计或学术研究所必要，且其对外提供学术研究或描述的结果时，对结果中所包含的个人信息进行去标识化处理的；\n" +
				"9）法律法规规定的其他情形。\n" +
				"1.3.2特殊情况\n" +
				"请您理解，我们及我们合作的第三方平台向您提供的功能和服务是不断更新和发展的，如果我们提供的某一功能或服务需要获取新的权限而未在前述说明中，我们会在APP中通过弹窗的方式另行提示您选择是否授权，并在APP的隐私政策中进行更新与说明；如果第三方平台提供的某一功能或服务需要获取您新的权限，第三方平台可能会在其发布的隐私政策中进行更新与说明，如您想要了解第三方平台获取您权限的最新情况，您可以查询第三方平台最新的隐私政策。\n" +
				"二、如何共享、转让、披露您的个人信息\n" +
				"我们将严格遵守相关法律法规，对您的个人信息予以保密，不会将您的个人信息出售给第三方。我们仅会在以下情况下，处于合法、正当、必要、特定、明确的目的，且采取符合业界标准的安全防护措施的前提下共享、转让、披露您的个人数据。用于共享、转让、披露的个人信息是去标识化处理后的信息，且共享第三方无法重新识别此类信息的自然人主体。\n" +
				"2.1 共享\n" +
				"1） 事先获得您明确的同意或授权；\n" +
				"2） 根据适用的法律法规规定，或基于司法或行政主管部门的强制性要求进行提供；\n" +
				"3） 在法律法规允许的范围内，为维护您或其他用户或其他个人的生命、财产等合法权益或是社会公共利益而有必要提供；\n" +
				"4） 应您的监护人的合法要求而提供您的信息；\n" +
				"5） 根据与您签署的相关协议（包括服务协议）或其他的法律文件约定而提供；\n" +
				"6） 可能会基于您的相应授权将您的个人信息与关联方共享。但只会共享必要的个人信息，且受本隐私政策所述目的之约束。关联方如要改变个人信息的处理目的，将适时向您征得明示同意。\n" +
				"2.2 转让\n" +
				"1） 事先获得您明确的同意或授权；\n" +
				"2） 根据适用的法律法规、法律程序的要求、强制性的行政或司法要求而必须进行提供；\n" +
				"3） 根据与您签署的相关协议（包括服务协议）或其他的法律文件约定而提供；\n" +
				"4） 在涉及收购、兼并、破产清算、重组等变更时，如涉及到个人信息转让，会要求新的持有您个人信息的公司或组织继续履行本隐私政策项下的责任和义务。如变更后的主体需变更个人信息使用目的，我们会要求其事先获得您的明示同意。\n" +
				"2.3 公开披露\n" +
				"1） 根据您的需求，在您明确同意的披露方式下披露您所指定的个人信息；\n" +
				"2） 根据法律、法规的要求、行政或司法机关的强制性要求，我们可能会公开披露您的个人信息。当收到上述披露请求时，我们会依法要求请求方出具相关法律文件，如传票或调查函等。我们会慎重审查每一披露请求，以确保该等披露请求符合相关法律规定。在法律法规许可的前提下，我们会对包含披露信息的文件进行加密保护。\n" +
				"三、如何存储您的个人信息\n" +
				"3.1. 我们仅在本隐私政策所述目的所必需期间和法律法规要求的最短时限内储存您的个人信息。如我们终止服务或运营，我们及我们合作的第三方平台将及时停止继续收集您个人信息的活动，同时会遵守相关法律法规要求提前向您通知，并在终止服务或运营后对您的个人信息进行删除或匿名化处理，但法律法规或监管部门另有规定的除外。\n" +
				"3.2. 我们在中华人民共和国境内运营中收集和产生的个人信息，储存在中华人民共和国境内，以下情形除外：\n" +
				"1） 法律法规有明确规定；\n" +
				"2） 获得您的授权同意；\n" +
				"3） 目前我们不会将上述信息传输至境外，如果我们向境外传输，我们将会遵循相关国家规定或者征求您的同意。\n" +
				"4） 针对以上情形，我们会确保依据本隐私政策及国家法律法规要求对您的个人信息提供足够的保护。\n" +
				"四、如何保护您的个人信息\n" +
				"4.1. 我们将采用严格的安全制度以及行业通行的安全技术和程序来确保您的个人信息不被丢失、泄露、毁损或滥用。\n" +
				"4.2. 我们的服务采取同行业要求水平的加密技术、匿名化处理等合理手段对您的个人信息进行加密保存，并通过隔离技术进行隔离。我们还会采用严格的数据访问权限控制和多重身份认证技术保护个人信息，避免数据被违规使用。\n" +
				"4.3. 我们通过建立数据安全管理规范、采用严格的数据访问权限控制等方式加强员工的安全意识以及对于保护信息重要性的认识。\n" +
				"4.4. 我们仅允许有必要知晓这些信息的人员访问个人信息数据，并为此设置了严格的访问权限控制和监控机制。我们同时要求可能接触到您的个人信息的所有人员履行相应的保密义务。如果未能履行这些义务，可能会被追究法律责任或被中止与我们的合作关系。\n" +
				"4.5. 我们将采取一切合理可行的措施，确保不收集与我们的APP服务无关的个人信息。\n" +
				"4.6. 互联网环境并非百分之百安全，我们会尽力保护您个人信息的安全性。当您的个人信息出现泄露、损毁或丢失等安全事件时，我们将按照法律法规的要求，及时向您告知：安全事件的基本情况和可能的影响、我们已采取或将要采取的处置措施、您可自主防范和降低风险的建议、对您的补救措施等。我们同时将及时将事件相关情况以邮件、信函、电话等方式告知您，难以逐一告知信息主体时，我们会采取合理、有效的方式发布公告。同时，我们还将按照监管部门要求，主动上报信息安全事件的处置情况。\n" +
				"4.7. 您通过付款的方式获取我们APP相关的虚拟产品时，将通过第三方付款服务商进行交易。届时您不可避免的要向交易对方或潜在的交易对方披露自己的信息，如联络方式、银行账户或者邮箱等。请您妥善保护自己的信息，仅在必要的情形下向他人提供。\n" +
				"4.8. 如果我们监测到您将我们的APP及服务以及相关信息用于欺诈或非法目的，我们将会采取相应措施，包括但不限于中止或终止您使用我们的APP或服务。\n" +
				"五、如何管理您的个人信息\n" +
				"5.1. 访问、更新和删除个人信息\n" +
				"我们非常重视您对个人信息管理的权利。您可根据我们APP内的指引，在APP内或在APP中接入的第三方服务中访问、更新和删除您的个人信息。在访问、更新和删除前述信息时，我们可能会要求您进行身份验证，以保障信息安全。\n" +
				"5.2. 注销账号\n" +
				"如您想要注销APP账号，您可以按照我们APP中的指引提交账号注销申请，或者通过我们在本隐私政策所列明的联系方式联系我们，我们将详细的向您告知如何注销APP账号。\n" +
				"5.3. 除法律法规另有规定，当您更新、删除您的个人信息或申请注销帐号时，我们可能不会立即从备份系统中更新或删除相应的信息，但会在备份更新时更新或删除这些信息。\n" +
				"六、未成年人使用条款\n" +
				"6.1. 若您是未满18周岁的未成年人，在使用我们的APP及相关服务前，应在您的父母或其他监护人监护、指导下共同阅读并同意本隐私政策。\n" +
				"6.2. 我们根据国家相关法律法规的规定保护未成年人的个人信息，只会在法律允许、父母或其他监护人明确同意或保护未成年人所必要的情况下收集、使用、储存、共享、转让或披露未成年人的个人信息；如果我们发现在未事先获得可证实的父母同意的情况下收集了未成年人的个人信息，则会设法尽快删除相关信息。\n" +
				"6.3. 若您是未成年人的监护人，当您对您所监护的未成年人的个人信息有相关疑问时，请通过公司本隐私政策公示的联系方式与我们联系。\n" +
				"七、如何联系我们\n" +
				"7.1. 我们非常尊重每一位用户的隐私，并竭力保护用户的个人信息，如果您对本隐私政策有任何疑问、意见或建议，欢迎在工作日时间9:00-18:00联系我们，我们会尽快做出回复。\n" +
				"客服邮箱：help@studio.example\n" +
				" \n");
		// Not cancelable: back presses and outside taps cannot dismiss the dialog, so the user
		// must choose one of the two buttons.
		privacybox.setCancelable(false);
		privacybox.setPositiveButton("同意",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// commit writes synchronously, so the flag is saved before the player and SDK
				// start; the next launch then takes the direct path in onCreate.
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("isFirstStart", false);
				editor.commit();

				StartGame();
				StartQSDK();
			}
		});
		privacybox.setNegativeButton("拒绝",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Declining ends the process without starting the player or SDK; the flag is still
				// true, so the dialog appears again on the next launch.
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		privacybox.show();
	}
	
	/**
	 * The player gets this activity as both its context and its lifecycle listener, and it becomes
	 * the whole content view.
	 */
	protected void StartGame()
	{
		mUnityPlayer = new UnityPlayer(this, this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();	
		// If onResume ran while the player was still null, for example while the consent dialog
		// was open, it set _bNeedResumeGame; the pending resume is applied here.
		if(_bNeedResumeGame)
			mUnityPlayer.resume();
	}

	/**
	 * Retry prompt used by the login-failure notifier for one channel type. The retry button calls
	 * sdklogin again, and the exit button kills the process.
	 */
	protected void sdkloginfailedask()
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(UnityPlayerActivity.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		dialog.setTitle("登录失败");
		dialog.setMessage("是否重新登录？");
		dialog.setCancelable(true);
		dialog.setPositiveButton("重新登录",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				sdklogin();
			}
		});
		dialog.setNegativeButton("退出",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		dialog.show();
	}

	/**
	 * Reads and logs the device ID, then starts the SDK login; the result arrives later through
	 * the LoginNotifier registered in initQkNotifiers.
	 */
	protected void sdklogin()
	{
		//用户登录
		String deviceID = Extend.getInstance().getDeviceID(this);
		Log.d("quicksdk", "" + deviceID);
		User.getInstance().login(this);
	}

	/**
	 * Asks before logging out. The positive button is the cancel choice and does nothing; the
	 * negative button calls logout, whose result arrives in LogoutNotifier.
	 */
	protected void sdklogout()
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(UnityPlayerActivity.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		dialog.setTitle("注消账号");
		dialog.setMessage("是否注销当前账号？");
		dialog.setCancelable(true);
		dialog.setPositiveButton("取消",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		dialog.setNegativeButton("确定注销",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				User.getInstance().logout(UnityPlayerActivity.this);
			}
		});
		dialog.show();
	}

	/**
	 * Sends the HANDLER_QUICK_SDK_* codes to the matching activity method. It holds the activity
	 * through a WeakReference, so a queued message does not keep the activity reachable.
	 */
	private static class DHHandler extends Handler
	{

        private final WeakReference<UnityPlayerActivity> myactivityWeakReference;

        public DHHandler(UnityPlayerActivity activity) {
            myactivityWeakReference = new WeakReference<UnityPlayerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
			// USERINFO and IAP carry their JSON string in msg.obj, while LOGIN, LOGOUT and EXIT
			// carry no payload; any other code is ignored.
			switch (msg.what) {
				case HANDLER_QUICK_SDK_LOGIN:
					myactivityWeakReference.get().sdklogin();
					break;
				case HANDLER_QUICK_SDK_LOGOUT:
					myactivityWeakReference.get().sdklogout();
					break;
				case HANDLER_QUICK_SDK_USERINFO:
					myactivityWeakReference.get().sdksendUserInfo((String) msg.obj);
					break;
				case HANDLER_QUICK_SDK_IAP:
					myactivityWeakReference.get().sdkpay((String) msg.obj);
					break;
				case HANDLER_QUICK_SDK_EXIT:
					myactivityWeakReference.get().sdkexit();
					break;
			}
        }
	}

	/**
	 * Builds a role and an order from one JSON object. Every key read here must be present:
	 * getString, getInt and getDouble throw on a missing key, and the catch then skips the pay
	 * call.
	 */
	public void sdkpay(String json)
	{
		try {
			JSONObject jsonobject = new JSONObject(json);

			// 角色信息对象
			GameRoleInfo myRole = new GameRoleInfo();
			myRole.setServerID(jsonobject.getString("ServerID")); //角色所在服务器编号
			myRole.setServerName(jsonobject.getString("ServerName")); //角色所在服务器名称
			myRole.setGameRoleName(jsonobject.getString("GameRoleName")); //角色名称
			myRole.setGameRoleID(jsonobject.getString("GameRoleID")); //角色ID
			myRole.setGameUserLevel(jsonobject.getString("GameUserLevel")); //角色等级
			myRole.setVipLevel(jsonobject.getString("VipLevel")); //角色vip等级
			myRole.setGameBalance(jsonobject.getString("GameBalance")); //角色游戏货币数量【如元宝、金币】
			myRole.setPartyName(jsonobject.getString("PartyName"));  //角色所在工会/帮派名称
			myRole.setRoleCreateTime(jsonobject.getString("RoleCreateTime")); //角色创建时间
			
			//构造订单
			OrderInfo orderInfo = new OrderInfo();
			// Each call gets a fresh order ID: a random UUID with its four dashes removed, which
			// turns 36 characters into 32 hex digits, so a repeated request still gets a distinct
			// ID.
			orderInfo.setCpOrderID(UUID.randomUUID().toString().replace("-", ""));//订单唯一标识（保证每个订单都唯一）
			orderInfo.setGoodsName(jsonobject.getString("GoodsName")); //商品名字
			orderInfo.setCount(jsonobject.getInt("Count")); //商品数量
			orderInfo.setAmount(jsonobject.getDouble("Amount")); //订单总金额
			orderInfo.setGoodsID(jsonobject.getString("GoodsID")); //商品标识
			orderInfo.setGoodsDesc(jsonobject.getString("GoodsDesc")); //商品描述
			orderInfo.setPrice(jsonobject.getDouble("Price")); //购买商品的单价
			// ExtrasParams travels through the SDK and comes back in PayNotifier.onSuccess;
			// OnIAPFinish needs it to be a JSON string that holds "productid".
			orderInfo.setExtrasParams(jsonobject.getString("ExtrasParams")); //透传参数
			Payment.getInstance().pay(this, orderInfo, myRole);
		} catch (Exception e) {

		}

	}

	/**
	 * Reads the same role fields as sdkpay, plus party, gender, power, profession and friend-list
	 * fields. Every key, "createRole" included, must be present, or the catch drops the update.
	 */
	public void sdksendUserInfo(String strJson)
	{
		try {
			JSONObject jsonobject = new JSONObject(strJson);
			
			// 角色信息对象
			GameRoleInfo myRole = new GameRoleInfo();
			myRole.setServerID(jsonobject.getString("ServerID"));//角色所在服务器编号
			myRole.setServerName(jsonobject.getString("ServerName"));//角色所在服务器名称
			myRole.setGameRoleName(jsonobject.getString("GameRoleName"));//角色名称
			myRole.setGameRoleID(jsonobject.getString("GameRoleID"));//角色ID
			myRole.setGameUserLevel(jsonobject.getString("GameUserLevel"));//角色等级
			myRole.setVipLevel(jsonobject.getString("VipLevel"));//角色vip等级
			myRole.setGameBalance(jsonobject.getString("GameBalance"));//角色游戏货币数量【如元宝、金币】
			myRole.setPartyName(jsonobject.getString("PartyName"));//角色所在工会/帮派名称
			myRole.setRoleCreateTime(jsonobject.getString("RoleCreateTime"));//角色创建时间
			myRole.setPartyId(jsonobject.getString("PartyId"));
			myRole.setGameRoleGender(jsonobject.getString("GameRoleGender"));
			myRole.setGameRolePower(jsonobject.getString("GameRolePower"));
			myRole.setPartyRoleId(jsonobject.getString("PartyRoleId"));
			myRole.setPartyRoleName(jsonobject.getString("PartyRoleName"));
			myRole.setProfessionId(jsonobject.getString("ProfessionId"));
			myRole.setProfession(jsonobject.getString("Profession"));
			myRole.setFriendlist(jsonobject.getString("Friendlist"));

			// Only "1", in any letter case, marks a newly created role; "0", an empty string or
			// any other value reports an existing role.
			if(jsonobject.getString("createRole").equalsIgnoreCase("1")) {
				User.getInstance().setGameRoleInfo(this, myRole, true);//创建角色后设置true
			} else {
				User.getInstance().setGameRoleInfo(this, myRole, false);//否则false
			}
		} catch (Exception e) {
		}
	}

	/**
	 * When the platform shows its own exit dialog, exit is called directly. Otherwise this
	 * activity asks first, and only the confirm button calls exit; ExitNotifier then ends the app.
	 */
	private void sdkexit()
	{
		if (Platform.getInstance().isShowExitDialog()) {
			Sdk.getInstance().exit(this);
		} else {
			new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen).setTitle("退出").setMessage("是否退出游戏?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						Sdk.getInstance().exit(UnityPlayerActivity.this);
					}
				}).setNegativeButton("取消", null).show();
		}
	}

	/**
	 * Registers all six notifiers on Platform in one chained call; StartQSDK calls this before
	 * init.
	 */
	private void initQkNotifiers() {
		Platform.getInstance().setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				Log.e("QSDK", "init success");
				// Locks _myActivity, the same object that the synchronized
				// ChinaChannelShowAccountWnd locks when called on that instance. A login requested
				// before init finished is replayed here.
				synchronized (_myActivity) {
					_myActivity._QuickSDKInit = 1;
					if (_myActivity._bQuickSDKInitCallbackLogin != 0) {
						_myActivity.sdklogin();
					}
				}
			}

			@Override
			public void onFailed(String code, String msg) {
				Log.e("QSDK", "init failed");

				// Each failed init starts another init with the same product code and key.
				Sdk.getInstance().init(_myActivity, _strQuickSDKProductCode, _strQuickSDKProductKey);
			}
		}).setLoginNotifier(new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo info) {
				if (info != null) {
					String loginResult = "登陆成功\n\rUserID:  " + info.getUID() + "\n\rUserName:  " + info.getUserName();
					Log.e("QSDK", loginResult);
					// Sends a JSON string to the "Main" object in Unity. Only the user name goes
					// through JSONObject.quote; the other values are placed between literal
					// quotes, so channel type 9 and UID 42 give {"nct":"9","userid":"42",...}.
					UnityPlayer.UnitySendMessage("Main", "OnPlatformLoginSuccess", "{\"nct\":\""+ Extend.getInstance().getChannelType() + "\",\"userid\":\"" + info.getUID() + "\",\"token\":\"" + info.getToken() + "\",\"name\":" + JSONObject.quote(info.getUserName()) + ",\"pcode\":\"" + _strQuickSDKProductCode + "\",\"pkey\":\"" + _strQuickSDKProductKey + "\"}");
				}
			}

			@Override
			public void onFailed(String code, String msg) {
				Log.e("QSDK", "登陆失败:" + code);
				// Channel type 24 asks the user before retrying. Every other type calls sdklogin
				// again at once, as onCancel below also does.
				if (_nQuickSDKCT == 24) {
					sdkloginfailedask();
				} else {
					sdklogin();
				}
			}

			@Override
			public void onCancel() {
				Log.e("QSDK", "取消登陆");
				sdklogin();
			}
		}).setLogoutNotifier(new LogoutNotifier() {
			@Override
			public void onSuccess() {
				Log.e("QSDK", "注销成功");
				// Unity is told about a logout only on success, with an empty payload; a failure
				// is only logged.
				UnityPlayer.UnitySendMessage("Main", "AccountLogout", "");
			}

			@Override
			public void onFailed(String code, String msg) {
				Log.e("QSDK", "注销失败:" + code);
			}
		}).setSwitchAccountNotifier(new SwitchAccountNotifier() {
			@Override
			public void onSuccess(UserInfo info) {
				if (info != null) {
					String loginResult = "切换账号成功\n\rUserID:  " + info.getUID() + "\n\rUserName:  " + info.getUserName();
					Log.e("QSDK", loginResult);

					// Same payload shape as the login-success message, but sent to the
					// "AccountSwitch" method.
					UnityPlayer.UnitySendMessage("Main", "AccountSwitch", "{\"nct\":\""+ Extend.getInstance().getChannelType() + "\",\"userid\":\"" + info.getUID() + "\",\"token\":\"" + info.getToken() + "\",\"name\":" + JSONObject.quote(info.getUserName()) + ",\"pcode\":\"" + _strQuickSDKProductCode + "\",\"pkey\":\"" + _strQuickSDKProductKey + "\"}");
				}
			}

			@Override
			public void onFailed(String code, String msg) {
				Log.e("QSDK", "切换账号失败:" + code);
			}

			@Override
			public void onCancel() {
				Log.e("QSDK", "取消切换账号");
			}
		}).setPayNotifier(new PayNotifier() {
			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
				Log.e("QSDK", "支付成功，sdkOrderID:" + sdkOrderID + "," + "cpOrderID:" + cpOrderID + "," + "extrasParams:" + extrasParams);

				// Passes on only the extras string and the two order IDs. A failed payment is only
				// logged, and a cancel is reported through OnIAPCancel.
				UnityPlayerActivity.this.OnIAPFinish(extrasParams, cpOrderID, sdkOrderID);
			}

			@Override
			public void onFailed(String cpOrderID, String msg, String extrasParams) {
				Log.e("QSDK", "支付失败:" + "pay failed,cpOrderID:" + cpOrderID + "," + "message:" + msg);
			}

			@Override
			public void onCancel(String cpOrderID) {
				Log.e("QSDK", "支付取消，cpOrderID:" + cpOrderID);
				UnityPlayerActivity.this.OnIAPCancel();
			}
		}).setExitNotifier(new ExitNotifier() {

			@Override
			public void onSuccess() {
				Log.e("QSDK", "退出");
				// Type 1050 closes the activity with finish, so onDestroy runs. Other types, and a
				// failed exit below, kill the process directly.
				if (_nQuickSDKCT == 1050) {
					_myActivity.finish();
				} else {
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}

			@Override
			public void onFailed(String code, String msg) {
				Log.e("QSDK", "退出失败:" + code);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
	}

	/**
	 * Read by StartQSDK; a subclass can change it before that call runs.
	 */
	protected boolean isLandscape = false;
	private DHHandler m_Handler;
	/**
	 * Set by onResume when the player did not exist yet, and read in StartGame.
	 */
	protected boolean _bNeedResumeGame = false;
	/**
	 * Product code and key passed to init and echoed to Unity as pcode and pkey in the login and
	 * switch payloads.
	 */
	protected String _strQuickSDKProductCode = "YOUR_QUICKSDK_PRODUCT_CODE";
	protected String _strQuickSDKProductKey = "YOUR_QUICKSDK_PRODUCT_KEY";
	/**
	 * Channel type from Extend; it is 0 until StartQSDK has run.
	 */
	protected int _nQuickSDKCT = 0;
	/**
	 * Set to 1 by the init-success notifier; while it is 0, login requests are deferred.
	 */
	protected int _QuickSDKInit = 0;
	/**
	 * Non-zero when login was requested before init succeeded; the init notifier then calls
	 * sdklogin.
	 */
	protected int _bQuickSDKInitCallbackLogin = 0;

	/**
	 * Message.what codes handled by DHHandler and sent by the ChinaChannel* entry points.
	 */
	private static final int HANDLER_QUICK_SDK_EXIT = 1;//退出
	private static final int HANDLER_QUICK_SDK_USERINFO = 2;//用户信息
	private static final int HANDLER_QUICK_SDK_IAP = 3;//充值
	private static final int HANDLER_QUICK_SDK_LOGIN = 4;//登录
	private static final int HANDLER_QUICK_SDK_LOGOUT = 5;//登出

	/**
	 * Static, so it outlives the instance that set it; DHHandler itself keeps only a weak
	 * reference.
	 */
	private static UnityPlayerActivity _myActivity = null;
	
	/**
	 * Action "1" requests login and "2" logout; anything else does nothing. For example, "1" while
	 * _QuickSDKInit is 0 sends nothing now and logs in once init succeeds, while logout is always
	 * queued.
	 */
	public synchronized void ChinaChannelShowAccountWnd(String action)
	{
		if(action.equalsIgnoreCase("1"))
		{
			if(_QuickSDKInit != 0)
			{
				Message msg = new Message();
				msg.what = HANDLER_QUICK_SDK_LOGIN;
				_myActivity.m_Handler.sendMessage(msg);
			}
			else
				_bQuickSDKInitCallbackLogin = 1;
		}
		else if(action.equalsIgnoreCase("2"))
		{
			Message msg = new Message();
			msg.what = HANDLER_QUICK_SDK_LOGOUT;
			_myActivity.m_Handler.sendMessage(msg);
		}
	}
	
	/**
	 * Maps the channel type to a display prefix ending in "·". Type 23 gives an empty string, and
	 * any unlisted type, including 0 before init, gets the default prefix.
	 */
	public String ChinaChannelGetName()
	{
		String name = "";
		switch(_nQuickSDKCT)
		{
			case 9: name = "九游" + "·"; break;
			case 1003: name = "雷电" + "·"; break;
			case 12: name = "360" + "·"; break;
			case 14: name = "百度" + "·"; break;
			case 15: name = "小米" + "·"; break;
			case 17: name = "vivo" + "·"; break;
			case 23: name = ""; break;
			case 24: name = "华为" + "·"; break;
			case 27: name = "4399" + "·"; break;
			case 32: name = "应用宝" + "·"; break;
			case 43: name = "酷派" + "·"; break;
			case 70: name = "魅族" + "·"; break;
			case 200: name = "努比亚" + "·"; break;
			case 159: name = "夜神" + "·"; break;
			case 1576: name = "黑鲨" + "·"; break;
			case 1050: name = "MUMU" + "·"; break;
			default: name = "示例" + "·"; break;
		}
		
		return name;	
	}

	public static long GetDeviceMemory() 
	{		
		
        return 0;
	}
	
	public String GetPlayerContactInfo()
	{
		String contact = "";
		return contact;
	}

	/**
	 * Queues EXIT so that sdkexit, which may show a dialog, runs on the handler's thread;
	 * UCQuitApp reaches this same path.
	 */
	public void ChinaChannelQuitApp()
	{
		Message msg = new Message();
		msg.what = HANDLER_QUICK_SDK_EXIT;
		_myActivity.m_Handler.sendMessage(msg);
	}

	/**
	 * The JSON is passed unparsed in msg.obj and is parsed later, in sdkpay, on the handler
	 * thread.
	 */
	public void ChinaChannelOnWantIAP(String json)
	{
		Message msg = new Message();
		msg.what = HANDLER_QUICK_SDK_IAP;
		msg.obj = json;
		_myActivity.m_Handler.sendMessage(msg);
	}

	/**
	 * Same pattern as the IAP request: the raw JSON is queued and parsed in sdksendUserInfo.
	 */
	public void ChinaChannelSendUserInfo(String userinfo)
	{
		Message msg = new Message();
		msg.what = HANDLER_QUICK_SDK_USERINFO;
		msg.obj  = userinfo;
		_myActivity.m_Handler.sendMessage(msg);
	}

    /**
     * Returns the constant string "1", not a boolean.
     */
    public String IsChinaChannel()
    {
        String InChina = "1";	//国内版专用。
        return InChina;
    }

    /**
     * Constant "1"; it does not read the isFirstStart preference.
     */
    public String PrivacyAgreePass()
    {
        return "1";
    }

	@Override
    public void onUnityPlayerUnloaded() {
		// When Unity unloads, the task is moved to the back rather than finished, so the activity
		// stays alive.
		moveTaskToBack(true);
    }

	@Override
    public void onUnityPlayerQuitted() {
    }

    @Override protected void onNewIntent(Intent intent)
    {
      setIntent(intent);
      // To support deep linking, we need to make sure that the client can get access to
      // the last sent intent. The clients access this through a JNI api that allows them
      // to get the intent set on launch. To update that after launch we have to manually
      // replace the intent with the one caught here.
      if (mUnityPlayer != null)
        mUnityPlayer.newIntent(intent);
		// The SDK receives the new intent whether or not the player exists yet.
		Sdk.getInstance().onNewIntent(intent);

    }
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Passed on so that results of activities started by the SDK reach it.
    	Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
    
	// Quit Unity
	@Override protected void onDestroy ()
	{
		// The SDK is torn down first, then the player, and both before super.onDestroy.
		Sdk.getInstance().onDestroy(this);
		if (mUnityPlayer != null)
			mUnityPlayer.destroy();

		super.onDestroy();
	}
	
	// With resizable windows allowed, Unity is paused in onStop() and resumed in onStart();
	// otherwise this happens in onPause()/onResume().
	@Override protected void onStop()
	{
		super.onStop();
		// The SDK gets onStop in every window mode; only the player pause depends on the
		// resizable-window setting.
		Sdk.getInstance().onStop(this);
		if(!MultiWindowSupport.getAllowResizableWindow(this)) return;
		if (mUnityPlayer != null)
			mUnityPlayer.pause();
	}
	@Override protected void onStart()
	{
		super.onStart();
        Sdk.getInstance().onStart(this);
        if(!MultiWindowSupport.getAllowResizableWindow(this)) return;
		if (mUnityPlayer != null)
			mUnityPlayer.resume();
	}
	
	@Override protected void onRestart(){
		super.onRestart();
		// The restart reaches only the SDK; the player is resumed in onStart or onResume.
		Sdk.getInstance().onRestart(this);
	}
	
	// Pause Unity
	@Override protected void onPause()
	{
		super.onPause();
		Sdk.getInstance().onPause(this);
		// Saves the multi-window state so that onResume can check whether the mode just changed to
		// true.
		MultiWindowSupport.saveMultiWindowMode(this);
		if(MultiWindowSupport.getAllowResizableWindow(this)) return;
		if (mUnityPlayer != null)
			mUnityPlayer.pause();
	}
	
	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		Sdk.getInstance().onResume(this);
		// Skips the resume only when resizable windows are allowed and multi-window mode did not
		// just switch on, because onStart already resumed the player. Otherwise it resumes now, or
		// sets _bNeedResumeGame if the player is still null.
		if(MultiWindowSupport.getAllowResizableWindow(this) && !MultiWindowSupport.isMultiWindowModeChangedToTrue(this))
			return;
		if (mUnityPlayer != null)
			mUnityPlayer.resume();
		else
			_bNeedResumeGame = true;
	}

	// Low Memory Unity
	@Override public void onLowMemory()
	{
		super.onLowMemory();
		if (mUnityPlayer != null)
			mUnityPlayer.lowMemory();
	}

	// Trim Memory Unity
	@Override public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		// Only the running-critical level calls lowMemory; milder trim levels are ignored.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL)
		{
			if (mUnityPlayer != null)
				mUnityPlayer.lowMemory();
		}
	}

	// This ensures the layout will be correct.
	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		if (mUnityPlayer != null)
			mUnityPlayer.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		if (mUnityPlayer != null)
			mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// For some reason the multiple keyevent type is not supported by the ndk.
	// Force event injection by overriding dispatchKeyEvent().
	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Key events with other actions take the normal path and can reach onKeyDown and onKeyUp
		// below.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE && mUnityPlayer != null)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override public boolean onKeyUp(int keyCode, KeyEvent event)     { if (mUnityPlayer != null) return mUnityPlayer.injectEvent(event); return true; }
	/**
	 * Without a player these handlers still return true, so the event counts as handled and the
	 * default handling does not run.
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)   { if (mUnityPlayer != null) return mUnityPlayer.injectEvent(event); return true; }
	@Override public boolean onTouchEvent(MotionEvent event)          { if (mUnityPlayer != null) return mUnityPlayer.injectEvent(event); return true; }
	@Override public boolean onGenericMotionEvent(MotionEvent event)  { if (mUnityPlayer != null) return mUnityPlayer.injectEvent(event); return true; }

	public String IsPlatformLoginSupport(String strType)
	{
		return "0";
	}
	
	public String PlatformLogin(String strType)
	{
		return "";
	}

	public String getMarketUrl()
	{
		// Returns the value of the "channel_shareurl" entry in the SDK extras config.
		return Extend.getInstance().getExtrasConfig("channel_shareurl");
	}

	public String GetDownloadChannelInfo()
	{
		// For example, channel type 9 gives "QS-9"; before StartQSDK has run, the result is
		// "QS-0".
		return "QS-" + _nQuickSDKCT;
	}

	public void UCQuitApp()
	{
		ChinaChannelQuitApp();
	}
	
	public void UCVibrate(int i) 
	{
	}
	
	public String UCShowMoreGames()
	{
		return "failed";
	}
	
	public void UCOnekeyQQGrounp(String s) 
	{
	}
	
	public String UCShowRateDlg()
	{
		return "";
	}
	public String UCOnAccountLoginSuccess()
	{
		return "";
	}
	
	/**
	 * Returns the language code of the default locale, such as "zh" or "en".
	 */
	public static String getCurrentLanguage(){
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		return language;
	}

	/**
	 * filename is ignored; only extra is shared, as text.
	 */
	public void UCDHShared(String extra, String filename)
	{
		UCShareBySystem(extra);
	}

	private String mShareActivityTitle = "分享快乐!";
	private String mShareSubject ="推荐你玩";
	/**
	 * Opens the system chooser for a plain-text send. OnDHSharedSuccess runs as soon as
	 * startActivity returns, before a target is picked, and if startActivity throws, the catch
	 * skips that callback.
	 */
	public void UCShareBySystem(String comment)
	{
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, mShareSubject);
			intent.putExtra(Intent.EXTRA_TEXT, comment + "\n");
			startActivity(Intent.createChooser(intent, mShareActivityTitle)); 
			OnDHSharedSuccess();
		} catch (Exception err) {}
	}

	public void OnDHSharedSuccess() {
		UnityPlayer.UnitySendMessage("Main", "OnSharedFinishCallback", "1");
	}

	/**
	 * Puts a backslash before each regex metacharacter. Backslash comes first in the list, so the
	 * escapes added for later characters are not doubled. Null, empty or blank input is returned
	 * as is; for example, "a.b(1)" becomes "a\.b\(1\)".
	 */
	public static String escapeExprSpecialWord(String keyword) {
        if (keyword != null && keyword.length() > 0 && keyword.trim().length() > 0) {
            String[] specialWords = { "\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|" };
            for (String key : specialWords) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }
	
	/**
	 * extraParam must be the JSON extras set in sdkpay and must contain "productid". For example,
	 * productid "gem60", cpOrderID "ab12" and sdkOrderID "9001" send
	 * {"productid":"gem60","orderid":"ab12","transid":"9001"}; a parse failure sends nothing.
	 */
	public void OnIAPFinish(String extraParam, String cpOrderID, String sdkOrderID) {
		try {
			JSONObject jsonobject = new JSONObject(extraParam);
			String itemid = jsonobject.getString("productid");
			UnityPlayer.UnitySendMessage("Main", "OnChannelIAP", "{\"productid\":\"" + itemid + "\",\"orderid\":\"" + cpOrderID + "\",\"transid\":\"" + sdkOrderID + "\"}");
		} catch (Exception e) {}
    }

	public void OnIAPCancel()
	{
		UnityPlayer.UnitySendMessage("Main", "OnChannelIAPCancel", "");
	}

	private void OnIAPMakeOrder(String productid, String orderid, String psuedoId) {
	}

    /**
     * Subclasses can override this hook to change the arguments given to UnityPlayer; the base
     * version returns its argument unchanged, null included.
     */
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }

	/**
	 * Always returns "0", so no reward video is ever reported ready, and ShowRewardVideo below
	 * does nothing.
	 */
	public String IsRewardVideoReady() {
		return "0";
	}

	public void ShowRewardVideo() {
	}
}
