/*
 * DialogConfirmDelete calls OnYesClick or OnNoClick after closing itself.
 */
package com.welsatra.birthday.frame.photoframe2016.myinterface;

public interface IDialogDelete {
	public void OnYesClick();

	public void OnNoClick();
}
