/*
 * Renders one museum row and, for rows whose index is 1, the download controls for that row's
 * "cyrerix" data file. setData decides the row kind: a bean with a non-empty AR list becomes a
 * foldable parent that builds one nested MuseumListItem per child and shows how many children are
 * done, while any other index-1 bean becomes a leaf that loads its stored download record. Stored
 * records and child counts arrive through ScenicZipDao callbacks and are handed to handler2, which
 * updates downloadStatus and downloadProcess and redraws through setDownloadBtn or
 * refreshDownNumUI. Taps start or pause downloads through DownloadService, and live progress comes
 * back as EventBus events, received only while the view is attached. Other taps and long presses
 * post click or delete events through EventBus for other subscribers to handle.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.adapter.MuseumListAdapter;
import com.bratetra.basecomponet.common.bean.MuseumBean;
import com.bratetra.basecomponet.common.eventbean.AutoDownExhibitEvent;
import com.bratetra.basecomponet.common.eventbean.DeleteExhibitEvent;
import com.bratetra.basecomponet.common.eventbean.MuseamItemClickEvent;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.dialog.BaseTipDialog;
import com.bratetra.basecomponet.download.DownloadCompleteEvent;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MuseumListItem extends LinearLayout implements View.OnClickListener {
	LinearLayout main_layout, layout_main,layout_bg, layout_down_all;
	ImageView iv_arrow, iv_museum, iv_download;
	TextView name_museum,tv_progress,tv_recognize,tv_down_all,tv_down_num;
	DonutProgress donut_progress;
	FrameLayout download_layout;
	MuseumBean bean;
	int position;
	/**
	 * Stays -1 until setData copies it from the bean; only the value 1 turns on download controls,
	 * folding and the delete long-press.
	 */
	int index=-1;
	MuseumListAdapter adapter;
	boolean animate_seted = false;
	/**
	 * The activity is kept because later code needs it for dialogs, toasts, dp conversion and
	 * child rows; initView itself only uses getContext().
	 */
	public MuseumListItem(Activity context,int pos,int from) {
		super(context);
		activity = context;
		initView();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// EventBus throws if the same subscriber registers twice, so the check keeps a detach and
		// re-attach cycle from failing.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Unregistering on detach stops recycled or removed rows from reacting to download events
		// for beans they no longer show.
		EventBus.getDefault().unregister(this);
		super.onDetachedFromWindow();
	}

	private Activity activity;
	private float downloadProcess;
	private int downloadStatus;

	private void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.list_item_museum, this, true);
		donut_progress = (DonutProgress) findViewById(R.id.donut_progress);
		layout_down_all = (LinearLayout) findViewById(R.id.layout_down_all);
		layout_down_all.setOnClickListener(this);
		layout_bg = (LinearLayout) findViewById(R.id.layout_bg);
		tv_down_num = (TextView) findViewById(R.id.tv_down_num);
		layout_main = (LinearLayout) findViewById(R.id.layout_main);
		tv_down_all = (TextView) findViewById(R.id.tv_down_all);
		iv_arrow = (ImageView) findViewById(R.id.iv_arrow);
		iv_arrow.setOnClickListener(this);
		tv_recognize = (TextView) findViewById(R.id.tv_recognize);
		tv_recognize.setOnClickListener(this);
		iv_museum = (ImageView) findViewById(R.id.iv_museum);
		name_museum = (TextView) findViewById(R.id.name_museum);
		download_layout = (FrameLayout) findViewById(R.id.download_layout);
		main_layout = (LinearLayout) findViewById(R.id.main_layout);
		tv_progress = (TextView) findViewById(R.id.tv_progress);
		main_layout.setOnClickListener(this);
		iv_download = (ImageView) findViewById(R.id.iv_download);
		iv_download.setOnClickListener(this);
		// Returning false leaves the long press unconsumed, so releasing afterwards can still fire
		// the normal click on main_layout.
		main_layout.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Only a fully downloaded leaf row offers deletion; parent rows never load a
				// record, so their downloadProcess stays 0.
				if(index==1&&downloadProcess==100){
					DeleteExhibitEvent event = new DeleteExhibitEvent();
					event.setPosition(position);
					event.setIndex(index);
					event.setBean(bean);
					EventBus.getDefault().post(event);
				}
				return false;
			}
		});
	}

	public void setData(MuseumBean bean) {
		XLog.e("setdata======",bean.getId());
		this.position = bean.getPosition();
		this.index = bean.getIndex();
		this.bean = bean;
		// The log call above already dereferences bean, so the null branch only matters for the
		// lines after it.
		if (bean != null) {
			name_museum.setText(bean.getName());
			String imgurl = bean.getIntro_pic_id();
			ImageLoader.getInstance().displayImage(imgurl, iv_museum, DisplayImageOption.getCircleImageOptions());
			// Example: index 1 with a three-entry AR list gives a parent row with three children;
			// with an empty list it gives a leaf row on the gray background; with a null list it
			// gives a leaf row on the transparent background.
			if (index==1){
				download_layout.setVisibility(View.VISIBLE);
				tv_progress.setVisibility(VISIBLE);
				tv_progress.setText("识别数据包 "+ bean.getCyrerix_data_size());
				if(bean.getAr_list()!=null){
					if(bean.getAr_list().size()>0){
						layout_main.setVisibility(View.VISIBLE);
						// Clearing first keeps a rebind from stacking a second set of child rows
						// under the first.
						layout_main.removeAllViews();
						iv_arrow.setVisibility(View.VISIBLE);
						layout_down_all.setVisibility(VISIBLE);
						iv_download.setVisibility(GONE);
						addSubView(bean.getAr_list());
						// The fold state is restored from the bean and stored in the field at
						// once, so toggleFold starts from what the bean remembered.
						setState(state=bean.getState());
						layout_bg.setBackgroundResource(R.drawable.bg_gray_oval9);
					}else{
						layout_main.setVisibility(View.GONE);
						layout_main.removeAllViews();
						iv_arrow.setVisibility(View.GONE);
						layout_down_all.setVisibility(GONE);
						iv_download.setVisibility(VISIBLE);
						initStatus(bean);
						layout_bg.setBackgroundResource(R.drawable.bg_gray_oval9);
					}
				}else{
					layout_main.setVisibility(View.GONE);
					layout_main.removeAllViews();
					iv_arrow.setVisibility(View.GONE);
					layout_down_all.setVisibility(GONE);
					iv_download.setVisibility(VISIBLE);
					layout_bg.setBackgroundResource(R.drawable.bg_transparent);
					initStatus(bean);
				}
			}else {
				download_layout.setVisibility(View.GONE);
				tv_progress.setVisibility(GONE);
			}
		}
		setImageSizeAndMargin();

	}

	private void addSubView(ArrayList<MuseumBean> arList) {
		for (int i = 0; i < arList.size(); i++) {
			MuseumBean sub_bean = arList.get(i);
			// Copying the parent's name, image, id and flags lets each child carry its parent's
			// details, and a non-empty parent name later gives the child its smaller, indented
			// icon.
			sub_bean.setParentName(bean.getName());
			sub_bean.setParentImg(bean.getIntro_pic_id());
			sub_bean.setParentId(bean.getId());
			sub_bean.setIs_museum_online_parent(bean.getIs_museum_online());
			sub_bean.setIs_ocr_code_available_parent(bean.getIs_ocr_code_available());
			// Forcing index 1 makes every child show its own download button even if its source
			// data said otherwise.
			sub_bean.setIndex(1);
			MuseumListItem item = new MuseumListItem(activity, i,1);
			item.setData(sub_bean);
			layout_main.addView(item);
		}
	}

	public void initStatus(final MuseumBean bean) {
		// The lookup is asynchronous; the bean fields are set inside the callback, and the view
		// fields only change later, when handler2 runs.
		ScenicZipDao.getInstance().queryByFileId("cyrerix", Integer.parseInt(bean.getId()), new ScenicZipDao.IGetScenicZipInfo() {
			@Override
			public void onSuccess(ScenicZipInfo scenicZipInfo) {
				if(scenicZipInfo==null){
					bean.setStatus(4);//没有下载记录时状态为4
					bean.setProgress(-1);
				}else {
					XLog.e("progress=========",scenicZipInfo.getProgress()+":"+scenicZipInfo.getDownloadStatus()+":"+scenicZipInfo.getFileId());
					bean.setStatus(scenicZipInfo.getDownloadStatus());
					bean.setProgress(scenicZipInfo.getProgress());
					// Status 5 is shown as complete whatever progress was stored.
					if(bean.getStatus()==5){
						bean.setProgress(100);
					}
				}
				// The values travel through handler2 so the views are only touched on the
				// handler's thread, whichever thread runs this callback.
				Message msg2 = Message.obtain();
				msg2.what = 66;
				// With no record the bundle stays empty; Message.getData then returns an empty
				// Bundle, so handler2 reads status 0 and progress 0 and setDownloadBtn leaves the
				// views unchanged.
				if (scenicZipInfo != null) {
					Bundle bun = new Bundle();
					bun.putFloat("progress", scenicZipInfo.getProgress());
					bun.putInt("downloadStatus", scenicZipInfo.getDownloadStatus());
					bun.putInt("id", scenicZipInfo.getFileId());
					msg2.setData(bun);
				}
				handler2.sendMessageDelayed(msg2, 0);
			}
		});
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.iv_download) {
			XLog.e("downloadProcess", downloadProcess + "");
			if (index == 1) {
				// Items whose cyrerix flag is "0" have nothing to download, so the tap opens the
				// item instead.
				if(bean.getIs_cyrerix_available().equals("0")){
					MuseamItemClickEvent event = new MuseamItemClickEvent();
					event.setPosition(position);
					event.setIndex(index);
					event.setBean(bean);
					EventBus.getDefault().post(event);
					return;
				}
				// A finished download turns the tap into opening the item instead of toggling it.
				if(downloadProcess==100){
					MuseamItemClickEvent event = new MuseamItemClickEvent();
					event.setPosition(position);
					event.setIndex(index);
					event.setBean(bean);
					EventBus.getDefault().post(event);
					return;
				}
				// A null or empty URL stops the tap with a toast.
				if (bean.getCyrerix_data_url()==null||bean.getCyrerix_data_url().equals("")) {
					ToastUtil.showLongToast(activity, "缺少数据包");
					return;
				}
				// Pausing a running download (status 2) skips the network checks; starting or
				// resuming needs a connection and asks for confirmation when not on Wi-Fi.
				if(this.downloadStatus!=2){
					if (!NetUtils.isConnected()) {
						Toast.makeText(this.activity, activity.getResources().getString(R.string.network_unusable), Toast.LENGTH_SHORT).show();
						return;
					} else if (NetUtils.isConnected() && !NetUtils.isWifi()) {
						showWifiDialog();
						return;
					}
				}

				umengAIDownloadClick();
				downloadAR();
			}else{
				MuseamItemClickEvent event = new MuseamItemClickEvent();
				event.setPosition(position);
				event.setIndex(index);
				event.setBean(bean);
				EventBus.getDefault().post(event);
			}

		}else if(id==R.id.main_layout){
			// An index-1 leaf row ignores taps on its body; only its download button acts.
			if(index==1){
				if(bean.getAr_list()!=null&&bean.getAr_list().size()>0){
					toggleFold();
				}
			}else{
				MuseamItemClickEvent event = new MuseamItemClickEvent();
				event.setPosition(position);
				event.setIndex(index);
				event.setBean(bean);
				EventBus.getDefault().post(event);
			}
		}else if(id==R.id.iv_arrow){
			toggleFold();
		}else if(id==R.id.layout_down_all){
			downloadAR_sublist();
		}else if(id==R.id.tv_recognize){
			MuseamItemClickEvent event = new MuseamItemClickEvent();
			event.setPosition(position);
			event.setIndex(index);
			event.setBean(bean);
			EventBus.getDefault().post(event);
		}
	}
	private void toggleFold() {
		if(state==0){
			state=1;
			bean.setState(state);
			setState(state);
		}else{
			state=0;
			bean.setState(state);
			setState(state);
		}
	}
	private void downloadAR() {
		// Local state machine: 4 goes to 2 with progress reset, 2 goes to 3, and any other value,
		// such as 3 or 0, goes to 2. The views are redrawn before the service call, and the
		// service only receives "toggle".
		if(downloadStatus==4){
			downloadStatus=2;
			downloadProcess=0;
		}else if(downloadStatus==2){
			downloadStatus=3;
		} else {
				downloadStatus=2;
		}
		setDownloadBtn();
		XLog.e("downloadStatus", downloadStatus+"");
		DownloadService.downloadARFile("toggle", bean);
	}

	public void  showWifiDialog() {
		final BaseTipDialog baseTipDialog = new BaseTipDialog(activity,"正在使用手机流量下载，是否继续?","继续下载","取消下载");
		baseTipDialog.setDialogInterface(new BaseTipDialog.DialogInterface() {
			@Override
			public void confirm() {
				baseTipDialog.dismiss();
				downloadAR();
			}

			@Override
			public void cancel() {
				baseTipDialog.dismiss();
			}
		});
		// An exception from show() is printed and swallowed, so the tap then ends with no download
		// and no dialog.
		try {
			baseTipDialog.show();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the view; 66
	 * carries a stored download record and 77 signals that every child count query has answered.
	 */
	private Handler handler2 = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == 66) {
				Bundle bundle = msg.getData();
				if (bundle != null) {
					downloadStatus = bundle.getInt("downloadStatus");
					downloadProcess = bundle.getFloat("progress");
					// Must be set before setDownloadBtn, because setDownloadedUI reads it to
					// decide whether to post a completion event.
					downloadCompleteFromInit=downloadStatus==5;
					if(downloadStatus==5){
						downloadProcess=100;
					}
					setDownloadBtn();
				}
			}else if (msg.what==77){
				refreshDownNumUI();
			}
		}
	};

	private void setDownloadBtn() {
		XLog.i("ycc", "gwoaogwoga==" + downloadStatus + "###" + downloadProcess+"**"+bean.getId());
		// Exact float comparison: only a value set to exactly 100, or a status-5 override, counts
		// as done. Parent rows return here, so they never show leaf completion views.
		if (downloadProcess == 100) {
			if(bean!=null&&bean.getAr_list()!=null&&bean.getAr_list().size()>0){
				return;
			}else{
				setDownloadedUI();
			}
		}else if (downloadStatus == 4 || downloadStatus == 3) {
			animate_seted=false;
			tv_recognize.setVisibility(GONE);
			donut_progress.setVisibility(GONE);

			iv_download.setVisibility(VISIBLE);
			iv_download.clearAnimation();
			if (downloadStatus == 3) {
				iv_download.setImageResource(R.mipmap.icon_download_bai);
				tv_progress.setText("已暂停 " + downloadProcess + "%");
			}
			if (downloadStatus == 4) {
				iv_download.setImageResource(R.mipmap.icon_download_bai);
			}
		} else if (downloadStatus == 2) {
			tv_recognize.setVisibility(GONE);
			iv_download.setImageResource(R.mipmap.icon_pause_white);
			tv_progress.setText(downloadProcess + "%");
			donut_progress.setVisibility(VISIBLE);
			donut_progress.setProgress(downloadProcess);
		}
	}

	/**
	 * Starts false, and each stored status reaching handler2 sets it anew: true only for 5. While
	 * false, reaching 100% through a DownloadEvent updates the row and posts DownloadCompleteEvent.
	 */
	boolean downloadCompleteFromInit=false;
	private void setDownloadedUI() {
		animate_seted=false;
		tv_progress.setText("已下载,长按可删除");
		iv_download.clearAnimation();
		iv_download.setImageResource(R.mipmap.icon_download_huang);
		iv_download.setVisibility(GONE);
		donut_progress.setVisibility(GONE);
		tv_recognize.setVisibility(VISIBLE);
		// A completion loaded from storage is only redrawn; only a completion reached while the
		// row is shown posts DownloadCompleteEvent.
		if (!downloadCompleteFromInit){
			ToastUtil.showLongToast(activity,"do");
			DownloadCompleteEvent event2 = new DownloadCompleteEvent();
			event2.setBean(bean);
			EventBus.getDefault().post(event2);
		}
	}

	@Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
	public void onEventMainThread(DownloadEvent event) {
		XLog.e("DownloadEvent", "gwttyHkll==" + event.getId() + "###" + downloadStatus + "###" + event.getStatus()
				+ "###" + event.getProgress());
		// Parent rows have no file of their own, so they drop every progress event.
		if(bean!=null&&bean.getAr_list()!=null&&bean.getAr_list().size()>0){
			return;
		}
		if (!event.getFileType().equals("cyrerix")){
			return; }
		// The event is accepted only if its status matches the row's current status, or it reports
		// status 5 or 100 progress. For example, after a local pause sets 3, late status-2 events
		// are ignored. Only the progress is copied; downloadStatus keeps its local value.
		if (event.getId() == Integer.parseInt(bean.getId())
				&& (downloadStatus == event.getStatus() || event.getStatus() == 5|| event.getProgress() == 100)) {
			downloadProcess = event.getProgress();
			if(event.getStatus()==5){
				downloadProcess=100;
			}
			setDownloadBtn();

		}
	}

	@Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AutoDownExhibitEvent event) {// 若当前未下载且不在下载中，则开始下载
		XLog.e("AutoDownExhibitEvent", event.getId()+"");
		XLog.e("beanID", bean.getId()+"");
		// Only leaf rows react; a parent reaches its children through the events that
		// downloadAR_sublist posts.
		if(bean!=null&&bean.getAr_list()!=null&&bean.getAr_list().size()>0){
			return;
		}
		if (event.getId() == Integer.parseInt(bean.getId())) {
			// A row already at status 2 or at 100 is left as it is. A paused row (3) is restarted
			// from a displayed 0% and sends the same "toggle" request as a tap.
			if(downloadStatus!=2&&downloadProcess!=100){
				downloadStatus=2;
				downloadProcess=0;
				setDownloadBtn();
				DownloadService.downloadARFile("toggle",bean);
			}
		}
	}
	int state=1;//0折叠，1展开
	/**
	 * Expanding hides the count and shows the children; whether the download-all button is shown
	 * is then decided by refreshDownNumUI after the recount.
	 */
	private void setState(int state) {
		if(state==1){//展开
			tv_down_num.setVisibility(GONE);
			iv_arrow.setImageResource(R.mipmap.icon_white_arrow_down);
			layout_main.setVisibility(View.VISIBLE);
		}else{//折叠
			iv_arrow.setImageResource(R.mipmap.icon_white_arrow_left);
			layout_main.setVisibility(View.GONE);
			layout_down_all.setVisibility(GONE);
		}
		// Every fold change recounts finished children from storage, so the count and the button
		// reflect current records.
		checkDownloadedNum();
	}
	private void refreshDownNumUI(){
		if(state==1){//展开
			if(bean.getAr_list()==null){return;}
			// When every child is done, the download-all button is hidden; otherwise it is shown.
			if(downloaded_num==bean.getAr_list().size()){
				layout_down_all.setVisibility(GONE);
			}else{
				layout_down_all.setVisibility(VISIBLE);
			}
		}else{//折叠
			tv_down_num.setVisibility(VISIBLE);
			// Example: 2 finished out of 5 children shows (2/5).
			tv_down_num.setText("("+downloaded_num+"/"+bean.getAr_list().size()+")");
		}
	}

	private void downloadAR_sublist() {//子列表全部下载
		if(bean!=null&&bean.getAr_list()!=null&&bean.getAr_list().size()>0){
			// One event is posted per child id; each attached child row matches its own id, and
			// children that are downloading or already done ignore it.
			for (final MuseumBean sub_bean:bean.getAr_list()){
				AutoDownExhibitEvent event=new AutoDownExhibitEvent();
				event.setId(Integer.parseInt(sub_bean.getId()));
				EventBus.getDefault().post(event);
			}
		}
	}
	int query_count = -1,downloaded_num=-1;
	private void checkDownloadedNum() {
		// Both counters are reset before the queries start, because completion is detected only by
		// query_count reaching the list size.
		downloaded_num=0;
		query_count=0;
		if(bean!=null&&bean.getAr_list()!=null&&bean.getAr_list().size()>0){
			for (final MuseumBean sub_bean:bean.getAr_list()){
				checkDownCompleted(sub_bean.getId());
			}
			// The queries answer asynchronously, so this log can print a count taken before all
			// answers have arrived.
			XLog.e("downloaded_num",downloaded_num+"");
		}
	}

	private void checkDownCompleted(final String id) {
		ScenicZipDao.getInstance().queryByFileId("cyrerix", Integer.parseInt(id), new ScenicZipDao.IGetScenicZipInfo() {
			@Override
			public void onSuccess(ScenicZipInfo scenicZipInfo) {
				query_count ++;
				if(scenicZipInfo!=null){
					// The int cast truncates, so a stored 99.9 does not count as done unless the
					// status is 5.
					int progress=(int) scenicZipInfo.getProgress();
					XLog.e("progress_rr",progress+"");
					if(scenicZipInfo.getDownloadStatus()==5||progress==100){
						downloaded_num++;
					}
				}
				if(bean!=null&&bean.getAr_list()!=null&&bean.getAr_list().size()>0){
					// The answer that brings query_count to the child count hands off to handler2
					// (message 77) to redraw the count.
					if(query_count==bean.getAr_list().size()){
						Message msg2=Message.obtain();
						msg2.what=77;
						handler2.sendMessageDelayed(msg2,0);
					}
				}
			}
		});
	}



	private void setImageSizeAndMargin() {
		int margintop=DisplayUtil.dip2px(activity,6);
		// Only index-1 rows resize the icon; other rows keep the layout's size. Parents get 32dp
		// with no indent, children with a parent name get 27dp with a 41dp indent, and standalone
		// leaves get 32dp with a 26dp indent, each with 6dp above and below.
		if(index==1){
			if(bean.getAr_list()!=null&&bean.getAr_list().size()>0){
				if(bean.getAr_list().size()>0){
					int width=DisplayUtil.dip2px(activity,32);
					int height=width;
					int marginLeft=DisplayUtil.dip2px(activity,0);
					LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(width, height);
					layoutParams.setMargins(marginLeft,margintop,0,margintop);
					iv_museum.setLayoutParams(layoutParams);
				}
			}else{
				int width,height,marginLeft;
				if (bean.getParentName()!=null&&!bean.getParentName().equals("")){
					width=DisplayUtil.dip2px(activity,27);
					height=width;
					marginLeft=DisplayUtil.dip2px(activity,41);
				}else{
					width=DisplayUtil.dip2px(activity,32);
					height=width;
					marginLeft=DisplayUtil.dip2px(activity,26);
				}
				LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(width, height);
				layoutParams.setMargins(marginLeft,margintop,0,margintop);
				iv_museum.setLayoutParams(layoutParams);
			}

		}
	}

	private void umengAIDownloadClick() {
		// An analytics failure is printed and does not stop the download that follows.
		try {
			MobclickAgent.onEvent(activity,"ai_AIDownloadClick");
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
