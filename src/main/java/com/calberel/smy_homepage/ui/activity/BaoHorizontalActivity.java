/*
 * Shows one item's picture full screen in a zoomable image view, either as the mid-size image
 * downloaded whole or as a high-resolution image rebuilt from a grid of tile files. open passes
 * the item and a high-quality flag through the Intent, onCreate reads them, and initView picks the
 * source. For the high-resolution path, loadTilesImage queues every tile in row-major order,
 * loadTileImage fetches them one at a time through Glide, and addBitmap draws each one into a
 * growing composite held in oldbitmap. When the last tile lands, the composite is saved to a file
 * and its path is recorded in the LocalHDBean list in SharedPreference, so later visits decode
 * that file instead of fetching tiles.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.LocalHDBean;
import com.calberel.uiframework.widget.BaoLoadingDialog;
import com.shizhefei.view.largeimage.BitMapTOFIle;
import com.shizhefei.view.largeimage.LargeImageView_LU;
import com.shizhefei.view.largeimage.Tile;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.TilesBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.imageload.ProgressTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BaoHorizontalActivity extends BaseActivity  {

    private Activity activity;
    private DisplayImageOptions options;
    private LargeImageView_LU gi_photo;


    private Paint paint;

    ImageView iv_load_gq;
    ImageView iv_go_landscape;
    private boolean iv_load_gq_sta = false;
    BaoBean curBean;
    /**
     * Grid bounds stored as one past the last index. Tiles are numbered from 1, so a 3-column grid
     * stores 4 and the last column is tiles_col-1.
     */
    int tiles_col;
    int tiles_row;
    /**
     * Factor applied to every tile before compositing. loadTilesImage sets 0.5 for images over
     * 5000 px on either side and 1 otherwise, so the composite is half or full size.
     */
    float tileScale = 0.5f;
    Bitmap afterBitmap = null;

    /**
     * Edge in pixels of a scaled full tile, taken from the first tile that reaches addBitmap. 0
     * means not yet measured, and loadTilesImage resets it for each new grid.
     */
    private int tile_sizi = 0;
    /**
     * Queue of tiles still to fetch. The head is the tile being loaded, and it is removed after
     * its callback.
     */
    List<Tile> listimgurl;
    /**
     * Composite built so far. It is null before the first tile and again after the finished image
     * is saved and recycled.
     */
    Bitmap oldbitmap;

    /**
     * Starts this screen for one item. curBean travels as a Serializable extra, and the flag
     * chooses tiled high-resolution loading at start.
     */
    public static void  open (Activity mActivity, BaoBean curBean, boolean iv_load_gq_sta){
        Intent intent = new Intent(mActivity, BaoHorizontalActivity.class);
        intent.putExtra("curBean", curBean);
        intent.putExtra("iv_load_gq_sta", iv_load_gq_sta);
        mActivity.startActivity(intent);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_green = false;
        super.onCreate(savedInstanceState);
        activity = this;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false).cacheOnDisk(true)
                .showImageOnFail(R.mipmap.square_loading_failed)
                .showImageForEmptyUri(R.mipmap.square_loading_failed)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        setContentView(R.layout.activity_horizontal_bao);
        FrameLayout clt_parent = (FrameLayout)findViewById(R.id.clt_parent);

       openImmersionBarTitleBar(clt_parent,true);

        Intent intent = getIntent();
        // A missing curBean extra leaves curBean null; initView then wires the buttons but loads
        // no image.
        if(intent != null){
            curBean = (BaoBean)intent.getSerializableExtra("curBean");
            iv_load_gq_sta = intent.getBooleanExtra("iv_load_gq_sta", false);
        }

        initView();

    }

    private void initView(){
        iv_load_gq = (ImageView)findViewById(R.id.iv_load_gq);

        iv_go_landscape = (ImageView)findViewById(R.id.iv_go_landscape);
        iv_go_landscape.setOnClickListener(view -> finish());
        // Tapping the HD button hides it. If this item's LocalHDBean entry points at an existing
        // file, that cached file is shown. Otherwise, including when an entry exists but its file
        // is gone, the image is rebuilt from the first tile set.
        iv_load_gq.setOnClickListener(view -> {
            iv_load_gq.setVisibility(View.INVISIBLE);
            if(curBean != null){

                List<LocalHDBean> listLocalHDBean = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
                if (listLocalHDBean != null) {
                    for (LocalHDBean mLocalHDBean : listLocalHDBean) {
                        if (curBean.getId().equals(mLocalHDBean.getId())) {
                            if (mLocalHDBean.getLocalImg() != null && BitMapTOFIle.existsFIle(mLocalHDBean.getLocalImg())) {
                                gi_photo.setImage(new FileBitmapDecoderFactory(mLocalHDBean.getLocalImg()));
                                BaoLoadingDialog.dissmissDialog();
                                return;
                            }
                        }
                    }
                }

                // Only the first TilesBean is used, so getTiles() must be non-null and non-empty
                // here.
                loadTilesImage(curBean.getTiles().get(0));
            }
        });
        gi_photo = findViewById(R.id.gi_photo);
        gi_photo.setTvScale(findViewById(R.id.tvScale));

        // The hook replaces the view's suggested zoom limits with fixed ones, so zoom runs from
        // 0.1× to 100× for any image size.
        gi_photo.setCriticalScaleValueHook(new LargeImageView_LU.CriticalScaleValueHook() {
            @Override
            public float getMinScale(LargeImageView_LU largeImage, int imageWidth, int imageHeight, float suggestMinScale) {
                //允许最小缩放值为0.1
                return  0.1f;
            }

            @Override
            public float getMaxScale(LargeImageView_LU largeImage, int imageWidth, int imageHeight, float suggestMaxScale) {
                return  100;
            }
        });
        if(curBean != null){
            // High-quality start: the HD button is hidden and a cached file is preferred over
            // tiles.
            if(iv_load_gq_sta){
                iv_load_gq.setVisibility(View.GONE);
                List<LocalHDBean> listLocalHDBean = (List<LocalHDBean>)SharedPreference.getObject(activity,SharedPreference.LocalHDBean);
                if(listLocalHDBean != null){
                    for(LocalHDBean mLocalHDBean: listLocalHDBean){
                        if(curBean.getId().equals(mLocalHDBean.getId())){
                            if(mLocalHDBean.getLocalImg() != null && BitMapTOFIle.existsFIle(mLocalHDBean.getLocalImg())){
                                BaoLoadingDialog.dissmissDialog();
                                gi_photo.setImage(new FileBitmapDecoderFactory(mLocalHDBean.getLocalImg()));
                            }else {
                                loadTilesImage(curBean.getTiles().get(0));
                            }
                            // Returning after the matching entry skips the visibility block at the
                            // end, so the button stays hidden. With no matching entry, control
                            // goes on to tile loading and to that block, which shows the button
                            // again when tiles exist.
                            return;
                        }
                    }
                }
                // Guarded because getTiles() may be null or empty. The exception is only printed
                // and no image is shown.
                try {
                    loadTilesImage(curBean.getTiles().get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // Default start: the mid-size image, with the HD button offered by the block below
                // when tiles exist.
                loadImage(curBean.getMiddling_img());
            }

            if(curBean.getTiles() != null){
                iv_load_gq.setVisibility(View.VISIBLE);
            }else {
                iv_load_gq.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the tile queue from one TilesBean. Files are named save_dir + tile_<row>_<col>.jpg
     * with rows and columns counted from 1. For getTiles_row 2 and getTiles_col 3 the loops yield
     * tile_1_1, tile_1_2, tile_1_3, tile_2_1, tile_2_2, tile_2_3.
     */
    private void loadTilesImage(TilesBean bean){
        oldbitmap = null;
        tile_sizi = 0;
        listimgurl = new ArrayList<>();
        tiles_col = bean.getTiles_col() + 1;
        tiles_row = bean.getTiles_row() + 1;
        for(int i = 1 ; i < tiles_row; i ++){
            for(int j = 1; j<tiles_col; j++){
                Tile mTile = new Tile();
                mTile.setCol(j);
                mTile.setRow(i);
                mTile.setImgurl(bean.getSave_dir() + "tile_"+ i + "_" + j+".jpg");
                listimgurl.add(mTile);
            }
        }

        // A zero-sized grid queues nothing, so no load starts. Images over 5000 px on either side
        // are composed at half size: a 6000×4000 image gives a 3000×2000 composite.
        if(listimgurl.size()>0){
            if(bean.getImg_height()>5000 || bean.getImg_width() > 5000){
                tileScale = 0.5f;
            }else {
                tileScale = 1f;
            }
            loadTileImage();
        }
    }

    /**
     * Fetches the head tile, and its callback starts the next request, so tiles in one chain
     * arrive in queue order. The first of several tiles only seeds oldbitmap. Each later tile goes
     * through addBitmap, and the view is updated after every tile so the picture fills in step by
     * step.
     */
    private void loadTileImage(){
        Glide.with(this)
                .load(listimgurl.get(0).getImgurl())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        BaoLoadingDialog.dissmissDialog();
                        Bitmap bitmap = drawableToBitmap(resource);
                        if(oldbitmap == null && listimgurl.size() > 1){
                            oldbitmap = bitmapScale(tileScale,tileScale,bitmap);
                        }else {
                            bitmap = bitmapScale(tileScale,tileScale,bitmap);
                            oldbitmap =  addBitmap(listimgurl.get(0),oldbitmap != null ? oldbitmap : bitmap,bitmap);
                            gi_photo.setImage(oldbitmap);
                            // The last tile in row-major order completes the image. It is written
                            // to a file, the view switches to decoding that file, and the
                            // in-memory bitmap is recycled. With a 1×1 grid the single tile is
                            // handled here directly.
                            if(listimgurl.get(0).getRow() == tiles_row-1
                                    && listimgurl.get(0).getCol() == tiles_col-1){
                                // saveBitmap returns the file path used both for display and for
                                // the cached LocalHDBean entry.
                                String url = BitMapTOFIle.saveBitmap(getApplicationContext(),oldbitmap);
                                gi_photo.setImage(new FileBitmapDecoderFactory(url));
                                oldbitmap.recycle();
                                oldbitmap = null;
                                // Updates the matching cache entry in place and saves the whole
                                // list back. When no entry matches, or no list exists, a new entry
                                // is appended instead.
                                List<LocalHDBean> listLocalHDBean = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
                                if (listLocalHDBean != null) {
                                    for (LocalHDBean mLocalHDBean : listLocalHDBean) {
                                        if (curBean.getId().equals(mLocalHDBean.getId())) {
                                            mLocalHDBean.setHD(true);
                                            mLocalHDBean.setLocalImg(url);
                                            SharedPreference.saveObject(activity, listLocalHDBean, SharedPreference.LocalHDBean);
                                            return;
                                        }
                                    }
                                } else {
                                    listLocalHDBean = new ArrayList<>();
                                }
                                LocalHDBean mLocalHDBean = new LocalHDBean();
                                mLocalHDBean.setId(curBean.getId());
                                mLocalHDBean.setHD(true);
                                mLocalHDBean.setLocalImg(url);
                                listLocalHDBean.add(mLocalHDBean);
                                SharedPreference.saveObject(activity, listLocalHDBean, SharedPreference.LocalHDBean);
                            }
                        }
                        // Pops the finished tile. Recursion continues until the queue is empty.
                        listimgurl.remove(0);
                        if(listimgurl.size()>0){
                            loadTileImage();
                        }
                    }});
    }


   /**
    * Whether to scale is decided by the field tileScale; x and y only set the factor. A 512×512 tile
    * at 0.5 becomes 256×256.
    */
   protected Bitmap bitmapScale(float x,float y,Bitmap baseBitmap) {
       if(tileScale == 1f){
           return baseBitmap;
       }
       // Draws the source through a scaling matrix onto a new bitmap of the truncated scaled size,
       // using the source's config.
       afterBitmap = Bitmap.createBitmap((int)(baseBitmap.getWidth() * x), (int)(baseBitmap.getHeight() * y),
               baseBitmap.getConfig());
       Canvas canvas = new Canvas(afterBitmap);
       Matrix matrix = new Matrix();
       // 设置缩放的比例
       matrix.setScale(x, y);
       canvas.drawBitmap(baseBitmap, matrix, paint);
       return afterBitmap;
   }

    /**
     * Returns a new full-size composite: the image size divided by needcount, in RGB_565. first is
     * drawn at the origin and the tile at its grid cell. Every call allocates a fresh full bitmap.
     * first is the previous composite, or the tile itself for a 1×1 grid.
     */
    private Bitmap addBitmap(Tile tile,Bitmap first, Bitmap second) {
        if(tile_sizi == 0){
            tile_sizi = Math.max(second.getWidth(),second.getHeight());
        }
        int needcount = 1;
        // needcount converts a scaled tile edge back to source pixels: at 0.5, a 256 px tile
        // stands for 512 source pixels.
        if(tileScale == 0.5f){
            needcount = 2;
        }
        // wid and hei are the visible part of a last-column or last-row tile, in scaled pixels. At
        // scale 1, with a 512 tile, width 1200 and column 3, the overhang is 512×3−1200 = 336, so
        // wid = 176 and the tile at x = 1024 ends at 1200. At scale 0.5, with a 256 tile, width
        // 6000 and column 12, (256×2×12−6000)×0.5 = 72, so wid = 184 and the tile ends at 2816+184
        // = 3000.
        int wid = tile_sizi -  (int)((((tile_sizi*needcount*tile.getCol() - curBean.getTiles().get(0).getImg_width()))* tileScale));
        int hei = tile_sizi -  (int)((((tile_sizi*needcount*tile.getRow() - curBean.getTiles().get(0).getImg_height()))* tileScale));
        Bitmap result = Bitmap.createBitmap(curBean.getTiles().get(0).getImg_width()/needcount, curBean.getTiles().get(0).getImg_height()/needcount, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0, 0, null);
        // Top-left corner of the cell, from the 1-based column and row; column 1 sits at x = 0.
        int W = tile_sizi*(tile.getCol()-1);
        int H = tile_sizi*(tile.getRow()-1);
        // Edge tiles are cropped to the part that lies inside the image
        if(tile.getCol() == tiles_col-1 && tile.getRow() != tiles_row-1){
            Bitmap bitmap = Bitmap.createBitmap(second,0,  0, wid, tile_sizi, null, false);
            second = bitmap;
        }else if(tile.getRow() == tiles_row-1 && tile.getCol() != tiles_col-1){
            Bitmap bitmap = Bitmap.createBitmap(second,0,  0, tile_sizi, hei, null, false);
            second = bitmap;
        }else if(tile.getRow() == tiles_row-1 &&tile.getCol() == tiles_col-1){
            Bitmap bitmap = Bitmap.createBitmap(second,0,  0, wid, hei, null, false);
            second = bitmap;
        }
        canvas.drawBitmap(second, W, H, null);
        return result;
    }

    /**
     * Downloads the file whole and hands it to FileBitmapDecoderFactory, so the view decodes from
     * the file. On failure a placeholder resource is shown instead.
     */
    private void loadImage(String imgUrl) {
        gi_photo.setVisibility(View.VISIBLE);
        GlideWrapper.getGlide().load(imgUrl).downloadOnly(
                new ProgressTarget<String, File>(imgUrl, null) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable e) {
                        super.onLoadFailed(e);
                        gi_photo.setImage(R.mipmap.bg_load_square);
                    }

                    @Override
                    public void onProgress(long progress, long total) {
                        if (total > 0) {
                            // 0-100
                            int progress1 = (int) ((100 * progress) / total);
                        }
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        gi_photo.setImage(new FileBitmapDecoderFactory(resource));
                    }

                    // Reports the original size at once, so the download starts without waiting
                    // for any view measurement.
                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    }
                }
        );
    }


}
