/*
 * Holds the constants and the two mutable globals that the Java side shares. GAME_DEBUG gates
 * every GameLog output except printStackTrace(e, b). GAME_PLATFORM_TAG starts at 0 and
 * MOBILE_OPERATORS_TYPE at -1, and GamePlatFormDelegate overwrites both during sdkInitialize.
 * After that, GamePlatFormDelegate picks its exit path from the platform tag and ThirdSdkDelegate
 * picks its billing path from it.
 */
package org.cocos2dx.cpp;

public class GameConst {
	
	public static final String TAG = GameConst.class.getSimpleName();
	
	/** 是否为测试模式 */
	public static final boolean GAME_DEBUG = false;

	// -------------------------------------------------------------------------------------
	
	/** 默认游戏平台 */
	public static int GAME_PLATFORM_TAG = 0;
	
	/** 默认运营商类型 */
	public static int MOBILE_OPERATORS_TYPE = -1;
	
	// -------------------------------------------------------------------------------------
	
	public static final int MSG_WHAT_TOAST = 1;
	
	public static final int MSG_WHAT_EXIT = 2;
	
	public static final int MSG_WHAT_MORE = 3;
	
	public static final int MSG_WHAT_ABOUT = 4;
	
	public static final int MSG_WHAT_HELP = 5;
	
	public static final int MSG_WHAT_CALLBACK = 40092;
	
	// -------------------------------------------------------------------------------------
	
	public static final int MSG_THREAD_HANDLE_CALLBACK = 4671303; 
	
	// -------------------------------------------------------------------------------------
	
	public static final int OPERATORS_MOBILE = 0;
	
	/**
	 * Operator codes, alongside OPERATORS_MOBILE = 0: the values getOperatorType returns and
	 * MOBILE_OPERATORS_TYPE takes, with -1 meaning no code matched.
	 */
	public static final int OPERATORS_TELECOM = 1;
	
	public static final int OPERATORS_UNICOM = 2;

	public static final String GameMenuLayer_NodeName_GameTitle = "gameTitle";
	
	public static final String GameMenuLayer_NodeName_Ylms = "btnYlms";
	public static final String GameMenuLayer_NodeName_Szms = "btnSzms";
	public static final String GameMenuLayer_NodeName_Ptms = "btnPtms";
	public static final String GameMenuLayer_NodeName_Yzms = "btnYzms";
	
	public static final String GameMenuLayer_NodeName_Start = "btnStart";
	
	public static final String GameMenuLayer_NodeName_More = "btnMoreGame";

	public static final String GameMenuLayer_NodeName_Sound = "btnSound";
	
	public static final String GameMenuLayer_NodeName_About = "btnAbout";
	
	public static final String GameMenuLayer_NodeName_Help = "btnHelp";
	
	public static final String GameMenuLayer_NodeName_Close = "btnClose";
	
	
	
}
