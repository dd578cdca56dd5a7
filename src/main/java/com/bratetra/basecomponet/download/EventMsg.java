/*
 * Turns download-task callbacks into DownloadEvent objects posted on the default EventBus, copying
 * ids, URL, name and lengths from the ScenicZipInfo and tagging each event with a status number: 2
 * for progress, 5 for completed, 3 for paused, 4 for canceled, 20 for delete, and the handle code
 * for failure. Progress is a percentage. For "fm" files it comes from the record's progress field,
 * and for other types from loadedFileLength over originalFileLength. The failure callback also
 * edits the static downloader maps of SmdownloadService, moving the failed task's entry into the
 * auto-pause map.
 */
package com.bratetra.basecomponet.download;

import com.google.gson.Gson;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.DownloadTask;
import com.bratetra.basecomponet.download.core.SmdownloadService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no fields, so one instance can serve many tasks, and every callback builds and posts a
 * fresh DownloadEvent.
 */
public class EventMsg implements DownloadTask.OnDownloadListener {

    @Override
    public void onDownloadProgress(ScenicZipInfo zipInfo) {

        // Only the exact string "fm" takes this branch. A null type goes to the else branch,
        // because the literal is the receiver of equals.
        if ("fm".equals(zipInfo.getFileType())) {

            XLog.i("ycc","edddtypua=ing8989");
            // Here the id is always scenicId, since a type of "fm" can never match the "cyrerix"
            // rule below.
            DownloadEvent downloadEvent = new DownloadEvent();
            downloadEvent.setScenicName(zipInfo.getScenicName());
            downloadEvent.setId(zipInfo.getScenicId());
            downloadEvent.setUrl(zipInfo.getUrl());
            downloadEvent.setPid(zipInfo.getCityId());
            downloadEvent.setCid(zipInfo.getCountryId());
            downloadEvent.setFileId(zipInfo.getFileId());
            downloadEvent.setFileType(zipInfo.getFileType());
            downloadEvent.setLoadedFileLenght(zipInfo.getLoadedFileLength());

            // Rounds to one decimal place, for example 37.46 becomes "37.5". DecimalFormat uses
            // a '.' decimal separator in every locale, and this parse has no try/catch around it.
            DecimalFormat df = new DecimalFormat(".0", new DecimalFormatSymbols(Locale.US));
            String progress = df.format(zipInfo.getProgress());

            downloadEvent.setProgress(Float.parseFloat(progress));
            // Both branches use status 2, so subscribers see one kind of progress event whatever
            // the file type.
            downloadEvent.setStatus(2);

            EventBus.getDefault().post(downloadEvent);


        } else {
            XLog.i("ycc","edddteevva=ing8989");
            DownloadEvent downloadEvent = new DownloadEvent();
            downloadEvent.setScenicName(zipInfo.getScenicName());

            // "cyrerix" files are identified by fileId instead of scenicId. The completed, canceled
            // and failed callbacks apply the same rule.
            if (zipInfo.getFileType() != null && zipInfo.getFileType().equals("cyrerix")) {
                downloadEvent.setId(zipInfo.getFileId());
            } else {
                downloadEvent.setId(zipInfo.getScenicId());
            }

            downloadEvent.setUrl(zipInfo.getUrl());

            downloadEvent.setPid(zipInfo.getCityId());
            downloadEvent.setCid(zipInfo.getCountryId());

            downloadEvent.setFileId(zipInfo.getFileId());
            downloadEvent.setFileType(zipInfo.getFileType());

            downloadEvent.setLoadedFileLenght(zipInfo.getLoadedFileLength());
            DecimalFormat df = new DecimalFormat(".0", new DecimalFormatSymbols(Locale.US));
            // With an unknown total of 0 the callback returns before posting. Otherwise the float
            // division below would yield Infinity, or NaN when nothing is loaded yet.
            if(zipInfo.getOriginalFileLength()==0) return;
            // The 100.0F factor makes the arithmetic float, so 3746 of 10000 bytes gives 37.46
            // instead of the integer 37.
            float progress = zipInfo.getLoadedFileLength() * 100.0F/zipInfo.getOriginalFileLength();
            XLog.i("ycc","geap89sg=="+progress);
            String progressStr = df.format(progress);

            // A parse failure is only printed. The event is still posted, just without the parsed
            // progress.
            try {
                downloadEvent.setProgress(Float.parseFloat(progressStr));
            } catch (Exception e) {
                e.printStackTrace();
            }

            downloadEvent.setStatus(2);
            EventBus.getDefault().post(downloadEvent);
            // Serialises the already posted event with Gson, for the log only.
            XLog.i("ycc","geapoossg=="+new Gson().toJson(downloadEvent));
        }

    }

    @Override
    public void onDownloadCompleted(ScenicZipInfo zipInfo) {

        XLog.e("unZipComplete----", "gwogedd==ccc==" + new Gson().toJson(zipInfo));

        XLog.i("ycc","gwogedd==fff==");
        DownloadEvent downloadEvent = new DownloadEvent();
        downloadEvent.setScenicName(zipInfo.getScenicName());

        if(zipInfo.getFileType() != null && zipInfo.getFileType().equals("cyrerix")){
            downloadEvent.setId(zipInfo.getFileId());
        } else {
            downloadEvent.setId(zipInfo.getScenicId());
        }
        downloadEvent.setUrl(zipInfo.getUrl());

        downloadEvent.setFileId(zipInfo.getFileId());
        downloadEvent.setFileType(zipInfo.getFileType());

        downloadEvent.setPid(zipInfo.getCityId());
        downloadEvent.setCid(zipInfo.getCountryId());

        // Progress is fixed at 100 instead of computed, so completion never depends on
        // originalFileLength being set.
        downloadEvent.setProgress(100);
        downloadEvent.setLoadedFileLenght(zipInfo.getLoadedFileLength());
        downloadEvent.setStatus(5);
        EventBus.getDefault().post(downloadEvent);


    }

    @Override
    public void onDownloadPaused(ScenicZipInfo zipInfo) {
        XLog.i("ycc","edddtypua=pause");
        DownloadEvent downloadEvent = new DownloadEvent();
        // Unlike the other callbacks, the id is the record's own generated id, and no name, URL,
        // type or location ids are copied.
        downloadEvent.setId(zipInfo.getId());
        if(zipInfo.getOriginalFileLength()==0) return;
        // Long integer division truncates, so 3746 * 100 / 10000 gives 37. Paused progress is
        // therefore a whole number, unlike the one-decimal progress events.
        int progress = (int) (zipInfo.getLoadedFileLength() * 100 / zipInfo.getOriginalFileLength());
        downloadEvent.setProgress(progress);
        downloadEvent.setStatus(3);
        EventBus.getDefault().post(downloadEvent);
    }


    @Override
    public void onDownloadDelete(String fileType) {

        XLog.i("ycc","edddtypua=pause");
        DownloadEvent downloadEvent = new DownloadEvent();
        // The event names only the deleted file type and carries no id, so subscribers can act per
        // type.
        downloadEvent.setFileType(fileType);
        downloadEvent.setStatus(20);
        EventBus.getDefault().post(downloadEvent);
    }


    @Override
    public void onDownloadCanceled(ScenicZipInfo zipInfo) {

        XLog.i("ycc","edddtypua=cancel");
        XLog.i("henry", "下载取消");
        DownloadEvent downloadEvent = new DownloadEvent();
        downloadEvent.setScenicName(zipInfo.getScenicName());

        if(zipInfo.getFileType() != null && zipInfo.getFileType().equals("cyrerix")){
            downloadEvent.setId(zipInfo.getFileId());
        } else {
            downloadEvent.setId(zipInfo.getScenicId());
        }
        downloadEvent.setUrl(zipInfo.getUrl());
        downloadEvent.setCid(zipInfo.getCountryId());
        downloadEvent.setPid(zipInfo.getCityId());
        // Cancel events carry no progress, fileId, fileType or loaded length, only the name, id,
        // URL, location ids and status 4.
        downloadEvent.setStatus(4);
        EventBus.getDefault().post(downloadEvent);

    }

    @Override
    public void onDownloadFailed(int handleCode, ScenicZipInfo zipInfo) {
        XLog.i("ycc","edddtypua=fail");
        //下载失败
        String url = String.valueOf(zipInfo.getUrl().hashCode());
        if (url == null || url.equals("")) {
            return;
        }

        if (SmdownloadService.mDownloaderMap.containsKey(url)) {
            // remove() takes the downloader out of the active map, and put() stores it under the
            // same key in the auto-pause map. If the key is absent, nothing moves.
            SmdownloadService.autoPauseDownloaderMap.put(url, SmdownloadService.mDownloaderMap.remove(url));
        }
        DownloadEvent downloadEvent = new DownloadEvent();

        downloadEvent.setScenicName(zipInfo.getScenicName());

        if(zipInfo.getFileType() != null && zipInfo.getFileType().equals("cyrerix")){
            downloadEvent.setId(zipInfo.getFileId());
        } else {
            downloadEvent.setId(zipInfo.getScenicId());
        }
        downloadEvent.setUrl(zipInfo.getUrl());

        downloadEvent.setPid(zipInfo.getCityId());
        downloadEvent.setCid(zipInfo.getCountryId());

        downloadEvent.setLoadedFileLenght(zipInfo.getLoadedFileLength());
        // This check comes after the map move. With a zero total length, the downloader is still
        // moved, and the failure event is posted without progress.
        if(zipInfo.getOriginalFileLength()!=0) downloadEvent.setProgress((int) (zipInfo.getLoadedFileLength() * 100 / zipInfo.getOriginalFileLength()));

        // The status is the handle code itself, and the same code is stored again as text in
        // errorCode.
        downloadEvent.setStatus(handleCode);
        downloadEvent.setErrorCode(handleCode + "");
        downloadEvent.setErrorMsg(zipInfo.getErrorMsg());
        downloadEvent.setFileType(zipInfo.getFileType());

        EventBus.getDefault().post(downloadEvent);


    }
}
