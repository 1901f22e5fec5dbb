/*
 * Shared constants: a feedback address and two touch action codes.
 */
package com.welsatra.birthday.frame.photoframe2016;

public class Constant {
	public static final String EMAIL_FEEDBACK = "support@feedback.example";
	public static final int ACTION_DOWN = 0, ACTION_UP = 1;
}
