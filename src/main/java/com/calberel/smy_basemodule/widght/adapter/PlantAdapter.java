/*
 * Shows plant recognition results as circular reference images in a RecyclerView. Tapping an image
 * opens WebActivity with the result's detail URL, a fixed title, its share info and the
 * OPENTYPE_PLANT mode.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.common.bean.RecognizePlantResultBean;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import java.util.ArrayList;
import java.util.List;

public class PlantAdapter extends RecyclerView.Adapter<RecognizeResultHolder>{
	private Activity activity;
	private List<RecognizePlantResultBean> recognizeResultBeens = new ArrayList<RecognizePlantResultBean>();


	public PlantAdapter(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Swaps the list reference without notifying, so the caller must refresh the RecyclerView
	 * afterwards.
	 */
	public void setResultItemBeen(List<RecognizePlantResultBean> recognizeResultBeens) {
		this.recognizeResultBeens = recognizeResultBeens;
	}

	@Override
	public RecognizeResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(activity).inflate(R.layout.item_plant, null);
		return new RecognizeResultHolder(view);
	}
	@Override
	public void onBindViewHolder(RecognizeResultHolder holder, int position) {
		final RecognizePlantResultBean bean = recognizeResultBeens.get(position);
		// Uses the Universal Image Loader singleton, which must be initialised before any row is
		// bound.
		ImageLoader.getInstance().displayImage(
				bean.getReference_url(),
				holder.iv_plant,
				DisplayImageOption.getCircleImageOptions());
		holder.iv_plant.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity,WebActivity.class);
				intent.putExtra("url", bean.getDetail_url());
				intent.putExtra("title", "植物详情");
				intent.putExtra("share_info", bean.getShare_info());
				// The listener captures this row's bean, so each image opens its own detail page.
				intent.putExtra("OPENTYPE",WebActivity.OPENTYPE_PLANT);
				activity.startActivity(intent);
			}
		});

	}

	@Override
	public int getItemCount() {
		return recognizeResultBeens.size();
	}

	@Override
	public long getItemId(int position) {
		return recognizeResultBeens.get(position).hashCode();
	}
}
