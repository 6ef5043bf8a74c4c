/*
 * Declares the hooks a platform delegate such as GamePlatFormDelegate implements: SDK setup and
 * exit, music, and the about, help, more-games and exit screens.
 */
package org.cocos2dx.cpp;

public interface SDKInterface {

	/** 初始化SDK **/
	void sdkInitialize(AppActivity app);

	/**
	 * SDK退出
	 **/
	void sdkExit(AppActivity app);

	/**
	 * 游戏背景音乐设置
	 **/
	void setGameMusicEnabled();
	
	/**
	 * 激活游戏关于
	 **/
	void activateUpdate_GameAbout(AppActivity app);

	/**
	 * 激活游戏帮助
	 **/
	void activateUpdate_GameHelp(AppActivity app);

	/**
	 * 激活更多游戏
	 **/
	void activateUpdate_MoreGames(AppActivity app);

	/**
	 * 激活游戏退出
	 **/
	void activateUpdate_GameExit(AppActivity app);

}
