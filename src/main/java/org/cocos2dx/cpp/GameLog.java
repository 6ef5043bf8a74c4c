/*
 * Thin wrappers over android.util.Log and the standard output and error streams. Every method
 * except printStackTrace(e, b) checks GameConst.GAME_DEBUG first, and since that constant is
 * false, they produce no output. The one-argument CCLOG logs under LOG_TAG.
 */
package org.cocos2dx.cpp;

public class GameLog {

	public static final String LOG_TAG = "JungleCubes";
	
	public static final void CCLOG(String logStr){
		CCLOG(LOG_TAG, logStr);
	}
	
	public static final void CCLOG(String logName,String logStr){
		if(GameConst.GAME_DEBUG){
			android.util.Log.d(logName, logStr);
		}
	}
	
	public static final void CCLOGINFO(String logName,String logStr){
		if(GameConst.GAME_DEBUG){
			android.util.Log.i(logName, logStr);
		}
	}
	
	public static final void CCLOGWARN(String logName,String logStr){
		if(GameConst.GAME_DEBUG){
			android.util.Log.w(logName, logStr);
		}
	}
	
	public static final void CCLOGERROR(String logName,String logStr){
		if(GameConst.GAME_DEBUG){
			android.util.Log.e(logName, logStr);
		}
	}
	
	public static final void CCOUTPRINTLN(String logStr){
		if(GameConst.GAME_DEBUG){
			System.out.println(logStr);
		}
	}
	
	public static final void CCERRPRINTLN(String logStr){
		if(GameConst.GAME_DEBUG){
			System.err.println(logStr);
		}
	}
	
	/**
	 * Joins name and text with an arrow, so name "Pay" and text "ok" print as Pay-->ok.
	 */
	public static final void CCOUTPRINTLN(String logName,String logStr){
		if(GameConst.GAME_DEBUG){
			System.out.println(logName+"-->"+logStr);
		}
	}
	
	public static final void CCERRPRINTLN(String logName,String logStr){
		if(GameConst.GAME_DEBUG){
			System.err.println(logName+"-->"+logStr);
		}
	}
	
	public static final void printStackTrace(Exception e){
		if(GameConst.GAME_DEBUG){
			e.printStackTrace();
		}
	}
	
	/**
	 * Ignores GAME_DEBUG and prints whenever b is true, so it is the only method here that can
	 * produce output while debugging is off.
	 */
	public static final void printStackTrace(Exception e,boolean b){
		if(b){
			e.printStackTrace();
		}
	}
	
}
