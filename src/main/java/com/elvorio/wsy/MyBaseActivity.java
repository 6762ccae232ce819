package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Base screen: keeps the context and the screen width, and shows remote images through
 * Universal Image Loader.
 */
public abstract class MyBaseActivity extends Activity implements View.OnClickListener {
    protected Context mContext;

    protected DisplayImageOptions optionsPortrait = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_portrait)
            .showImageForEmptyUri(R.drawable.default_portrait)
            .showImageOnFail(R.drawable.default_portrait)
            .build();

    protected DisplayImageOptions optionsBanner = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_banner)
            .showImageForEmptyUri(R.drawable.default_banner)
            .showImageOnFail(R.drawable.default_banner)
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        myglobal.SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
    }

    /**
     * nType is a GlobalConst picture type (IMG_RAW, IMG_100, ...).
     */
    public void showImageByLoader(String url, ImageView imageView, DisplayImageOptions options, int nType) {
        ImageLoader.getInstance().displayImage(UtilsMe.getImgCrop(url, nType), imageView, options);
    }
}
