/*
 * Runs each callback's workToDo in order on the background thread, then calls each callback's
 * matching hook on completion or cancellation. The callbacks passed to execute are kept in a field
 * so these later hooks can reach them.
 */
package facebook.libs;

import android.os.AsyncTask;

/**
 * Class dung de thuc thi nhung viec nang. MyLibUtil su dung class nay de
 * thuc thi cac method
 * 
 *
 */
public class AsyncTaskLoader extends AsyncTask<AsyncCallBack, Integer, Boolean> {
	AsyncCallBack[] _params;

	@Override
	protected Boolean doInBackground(AsyncCallBack... params) {
		_params = params;
		int count = params.length;
		for (int i = 0; i < count; i++) {
			params[i].workToDo();
		}
		// The result is always true, so onCancelled(Boolean) passes true on to the callbacks.
		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		int count = _params.length;
		for (int i = 0; i < count; i++) {
			_params[i].onComplete();
		}
	}

	
	@Override
	protected void onCancelled() {
		super.onCancelled();
		int count = _params.length;
		for (int i = 0; i < count; i++) {
			_params[i].onCancelled();
		}
	}

	@Override
	protected void onCancelled(Boolean result) {
		super.onCancelled(result);
		int count = _params.length;
		for (int i = 0; i < count; i++) {
			_params[i].onCancelled(result);
		}
	}

}
