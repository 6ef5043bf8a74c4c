/*
 * Stand-in for the telecom game SDK (cn.play.dserv), which no registry serves: only what the
 * game calls. The SDK hands the player's answer to its exit confirmation back through this.
 */
package cn.play.dserv;

public interface ExitCallBack {

	void exit();

	void cancel();

}
