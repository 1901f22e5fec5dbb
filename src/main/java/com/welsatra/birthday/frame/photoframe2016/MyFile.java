/*
 * Prepares storage folders and writes bitmaps as PNG files. ini creates PATH_FILE_ROOT; if it
 * still does not exist, both Config paths switch to the app's external storage directory, so later
 * readers of Config see the new location. It then makes sure the share file exists.
 */
package com.welsatra.birthday.frame.photoframe2016;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.util.FileUtils;
import org.andengine.util.StreamUtils;

public class MyFile {
    public static void ini(Activity mActivity){
        File mFile;
        mFile  = new File(Config.PATH_FILE_ROOT);
        if( !mFile.isDirectory() ){
            mFile.mkdirs();
        }

        // Checked again after mkdirs so that a failed creation leads to the fallback directory.
        mFile  = new File(Config.PATH_FILE_ROOT);
        if( mFile.exists()){
            mFile  = new File(Config.PATH_FILE_TMP);
            if( !mFile.isDirectory() ){
                mFile.mkdirs();
            }
        }else{
            // Fall back to the app's external storage directory
            String path = FileUtils.getAbsolutePathOnExternalStorage(mActivity,"");
            Config.PATH_FILE_ROOT = path ;
            Config.PATH_FILE_TMP = path;

            File fp = new File(path);
            if( !fp.isDirectory() ){
                fp.mkdirs();
            }
        }

        // Built after any fallback, so it uses whichever tmp folder is current, for example
        // "mnt/sdcard/PhotoLOG/PhotoShare.png".
        String pathNewFile = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;
        File f = new File(pathNewFile);
        if( !f.exists() ){
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void saveFile(Bitmap mBitmap,String path){
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // Quality 100 is the top of the 0 to 100 range.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Log.e("","saveFile = " + path);
        } catch (FileNotFoundException e) {
            // A failure is only logged; the caller gets no signal.
            Log.e("","Error saving file to: " + path);
        } finally {
            StreamUtils.flushCloseStream(out);
        }
    }


}
