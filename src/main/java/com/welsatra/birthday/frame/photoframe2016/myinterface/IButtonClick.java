/*
 * A single no-argument callback, onUpButtonClick, for whoever implements it.
 */
package com.welsatra.birthday.frame.photoframe2016.myinterface;

public interface IButtonClick {
	public void onUpButtonClick();
}
