/*
 * Loading calls these once its screen is shown or has been hidden.
 */
package com.welsatra.birthday.frame.photoframe2016.myinterface;

public interface ILoading {
	void showLoadingCompleted();

	void closeLoadingCompleted();
}
