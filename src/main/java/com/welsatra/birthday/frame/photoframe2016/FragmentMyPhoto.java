/*
 * A fragment that shows a grid of the user's photos. On view creation it takes its host activity
 * as MyPhoto, builds an AdapterMyPhoto from it and attaches it to the grid. The adapter is exposed
 * through a getter and setter.
 */
package com.welsatra.birthday.frame.photoframe2016;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.welsatra.birthday.frame.photoframe2016.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends android.app.Fragment implements View.OnClickListener{
    MyPhoto mMyPhoto;
    GridView gridView;
    AdapterMyPhoto mAdapterMyPhoto;

    public FragmentMyPhoto(){
    }

    public FragmentMyPhoto(MyPhoto mMyPhoto){
        this.mMyPhoto = mMyPhoto;
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment restored after recreation is made with no arguments, so the host comes from here.
        mMyPhoto = (MyPhoto) getActivity();
        // Shares the fragment_image layout with FragmentImage, which must contain a GridView with
        // id gridView.
        View v = inflater.inflate(R.layout.fragment_image,null);

        gridView = (GridView)v.findViewById(R.id.gridView);
        mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
        gridView.setAdapter(mAdapterMyPhoto);

        return v;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    public AdapterMyPhoto getmAdapterMyPhoto() {
        return mAdapterMyPhoto;
    }

    /**
     * This only replaces the field; the grid keeps whatever adapter it was given.
     */
    public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
        this.mAdapterMyPhoto = mAdapterMyPhoto;
    }
}
