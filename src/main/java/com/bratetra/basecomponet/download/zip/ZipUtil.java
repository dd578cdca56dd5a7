/*
 * Opens the archive with zip4j and rejects it if zip4j reports it invalid. It then creates the
 * destination and extracts entries one at a time, posting progress to the default EventBus after
 * each. The password is applied only when the archive is encrypted. A ZipException from any
 * extractFile call ends the loop and leaves the entries already extracted on disk.
 */
package com.bratetra.basecomponet.download.zip;

import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.bean.UnzipBean;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * 解压（zip4j），支持加密包。每解出一项发一个 UnzipBean（scenicId、current、total）
 */
public class ZipUtil {

    /**
     * @param zipPath  zip 文件
     * @param destDir  解压目录（不存在时创建）
     * @param password 密码，包未加密时不使用
     * @param scenicId 事件里带的景区 id
     */
    public static void unzip(String zipPath, String destDir, String password, int scenicId) throws ZipException {
        ZipFile zipFile = new ZipFile(zipPath);
        if (!zipFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏: " + zipPath);
        }
        File dest = new File(destDir);
        if (!dest.exists()) {
            dest.mkdirs();
        }
        if (zipFile.isEncrypted()) {
            zipFile.setPassword(password);
        }
        @SuppressWarnings("unchecked")
        List<FileHeader> headers = zipFile.getFileHeaders();
        int total = headers.size();
        int current = 0;
        // Example: 4 headers post events with current 1, 2, 3 and 4, each with total 4. Every
        // header counts, directory entries included.
        for (FileHeader header : headers) {
            zipFile.extractFile(header, dest.getAbsolutePath());
            current++;
            UnzipBean unzipBean = new UnzipBean();
            unzipBean.setScenicId(scenicId);
            unzipBean.setCurrent(current);
            unzipBean.setTotal(total);
            EventBus.getDefault().post(unzipBean);
        }
        XLog.i("unzip", zipPath + " -> " + destDir + " (" + total + ")");
    }
}
