/*
 * Static settings for storage folders, file names and asset folder prefixes. The path fields are
 * not final because MyFile.ini can replace them at runtime.
 */
package com.welsatra.birthday.frame.photoframe2016;

public class Config {
	// Cấu hình lại file path
	public static String PATH_FILE_ROOT = "mnt/sdcard/Picture_BirthdayFrame/";
	public static String PATH_FILE_TMP = "mnt/sdcard/PhotoLOG/";
	/**
	 * This is appended directly to PATH_FILE_TMP, which ends in a slash, to form the share file
	 * path.
	 */
	public static String NAME_FILE_SHARE = "PhotoShare.png";
	public static String NAME_PHOTO_SAVE = "Photo";
	public static String keyFacebook = "YOUR_FACEBOOK_PLACEMENT_ID";
	public static String DEVELOPER = "AmazingApplication";
	public static String FOLDER_FRAME = "frame/frame";
	public static String FOLDER_FRAME_THUMB = "frame/thumb/fframe";
}
