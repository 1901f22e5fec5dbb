package com.welsatra.birthday.frame.photoframe2016;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.welsatra.birthday.frame.photoframe2016.adapter.AdapterImage;

import facebook.libs.MyLibUtil;
import facebook.libs.myinterface.IDoBackGround;

public class FragmentImage extends Fragment {
    Context mContext;
    AdapterImage mAdapterImage;
    GridView gridView;
    SelectImage mSelectImage;


    public FragmentImage(){
    }

    /**
     * mContext must implement SelectImage or this cast throws.
     */
    public FragmentImage(Context mContext){
        this.mContext = mContext;
        mSelectImage = (SelectImage)mContext;
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image,null);
        // A fragment restored after recreation is made with no arguments, so the host comes from here.
        mSelectImage = (SelectImage) getActivity();

        gridView = (GridView)v.findViewById(R.id.gridView);

        MyLibUtil.showLoading(mSelectImage);
        // The adapter is built in onDoBackGround and attached in onCompleted. Until then the grid
        // is empty and the loading view stays shown.
        MyLibUtil.doBackGround(new IDoBackGround() {
            @Override
            public void onDoBackGround(boolean isCancelled) {
                mAdapterImage = new AdapterImage(mSelectImage);
            }

            @Override
            public void onCompleted() {
                gridView.setAdapter(mAdapterImage);
                MyLibUtil.hideLoading();
            }
        });


        return v;
    }

}
