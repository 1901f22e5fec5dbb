/*
 * Declares a single doWork callback with the same shape as IHandler.
 */
package facebook.libs.myinterface;

public interface IHandlerDelay {
	void doWork();
}
