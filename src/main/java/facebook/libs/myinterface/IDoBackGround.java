/*
 * Declares two callbacks, and the first one receives a cancellation flag.
 */
package facebook.libs.myinterface;

public interface IDoBackGround {
	void onDoBackGround(boolean isCancelled);
	void onCompleted();
}
