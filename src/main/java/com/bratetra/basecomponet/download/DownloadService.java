/*
 * Runs as a started Service that turns intents into calls on one SmdownloadService instance and
 * routes each intent by its extras. A "downloadfilebean" of file type "fm" goes to setDownloadTask
 * with the int "action" extra. A DOWNLOAD_AR_INFO extra selects the AR branch. Any other intent is
 * handled as a scenic zip request, whose numeric action string picks the operation. The static
 * helpers build a ScenicZipInfo, add or update its ScenicZipDao record, and then start this
 * service with the resulting status code, so the record is written before the service acts. A
 * connectivity receiver registered in onCreate pauses the shared
 * SmdownloadService.downloadFileTask when the network drops, and deletes that task on a non-Wi-Fi
 * connection.
 */
package com.bratetra.basecomponet.download;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.CityListenInfo;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.bean.MuseumBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.FmListenDBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.DownloadFileTask;
import com.bratetra.basecomponet.download.core.SmdownloadService;
import com.bratetra.basecomponet.download.database.FmAlbumDao;
import com.bratetra.basecomponet.download.database.FmListenDao;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * 打开下载服务，选择进行 AR 和景区混合源文件下载
 * AR 还是景区，由 extras 携带的值进行区别
 */
public class DownloadService extends Service {

    private static final String TAG = DownloadService.class.getSimpleName();

    public static final String EXTRA_TAG = "extra_tag";
    public static final String EXTRA_APP_INFO = "extra_app_info";       //景区 zip
    public static final String DOWNLOAD_AR_INFO = "download_ar";        //AR 资源

    /**
     * INTENT_SCENICID is the fallback scenic id used when no EXTRA_APP_INFO is attached;
     * INTENT_SCENICIDS carries the id list for the delete action.
     */
    public static final String INTENT_SCENICID="INTENT_SCENICID";
    public static final String INTENT_SCENICIDS="INTENT_SCENICIDS";



    /**
     * 启动下载服务
     */
    private SmdownloadService smdownloadService;

    private MyReceiver receiver;




    /**
     * Static and insertion-ordered, so its contents outlive any single service instance.
     */
    public static Map<Integer, ScenicZip> selected_scenic = new LinkedHashMap<>();


    @Override
    public void onCreate() {
        super.onCreate();


        receiver = new MyReceiver();
        smdownloadService = new SmdownloadService();
        // Registered with the service's context and removed in onDestroy; each connectivity
        // broadcast runs MyReceiver.onReceive on the main thread.
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {


        XLog.i("ycc", "Gwogkakakd==333==" + android.os.Process.myTid());
        // A null intent, which the system can deliver when it restarts the service, skips all
        // handling.
        if (null == intent) {
            return super.onStartCommand(intent, flags, startId);
        }


        ScenicZipInfo fileInfo = (ScenicZipInfo) intent.getSerializableExtra("downloadfilebean");


        // The fm path is checked first and returns early. Its int "action" is the download status
        // chosen by downloadFile, or -1 if the extra is absent.
        if (fileInfo != null && fileInfo.getFileType().equals("fm")) {
            int action = intent.getIntExtra("action", -1);

            XLog.i("ycc", "gasaagw333==" + action);
            smdownloadService.setDownloadTask(action, fileInfo);
            return super.onStartCommand(intent, flags, startId);
        }


        // Without the AR extra, the intent falls through to the scenic branch below.
        ScenicZipInfo ar_fileInfo = (ScenicZipInfo) intent.getSerializableExtra(DOWNLOAD_AR_INFO);

        if (null != ar_fileInfo) {


            String action = intent.getAction();

            XLog.e("ar_fileInfo", new Gson().toJson(ar_fileInfo));

            int scenicId = 0;


            if (ar_fileInfo != null) {

                scenicId = ar_fileInfo.getFileId();
            }


            //AR 文件下载
            switch (Integer.parseInt(action)) {
                // The intent action must be a decimal string such as "2", because Integer.parseInt
                // throws on a null or non-numeric action. The static helpers meet this by setting
                // downloadAction + "". Here 2 starts a download, 9 resumes every task, 3 pauses
                // and 10 calls cancelAll.
                case 2:              //点击下载
                    smdownloadService.downloadARFile(ar_fileInfo);
                    break;
                case 9:              //从外界恢复下载
                    smdownloadService.resumeAll();
                    break;
                case 3:              //暂停
                    XLog.i("ycc", "edppippua=111=" + scenicId);
                    // AR entries are paused by file id, whereas the scenic branch pauses by scenic
                    // id.
                    smdownloadService.pauseAR(scenicId);
                    break;
                case 4:              //删除
                    XLog.i("ycc", "edoactteoao=333=");
                    break;
                case 10:             //删除所有文件夹
                    cancelAll();
                    break;
            }

        } else {

            final String action = intent.getAction();


            // info can be null, for example for deleteScenic intents, which carry only
            // INTENT_SCENICIDS.
            ScenicZipInfo info = (ScenicZipInfo) intent.getSerializableExtra(EXTRA_APP_INFO);

            XLog.i("ycc", "coainfo==222==" + new Gson().toJson(info));
            int scenicId = intent.getIntExtra(INTENT_SCENICID, 0);

            final ArrayList<Integer> list = intent.getIntegerArrayListExtra(INTENT_SCENICIDS);



            // An attached ScenicZipInfo overrides the INTENT_SCENICID value, which defaults to 0
            // when that extra is absent.
            if (info != null) {

                scenicId = info.getScenicId();

            }




            switch (Integer.parseInt(action)) {

                // These codes match the ones written by downloadScenicZip: 2 starts, 3 pauses, 4
                // deletes by id list, 9 resumes every task and 10 goes to cancelAll.
                case 2:
                    //点击下载
                    smdownloadService.downloadScenicZip(info);
                    break;

                case 9:
                    smdownloadService.resumeAll();
                    break;

                case 3:
                    //暂停
                    XLog.i("ycc", "edppippua=111=");
                    smdownloadService.pause( scenicId);
                    break;
                case 4:
                    //删除
                    XLog.i("ycc", "edoactteoao=333=");

                    // list comes from INTENT_SCENICIDS and is null when that extra is absent.
                    smdownloadService.cancel(list);

                    break;

                case 10:
                    cancelAll();
                    break;
            }


        }



        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns a plain Binder that exposes no methods, so clients drive all work through
        // startService.
        return new Binder();
    }

    private void cancelAll() {
    }

    private void resumeAutoPausedTasks() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate so the receiver does not outlive the service.
        unregisterReceiver(receiver);
    }

    private void deleteAllLoadedFiles() {
        new Thread() {
            @Override
            public void run() {

                //删除景区下载文件夹
                FileUtil.delete(DownloadService.this.getExternalFilesDir("scenics"));

            }
        }.start();
    }

    /**
     * Sends action "4" with only the id list, so onStartCommand's scenic branch hands the list to
     * SmdownloadService.cancel.
     */
    public static void deleteScenic(Activity context, ArrayList<Integer> linkedHashMap) {

        XLog.i("ycc", "coanogll==111==" + new Gson().toJson(linkedHashMap));
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction("4");
        intent.putIntegerArrayListExtra(INTENT_SCENICIDS, linkedHashMap);
        context.startService(intent);

    }






    /**
     * Copies the scenic fields into a new ScenicZipInfo, then looks up any existing "scenic"
     * record. A new record is added with status 2. An existing record gets 2, or, when action is
     * "toggle", flips from 2 to 3 and from anything else to 2. Example: a record at status 2 with
     * action "toggle" is updated to 3, and the service receives action "3", which pauses it.
     */
    public static void downloadScenicZip(final String action, final ScenicZip scenicZip) {

        final ScenicZipInfo scenicZipInfo = new ScenicZipInfo();

        scenicZipInfo.setScenicId(scenicZip.getScenicId());
        scenicZipInfo.setFileType("scenic");
        scenicZipInfo.setCityId(scenicZip.getCityId());
        scenicZipInfo.setScenicName(scenicZip.getScenicName());
        scenicZipInfo.setVersionId(scenicZip.getVersionId());
        // The URL is the host and the relative data path joined with no separator added.
        scenicZipInfo.setUrl(scenicZip.getZpiHttpsHost() + scenicZip.getDataUrl());
        scenicZipInfo.setOriginalFileLength(scenicZip.getZipSize());
        scenicZipInfo.setFolder(BaseComponetContext.getApplication().getExternalFilesDir("scenics").getAbsolutePath());

        if (scenicZip.getDataUrl() != null) {
            // The file name is the text after the last '/'. With no slash, lastIndexOf gives -1
            // and the whole path is used. Example: "a/b/c.zip" gives "c.zip".
            scenicZipInfo.setFileName(scenicZip.getDataUrl().substring(scenicZip.getDataUrl().lastIndexOf('/') + 1));
        }

        scenicZipInfo.setCountryId(scenicZip.getCountryId());


        // The status is decided inside the DAO callback, so the service starts only after the
        // lookup completes.
        ScenicZipDao.getInstance().queryByFileId("scenic", scenicZip.getScenicId(), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo info) {

                int downloadAction = 2;

                if (null == info) {


                    ScenicZipDao.getInstance().add(scenicZipInfo);
                } else {


                    if (action.equals("toggle")) {
                        downloadAction = info.getDownloadStatus() == 2 ? 3 : 2;
                    }

                    // The new status is written back before the service is started, so the record
                    // and the service request carry the same code.
                    ScenicZipDao.getInstance().updateStatus("scenic", scenicZip.getScenicId(), downloadAction, null);
                }


                Intent intent = new Intent(BaseComponetContext.getApplication(), DownloadService.class);
                //打标记，以方便分辨
                intent.setAction(downloadAction + "");
                // The info built here is sent, not the stored record; the action string carries
                // the status that onStartCommand parses.
                intent.putExtra(EXTRA_APP_INFO, scenicZipInfo);
                BaseComponetContext.getApplication().startService(intent);

            }
        });
    }




    /**
     * Follows the same flow as downloadScenicZip for an AR bundle stored under type "cyrerix" and
     * keyed by the bean's id. bean.getId() must parse as an int, or this throws before any record
     * is touched.
     */
    public static void downloadARFile(String action, MuseumBean bean) {

        XLog.e("downloadARFile", new Gson().toJson(bean));

        ScenicZipInfo scenicZipInfo = new ScenicZipInfo();
        scenicZipInfo.setFileId(Integer.parseInt(bean.getId()));
        scenicZipInfo.setFileType("cyrerix");
        scenicZipInfo.setScenicName(bean.getName());
        scenicZipInfo.setVersionId(bean.getVersionId());
        scenicZipInfo.setUrl(bean.getCyrerix_data_url());
        try {
            // A missing or non-numeric size is stored as length 0 instead of failing the request.
            scenicZipInfo.setOriginalFileLength(Long.parseLong(bean.getCyrerix_data_size_numeric()));
        } catch (Exception e){
            scenicZipInfo.setOriginalFileLength(0L);
        }
        // Each AR bundle gets its own folder, FileUtil.AR_FOLDER followed by the id; for example,
        // id 12 gives AR_FOLDER + "12".
        scenicZipInfo.setFolder(new File(FileUtil.AR_FOLDER + bean.getId()).getAbsolutePath());
        if (bean.getCyrerix_data_url() != null) {
            scenicZipInfo.setFileName(bean.getCyrerix_data_url().substring(bean.getCyrerix_data_url().lastIndexOf('/') + 1));
        }

        final ScenicZipInfo finalScenicZipInfo = scenicZipInfo;
        ScenicZipDao.getInstance().queryByFileId("cyrerix", Integer.parseInt(bean.getId()), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo info) {
                int downloadAction = 2;
                if (null == info) {
                    ScenicZipDao.getInstance().add(finalScenicZipInfo);
                } else {
                    if (action.equals("toggle")) {
                        downloadAction = info.getDownloadStatus() == 2 ? 3 : 2;
                    }
                    ScenicZipDao.getInstance().updateStatus("cyrerix", Integer.parseInt(bean.getId()), downloadAction, null);
                }
                Intent intent = new Intent(BaseComponetContext.getApplication(), DownloadService.class);
                //打标记，以方便分辨
                intent.setAction(downloadAction + "");
                // Sent under DOWNLOAD_AR_INFO so that onStartCommand takes the AR branch.
                intent.putExtra(DOWNLOAD_AR_INFO, finalScenicZipInfo);
                BaseComponetContext.getApplication().startService(intent);
            }
        });


    }

    public static final String DOWNLOADFILEBEAN = "downloadfilebean";

    public static final String FILETYPE_FM_MP3 = "filetype_fm_mp3";

    public static final String FILETYPE = "filetype";


    /**
     * Handles one fm audio item. It checks the network for fm, shows tips on "download", and
     * fetches and caches the album detail when it is missing. On a background thread it then
     * reconciles the ScenicZipDao record and picks a status. Back on the main thread it either
     * posts a DownloadEvent with status 14 on a non-Wi-Fi connection or starts the service with
     * that status.
     */
    public static void downloadFile(Activity activity, final String action, final String fileType, final FmAudioItemBean fmAudioItemBean, String tips, IDownalodChange iDownalodChange, CityListenInfo data) {



        if (fileType.equals("fm")) {

            // With no connection, an fm request stops here after a toast, so nothing is recorded.
            if (!NetUtils.isConnected()) {

                ToastUtil.showLongToast(activity, "网络不可用,请检查您的网络设置");

                return;
            }
        }


        if (action.equals("download") && tips != null && !tips.equals("")) {


            ToastUtil.showLongToast(activity, tips);
        }



        if (fileType.equals("fm")) {

            // The album detail JSON is fetched only when FileUtil.checkAlbum reports it missing,
            // and is written as albumDetail<id>.json in the album path. A failure is ignored, so
            // the audio request goes ahead either way.
            if (!FileUtil.checkAlbum(fmAudioItemBean.getAlbum_id())) {

                String detail = APIURL.FMALBUM_DETAIL();

                String fmalbum = detail + "/" + fmAudioItemBean.getAlbum_id();


                // executeAsync returns at once, so the detail request runs alongside the record
                // work below with no ordering between them.
                LiteHttpUtils.getInstance().executeAsync(new StringRequest(fmalbum).setHttpListener(new HttpListener<String>() {
                    @Override
                    public void onSuccess(String s, Response<String> response) {
                        super.onSuccess(s, response);

                        XLog.i("ycc", "Salbumxty==" + s);

                        FileUtil.writeFile(FileUtil.getAlbumPath(fmAudioItemBean.getAlbum_id()), "albumDetail" + fmAudioItemBean.getAlbum_id() + ".json", s);

                    }

                    @Override
                    public void onFailure(HttpException e, Response<String> response) {
                        super.onFailure(e, response);
                    }
                }));
            }
        }


        XLog.i("ycc", "Gwoaogwoila==" + fmAudioItemBean.getIdx());

        final ScenicZipInfo scenicZipInfo = new ScenicZipInfo();
        scenicZipInfo.setIdx(fmAudioItemBean.getIdx());
        scenicZipInfo.setFileType(fileType);
        scenicZipInfo.setFileId(fmAudioItemBean.getId());
        scenicZipInfo.setParentId(fmAudioItemBean.getAlbum_id());
        scenicZipInfo.setUrl(fmAudioItemBean.getAudio_url());
        scenicZipInfo.setFolder(FileUtil.getAudioFolder(fmAudioItemBean.getAlbum_id(), fmAudioItemBean.getId()));


        if (scenicZipInfo.getUrl() != null) {
            // The file name is the URL's last path segment. The size from the bean is set only
            // when a URL exists; otherwise the length keeps its default.
            scenicZipInfo.setFileName(scenicZipInfo.getUrl().substring(scenicZipInfo.getUrl().lastIndexOf('/') + 1));


            scenicZipInfo.setOriginalFileLength((long) fmAudioItemBean.getAudio_size());
        }


        // The whole item is stored as JSON with the record.
        scenicZipInfo.setJson(new Gson().toJson(fmAudioItemBean));


        if (data != null) {
            // A non-null CityListenInfo ties the record to that listen list, and it also decides
            // below whether an FmListenDBean or an FmAlbumDBean row is inserted.
            scenicZipInfo.setListenId(data.getListenId());
        }



        new AsyncTask<Integer, Void, ScenicZipInfo>() {
            @Override
            protected void onPreExecute() {

            }

            @Override
            protected ScenicZipInfo doInBackground(Integer... params) {

                // Runs on the executor thread; the lookup is by file type and audio id.
                ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate(fileType, fmAudioItemBean.getId());

                //默认点击下载就先置位等待下载吧


                if (null == info) {

                    // A first request always stores status 2, whatever the action, and adds a
                    // parent row for the listen list or the album.
                    scenicZipInfo.setDownloadStatus(2);
                    ScenicZipDao.getInstance().add(scenicZipInfo);


                    if (data != null) {
                        //插入数据库
                        FmListenDBean bean = new FmListenDBean();
                        bean.setListenId(data.getListenId());
                        bean.setTitle(data.getTitle());
                        FmListenDao.getInstance().add(bean);
                    } else {
                        FmAlbumDBean bean = new FmAlbumDBean();
                        bean.setAlbumId(fmAudioItemBean.getAlbum_id());
                        FmAlbumDao.getInstance().add(bean);
                    }
                } else {
                    // For an existing record, the checks run in order: "pause" gives 3, "delete"
                    // gives 4, "toggle" flips 2 to 3 and anything else to 2, and any other action
                    // gives 2. Example: status 3 with "toggle" yields 2.
                    int downloadAction = 2;

                    int status = info.getDownloadStatus();

                    if (action.equals("toggle")) {

                        downloadAction = status == 2 ? 3 : 2;
                    }

                    if (action.equals("pause")) {

                        downloadAction = 3;
                    }

                    if (action.equals("delete")) {

                        downloadAction = 4;
                    }

                    if (action.equals("delete")) {

                        ScenicZipDao.getInstance().deletePrivate("fm", fmAudioItemBean.getId());
                    } else {

                        // The new status is stored only on a Wi-Fi connection or when pausing;
                        // otherwise the record keeps its old status while scenicZipInfo still
                        // carries the new one.
                        if ((NetUtils.isConnected() && NetUtils.isWifi()) || downloadAction == 3) {
                            ScenicZipDao.getInstance().updateStatusPrivate("fm", fmAudioItemBean.getId(), downloadAction);
                        }


                    }
                    //打标记，以方便分辨
                    scenicZipInfo.setDownloadStatus( downloadAction);
                }



                // A pause also pauses the single shared task held in
                // SmdownloadService.downloadFileTask, if there is one.
                if (scenicZipInfo.getDownloadStatus() == 3) {

                    DownloadFileTask task = SmdownloadService.downloadFileTask;
                    if (task != null) {
                        task.pause();
                    }
                }


                return scenicZipInfo;
            }

            @Override
            protected void onPostExecute(ScenicZipInfo fmInfo) {





                if (fileType.equals("fm")) {


                    // On a connected non-Wi-Fi network, a status-2 request is not sent to the
                    // service. Instead, a DownloadEvent carrying status 14 and the file's id and
                    // type is posted, and the method returns.
                    if (NetUtils.isConnected() && !NetUtils.isWifi() && fmInfo.getDownloadStatus() == 2) {

                        DownloadEvent downloadEvent = new DownloadEvent();
                        downloadEvent.setFileId(fmInfo.getFileId());
                        downloadEvent.setStatus(14);
                        // 别忘了这几行
                        downloadEvent.setFileType(fmInfo.getFileType());
                        EventBus.getDefault().post(downloadEvent);
                        return;
                    }
                }


                XLog.i("ycc", "Gwogkakakd==222==" + android.os.Process.myTid());
                // Otherwise the chosen status goes to the service, which handles it in the fm
                // branch of onStartCommand.
                startService(activity, fmInfo, iDownalodChange);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Puts the status under "action" and the info under "downloadfilebean", the two keys the fm
     * branch reads. onSuccess fires right after startService returns, before the service has
     * handled the intent.
     */
    private static void startService(Activity activity, ScenicZipInfo fmInfo, IDownalodChange iDownalodChange) {
        Intent intent = new Intent(activity, DownloadService.class);

        intent.putExtra("action", fmInfo.getDownloadStatus());

        intent.putExtra("downloadfilebean", fmInfo);

        activity.startService(intent);
        if (iDownalodChange != null) {

            iDownalodChange.onSuccess();
        }
    }




    public interface IDownalodChange {

        void onSuccess();
    }


    /**
     * A non-static inner class, so it can reach the enclosing service's smdownloadService.
     */
    public class MyReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {


            try {


                // With no connection and an active task, the "fm" records are updated through
                // updateStatus("fm", 0, 3, null), and then the task is paused.
                if (!NetUtils.isConnected()) {

                    if (SmdownloadService.downloadFileTask != null) {
                        ScenicZipDao.getInstance().updateStatus("fm", 0, 3, null);

                        if (SmdownloadService.downloadFileTask != null) {
                            SmdownloadService.downloadFileTask.pause();
                        }
                    }


                }
            } catch (Exception e) {

                // A failure here is only printed, so the non-Wi-Fi check below still runs.
                e.printStackTrace();
            }


            try {


                // On a connected non-Wi-Fi network, an active task is paused, deleted and its
                // shared reference cleared. smdownloadService.onDownloadWifiFalse is then called,
                // but only when a task existed.
                if (NetUtils.isConnected() && !NetUtils.isWifi()) {

                    if (SmdownloadService.downloadFileTask!=null) {

                        XLog.i("ycc", "goaogkdiidid==aaa000");

                        if (SmdownloadService.downloadFileTask!=null) {

                            SmdownloadService.downloadFileTask.pause();

                            SmdownloadService.downloadFileTask.delete();

                            SmdownloadService.downloadFileTask = null;
                        }

                       smdownloadService.onDownloadWifiFalse();

                    }
                }



            } catch (Exception e) {

                e.printStackTrace();

            }
        }
    }
}
