// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.request;

import com.litesuits.http.response.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/** A download: the answer is written to savePath and the result is that file. */
public class FileRequest extends AbstractRequest<File> {

    private final String savePath;

    public FileRequest(String url, String savePath) {
        super(url);
        this.savePath = savePath;
    }

    @Override
    public File parse(ResponseBody body, Response<File> response, ReadingProgress progress) throws Exception {
        File file = new File(savePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long total = body.contentLength();
        long len = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                len += n;
                if (progress != null) {
                    progress.onRead(total, len);
                }
            }
        }
        return file;
    }
}
