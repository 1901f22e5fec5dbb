/*
 * Declares a single callback, doWork, which takes no argument and returns nothing.
 */
package facebook.libs.myinterface;

public interface IHandler {
	void doWork();
}
