/*
 * Hosts a FragmentImage in the container view, with a back button, a gift button and a banner. The
 * gift button hands Config.DEVELOPER to UtilLib to open the developer's app list. pH is a public
 * height of one eighth of the screen and is set before the fragment is built with this activity.
 * Both buttons use the same press-then-release handling as MyPhoto.
 */
package com.welsatra.birthday.frame.photoframe2016;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.welsatra.birthday.frame.photoframe2016.myinterface.IButtonClick;
import com.baselib.myconfig.ConfigScreen;

import facebook.libs.MyLibActionBarActivity;
import facebook.libs.MyLibUtil;
import facebook.libs.util.UtilActivity;
import facebook.libs.util.UtilLib;

public class SelectImage extends MyLibActionBarActivity implements View.OnClickListener{
	FragmentImage mFragmentImage;
	public int pH = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.clear();
		MyLibUtil.setFacebook(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_selectimage);
		
		ImageView btn_back = (ImageView)findViewById(R.id.btn_back);
		setButtonClick(btn_back, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				onBackPressed();
				
			}
		});
		
		ImageView btn_gift = (ImageView)findViewById(R.id.btn_gift);
		setButtonClick(btn_gift, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				UtilLib.nextMyListAppOnGooglePlay(SelectImage.this, Config.DEVELOPER);
				
			}
		});
		
		// Integer division truncates: a screen height of 1920 gives 240, and 1001 gives 125.
		pH = ConfigScreen.SCREENHEIGHT/8;
		mFragmentImage = new FragmentImage(SelectImage.this);
		// After recreation the fragment manager restores the earlier fragment.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, mFragmentImage).commit();
		}
		
		MyLibUtil.addBannerFacebookForLinearLayoutView(this, R.id.layoutAdmob, Config.keyFacebook);
		
	}
	
	
	/**
	 * Dims the view on press and records its bounds. A later event whose point, shifted by left
	 * and top, falls outside those bounds restores alpha and returns false. An up inside the
	 * bounds restores alpha and runs the callback.
	 */
	public void setButtonClick(final View view, final  IButtonClick mIButtonClick){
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
			// Returning true for the down event keeps the rest of the gesture coming here.
			return true;
			}
		});
	}

	@Override
	public void onClick(View v) {
		
		
				
	}

	@Override
	public void onBackPressed() {
		try{
			finish();
		}catch(Exception exx){
			finish();
		}
	}
	
}
