/*
 * Supplies empty callback hooks and holds one object, so the anonymous subclasses in MyLibUtil
 * override only the steps they need.
 */
package facebook.libs;

import facebook.libs.myinterface.IAsyncLoaderCallBack;

/**
 * Class dung chung thuc thi nen cho MyLibUtil
 *
 */
public class AsyncCallBack implements IAsyncLoaderCallBack {
	/**
	 * Stored by the constructor; MyLibUtil passes null here.
	 */
	Object object;

	public AsyncCallBack(Object object) {
		this.object = object;
	}

	@Override
	public void workToDo() {

	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onCancelled() {

	}

	@Override
	public void onCancelled(boolean isCancelled) {

	}


}
