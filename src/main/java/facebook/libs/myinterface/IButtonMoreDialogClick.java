/*
 * Declares three click callbacks, and each one receives the clicked View.
 */
package facebook.libs.myinterface;

import android.view.View;

public interface IButtonMoreDialogClick {
	void onclickNo( View b);
	void onclickYes( View b);
	void onclickRate( View b);
}
