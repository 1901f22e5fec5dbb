/*
 * Declares four callbacks with no result; onCancelled is overloaded with a boolean flag.
 */
package facebook.libs.myinterface;

public interface IAsyncLoaderCallBack {
	void onComplete();
	void workToDo();
	void onCancelled();
	void onCancelled(boolean isCancelled);
}
