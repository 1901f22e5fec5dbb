/*
 * Declares a single callback, onBack, which takes no argument and returns nothing.
 */
package facebook.libs.myinterface;

public interface IOnBackLoading {
	void onBack();
}
