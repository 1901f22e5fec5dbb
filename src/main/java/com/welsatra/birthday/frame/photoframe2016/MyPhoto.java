/*
 * Hosts a FragmentMyPhoto in the container view, with a back button, a trash icon and a banner at
 * the bottom. The trash icon starts hidden; setVisiableTrash is public so it can be shown from
 * outside. Tapping the trash opens a confirm dialog, and Yes passes the current adapter's delete
 * list to deleteListFile. deleteListFile removes the files on a background task, then hides the
 * trash again, swaps in a new fragment through refresh and closes the loading view.
 * mFragmentMyPhoto always names the fragment whose adapter the next delete will read.
 */
package com.welsatra.birthday.frame.photoframe2016;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsatra.birthday.frame.photoframe2016.dialog.DialogConfirmDelete;
import com.welsatra.birthday.frame.photoframe2016.dialog.DialogShowImage;
import com.welsatra.birthday.frame.photoframe2016.myinterface.IButtonClick;
import com.welsatra.birthday.frame.photoframe2016.myinterface.IDialogDelete;

import facebook.libs.MyLibUtil;
import facebook.libs.myinterface.IDoBackGround;
import facebook.libs.util.UtilActivity;

import java.io.File;
import java.util.ArrayList;

public class MyPhoto extends Activity implements View.OnClickListener{
	FragmentMyPhoto mFragmentMyPhoto;
	TextView txtTitleTopLayerMain;
	LinearLayout layoutListMenuLeft;
	ImageView image_trash;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// MyLibUtil is reset and its flag set before the base onCreate runs and before the banner
		// is added at the end.
		MyLibUtil.clear();
		MyLibUtil.setFacebook(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_myphoto);
		
		mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
		// After recreation the fragment manager restores the earlier fragment, so adding again
		// only without saved state keeps one copy in the container, and the field then points to it.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(R.id.container, mFragmentMyPhoto).commit();
		} else {
			mFragmentMyPhoto = (FragmentMyPhoto) getFragmentManager().findFragmentById(R.id.container);
		}
		
		ImageView btn_back = (ImageView)findViewById(R.id.btn_back);
		setButtonClick(btn_back, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				onBackPressed();
			}
		});
		
		image_trash = (ImageView)findViewById(R.id.image_trash);
		// The trash stays hidden until a caller of setVisiableTrash shows it; a finished delete
		// hides it again.
		setVisiableTrash(View.GONE);
		image_trash.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DialogConfirmDelete mDialogConfirmDelete = new DialogConfirmDelete(MyPhoto.this, new IDialogDelete() {
					
					@Override
					public void OnYesClick() {
						// The list is read when Yes is tapped, from whichever fragment the field
						// holds, so after a refresh it comes from the new fragment's adapter.
						deleteListFile(mFragmentMyPhoto.getmAdapterMyPhoto().getListFileDelete());
						
					}
					
					@Override
					public void OnNoClick() {
						
						
					}
				});
				mDialogConfirmDelete.setTitleAndMessage("Delete", "Do you want delete all image?");
				mDialogConfirmDelete.show();
			}
		});
		
		MyLibUtil.addBannerFacebookForLinearLayoutView(this, R.id.layoutAdmob, Config.keyFacebook);
		
	}
	
	/**
	 * Dims the view to 0.7 alpha on press and records its bounds in parent coordinates. Later
	 * events add the view's left and top to the touch point to compare. For example, a view at
	 * left 10, top 20, sized 50 by 50, gives the rect (10,20,60,70); a touch at local x 55 maps to
	 * 65, which is outside. That case restores alpha, returns false and skips the click. An up
	 * inside the rect restores alpha and calls the callback.
	 */
	public void setButtonClick(final View view, final   IButtonClick mIButtonClick){
		 view.setOnTouchListener(new View.OnTouchListener() {
			private Rect rect;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				view.setAlpha(0.7f);
				rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
				}
			else if(event.getAction() == MotionEvent.ACTION_CANCEL)
				view.setAlpha(1f);
			else if(!rect.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY()))
				{ 
					view.setAlpha(1f);
					view.setRotation(0);
					return false; 
				}
			else
				if(event.getAction() == MotionEvent.ACTION_UP)
				{ 
					view.setAlpha(1f);
					if(mIButtonClick != null)
						mIButtonClick.onUpButtonClick();
				}
			// Consuming the down event keeps move and up events coming to this listener.
			return true;
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.list_item_myphoto, menu);
		return true;
	}
	
	
	public void setVisiableTrash(int visiable){
		image_trash.setVisibility(visiable);
	}

	@Override
	public void onBackPressed() {
		finish();
	}
	
	/**
	 * Shows the loading view, then deletes each path on a background task; paths with no file are
	 * skipped. The result of delete is not checked. With an empty list nothing is removed, but the
	 * fragment is still refreshed.
	 */
	public void deleteListFile(final ArrayList<String> listFileDelete){
		MyLibUtil.showLoading(this);
		MyLibUtil.doBackGround(new IDoBackGround() {
			
			@Override
			public void onDoBackGround(boolean isCancelled) {
				for (String  linkFile: listFileDelete) {
					File mFile = new File(linkFile);
					if(mFile.exists())
						mFile.delete();
				}
				
			}
			
			@Override
			public void onCompleted() {
				// Runs after the background loop: the trash is hidden, the fragment is rebuilt and
				// only then is the loading view closed.
				setVisiableTrash(View.GONE);
				refresh();
				MyLibUtil.hideLoading();
			}
		});
	}
	
	public void refresh(){
		// A new fragment replaces the one in the container, and the field is repointed so later
		// deletes use its adapter.
		mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
		getFragmentManager().beginTransaction().replace(R.id.container, mFragmentMyPhoto).commit();
	}
	

	@Override
	public void onClick(View v) {
	}
	/**
	 * Opens a DialogShowImage for the given position and saved image path.
	 */
	public void showDialogShowImage(int position, String pathImageSave){
		DialogShowImage mDialogShowImage = new DialogShowImage(this,position, pathImageSave );
		mDialogShowImage.show();
	}
	
}
