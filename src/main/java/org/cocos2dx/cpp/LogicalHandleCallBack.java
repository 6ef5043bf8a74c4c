/*
 * A unit of work that AppActivity queues and runs on the main thread through its handler.
 */
package org.cocos2dx.cpp;

/**
 * 逻辑回调，由AppActivity在UI线程执行
 * 
 * */
public interface LogicalHandleCallBack {

	void updateHandle();

}
