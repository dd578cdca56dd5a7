/*
 * One page of the viewer. It receives a PicBean and an optional video URL through its arguments
 * bundle and shows the picture in a GestureImageView. When the bean is flagged as a video cover,
 * it also shows a play button that opens the URL full screen in a JzvdStd player. The image source
 * is picked in order: a resource id, then pic_url, then img_url.
 */
package com.bratetra.basecomponet.showBigPhoto;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.jzvd.JzvdStd;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.gustureimageview.GestureImageView;

public class PhotoFragment extends Fragment {
    public final static String PIC_BEAN_KEY = "pics";
    private PicBean picBean;
    private DisplayMetrics mertrics;
    private int mImageWidth = 0;
    private DisplayImageOptions options;
    private String comment_video_url;


    /**
     * This variant stores no video URL, so onCreate reads null for it.
     */
    public static PhotoFragment newInstance(PicBean picBean) {
        PhotoFragment pf = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PIC_BEAN_KEY, picBean);
        pf.setArguments(bundle);
        return pf;

    }

    public static PhotoFragment newInstance(PicBean picBean, String comment_video_url) {
        PhotoFragment pf = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PIC_BEAN_KEY, picBean);
        bundle.putString("comment_video_url", comment_video_url);
        pf.setArguments(bundle);
        return pf;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must exist, which the newInstance factories guarantee; a fragment created any
        // other way has none to read.
        comment_video_url = getArguments().getString("comment_video_url");
        picBean = (PicBean) getArguments().getSerializable(PIC_BEAN_KEY);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnFail(R.mipmap.rectangle_loading_failed)
                .showImageForEmptyUri(R.mipmap.rectangle_loading_failed)
                .imageScaleType(ImageScaleType.NONE)
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_details, null);
        GestureImageView gi = rootView.findViewById(R.id.gi_photo);
        ImageView imgPlay = rootView.findViewById(R.id.imgPlay);
        // The click handler re-checks the cover flag, while the visibility below hides the button
        // for non-video pictures.
        imgPlay.setOnClickListener(v -> {
            if (picBean.getIs_video_cover() == 1) {
                JzvdStd.startFullscreen(getContext(), JzvdStd.class, comment_video_url, "");
            }
        });
        if (picBean.getIs_video_cover() == 1) {
            imgPlay.setVisibility(View.VISIBLE);
        } else {
            imgPlay.setVisibility(View.GONE);
        }
        // A non-zero resource id wins; otherwise a non-null, non-empty pic_url is used, else
        // img_url. For example, pic_res 0, pic_url "" and img_url set means img_url is loaded.
        if (picBean.getPic_res() != 0) {
            GlideWrapper.loadImage(picBean.getPic_res(), gi);
        } else {
            String img_url = "";
            if (picBean.getPic_url() != null && !picBean.getPic_url().equals("")) {
                img_url = picBean.getPic_url();
            } else {
                img_url = picBean.getImg_url();
            }
            if (img_url.startsWith("file://")) {
                GlideWrapper.loadImageGIF(img_url, gi);
            } else {
                GlideWrapper.loadImageGIF(img_url, gi);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
