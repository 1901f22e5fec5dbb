/*
 * Turns a count of seconds into mm:ss, or into hh:mm:ss once it reaches an hour.
 */
package facebook.libs.util;

public class UtilFormat {
	public static String getTime(int s) {
		int gio = s / (60 * 60);
		s -= gio * 60 * 60;
		int phut = s / 60;
		s -= phut * 60;
		String shour = "";
		// A value with one digit gets a leading zero, and a value with two or more digits is kept
		// as it is.
		if (String.valueOf(gio).length() < 2) {
			shour = "0" + String.valueOf(gio);
		} else
			shour = String.valueOf(gio);
		String smin = "";
		if (String.valueOf(phut).length() < 2) {
			smin = "0" + String.valueOf(phut);
		} else
			smin = String.valueOf(phut);
		String ssec = "";
		if (String.valueOf(s).length() < 2) {
			ssec = "0" + String.valueOf(s);
		} else
			ssec = String.valueOf(s);
		String rs = "";
		// Example: 3725 gives gio 1, phut 2 and s 5, so the result is 01:02:05, while 65 gives
		// 01:05.
		if (gio == 0)
			rs = smin + ":" + ssec;
		else if (!(phut == 0 && gio == 0))
			if (shour.equals("00"))
				rs = smin + ":" + ssec;
			else
				rs = shour + ":" + smin + ":" + ssec;
		return rs;
	}
}
