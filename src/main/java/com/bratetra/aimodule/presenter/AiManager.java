/*
 * Sends the AI recognition requests through LiteHttp and reports each result to a listener the
 * caller sets beforehand. Image calls build a multipart form with the token, scenic id, scenic
 * name and one image, turning a URI into a cache copy with toLocalFile and deleting that copy once
 * the request ends either way. Lookups by code, exhibit name or museum type send an AiRequest
 * instead. Except for the museum list, each listener field is read when the response arrives, and
 * both results and failures come back through the listener's onSuccess.
 */
package com.bratetra.aimodule.presenter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.aimodule.PlantResponse;
import com.bratetra.aimodule.RecognizeResponse;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.MuseumListResponse;
import com.bratetra.basecomponet.common.bean.RecognizePlantResponse;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * AI 识别的网络请求：拍照识别景点、识花、识字（拍照/编号）、新版文物识别、展品详情和博物馆列表。
 * 结果通过各自的回调返回；请求失败时回调收到 null（识花为两个 null）
 */
public class AiManager {

    /**
     * 博物馆列表的类型：识字编号、识字拍照、AR 展品
     */
    public static final String TYPE_OCR_CODE = "ocr-code";
    public static final String TYPE_OCR_IMG = "ocr-img";
    public static final String TYPE_AR = "ar";

    /**
     * Used only as a Context to turn picture URIs into files.
     */
    private Activity activity;

    /**
     * Each request kind has its own listener; two fields share IRecognizeText and two share
     * IRecognizeTextByCode, and a boolean flag picks which one answers.
     */
    private IRecognize iRecognize;
    private IRecognizePlant iRecognizePlant;
    private IRecognizeText iRecognizeText;
    private IRecognizeText iRecognizeAINew;
    private IRecognizeTextByCode iRecognizeText_code;
    private IRecognizeTextByCode iRecognize_exhibit;
    private IGetMuseumList iGetMuseumList;
    private IGetMuseumList iGetMuseumList_exhibit;
    private IGetMuseumList iGetMuseumList_ocr_image;

    public AiManager(Activity activity) {
        this.activity = activity;
    }

    public interface IRecognize {
        void onSuccess(RecognizeResponse recognizeResponse);
    }

    public interface IRecognizePlant {
        /**
         * 上传进度（LiteHttp 目前不报告上传进度，所以不会被调用）
         */
        void onUploading(long total, long progress);

        /**
         * 有结果时 response 不为空；没有结果（550/551/552）时 noResult 不为空
         */
        void onSuccess(RecognizePlantResponse response, PlantResponse noResult);
    }

    public interface IRecognizeText {
        void onSuccess(RecognizeTextResponse response);
    }

    public interface IRecognizeTextByCode {
        void onSuccess(RecognizeTextResponse response);
    }

    public interface IGetMuseumList {
        void onSuccess(MuseumListResponse response, String keyword);
    }

    public void setiRecognize(IRecognize iRecognize) {
        this.iRecognize = iRecognize;
    }

    public void setiRecognizePlant(IRecognizePlant iRecognizePlant) {
        this.iRecognizePlant = iRecognizePlant;
    }

    public void setiRecognizeText(IRecognizeText iRecognizeText) {
        this.iRecognizeText = iRecognizeText;
    }

    public void setiRecognizeAINew(IRecognizeText iRecognizeAINew) {
        this.iRecognizeAINew = iRecognizeAINew;
    }

    public void setiRecognizeText_code(IRecognizeTextByCode iRecognizeText_code) {
        this.iRecognizeText_code = iRecognizeText_code;
    }

    public void setiRecognize_exhibit(IRecognizeTextByCode iRecognize_exhibit) {
        this.iRecognize_exhibit = iRecognize_exhibit;
    }

    public void setiGetMuseumList(IGetMuseumList iGetMuseumList) {
        this.iGetMuseumList = iGetMuseumList;
    }

    public void setiGetMuseumList_exhibit(IGetMuseumList iGetMuseumList_exhibit) {
        this.iGetMuseumList_exhibit = iGetMuseumList_exhibit;
    }

    public void setiGetMuseumList_ocr_image(IGetMuseumList iGetMuseumList_ocr_image) {
        this.iGetMuseumList_ocr_image = iGetMuseumList_ocr_image;
    }

    /**
     * 拍照识别景点/建筑
     */
    public void recognize(String scenic_id, String scenic_name, String picture) {
        JsonAbsRequest<RecognizeResponse> request = new JsonAbsRequest<RecognizeResponse>(APIURL.URL_AI_RECOGNIZE()) {
        };
        // A null or unreadable picture gives null, and the request is then sent without an image
        // part.
        final File image = toLocalFile(activity, picture);
        // Only a file copied from a "://" address is temporary; a plain path is the user's own
        // file and is never deleted. image is checked first, so a null picture never reaches
        // contains.
        final File copy = image != null && picture.contains("://") ? image : null;
        request.setHttpBody(buildImageBody(scenic_id, scenic_name, image));
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<RecognizeResponse>() {
            @Override
            public void onSuccess(RecognizeResponse recognizeResponse, Response<RecognizeResponse> response) {
                super.onSuccess(recognizeResponse, response);
                // The copy is deleted once the upload is over, on success and failure alike.
                deleteCopy(copy);
                if (iRecognize != null) {
                    iRecognize.onSuccess(recognizeResponse);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<RecognizeResponse> response) {
                super.onFailure(e, response);
                deleteCopy(copy);
                if (iRecognize != null) {
                    iRecognize.onSuccess(null);
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 识花：errorCode 为 "1" 时是识别结果，否则按“没有结果”的提示返回
     */
    public void recognizePlant(String scenic_id, String scenic_name, String picture) {
        // A StringRequest keeps the raw JSON, because the result field has a different shape for a
        // match and for no match.
        StringRequest request = new StringRequest(APIURL.URL_AI_RECOGNIZE_PLANT());
        final File image = toLocalFile(activity, picture);
        final File copy = image != null && picture.contains("://") ? image : null;
        request.setHttpBody(buildImageBody(scenic_id, scenic_name, image));
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String raw, Response<String> response) {
                super.onSuccess(raw, response);
                deleteCopy(copy);
                // With no listener the body is not parsed at all.
                if (iRecognizePlant == null) {
                    return;
                }
                RecognizePlantResponse result = null;
                PlantResponse noResult = null;
                try {
                    Gson gson = new Gson();
                    // 结果（result 为列表）和“没有结果”（result 为提示）按 errorCode 分开解析
                    BaseResponseBean head = gson.fromJson(raw, BaseResponseBean.class);
                    if (head != null && "1".equals(head.getErrorCode())) {
                        result = gson.fromJson(raw, RecognizePlantResponse.class);
                    } else {
                        noResult = gson.fromJson(raw, PlantResponse.class);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                iRecognizePlant.onSuccess(result, noResult);
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                deleteCopy(copy);
                if (iRecognizePlant != null) {
                    iRecognizePlant.onSuccess(null, null);
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 拍照识字（展牌文字）
     */
    public void recognizeText(String scenic_id, String scenic_name, String picture) {
        postImageForText(APIURL.URL_AI_RECOGNIZE_TEXT(), scenic_id, scenic_name, picture, false);
    }

    /**
     * 新版文物识别
     */
    public void recognizeAINew(String scenic_id, String scenic_name, String picture) {
        postImageForText(APIURL.URL_AI_RECOGNIZE_NEW(), scenic_id, scenic_name, picture, true);
    }

    /**
     * aiNew picks which listener gets the answer: true for recognizeAINew, false for
     * recognizeText.
     */
    private void postImageForText(String url, String scenic_id, String scenic_name, String picture, final boolean aiNew) {
        JsonAbsRequest<RecognizeTextResponse> request = new JsonAbsRequest<RecognizeTextResponse>(url) {
        };
        final File image = toLocalFile(activity, picture);
        final File copy = image != null && picture.contains("://") ? image : null;
        request.setHttpBody(buildImageBody(scenic_id, scenic_name, image));
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<RecognizeTextResponse>() {
            @Override
            public void onSuccess(RecognizeTextResponse textResponse, Response<RecognizeTextResponse> response) {
                super.onSuccess(textResponse, response);
                deleteCopy(copy);
                // The listener field is read here, when the response arrives, not when the request
                // was made.
                deliverText(aiNew ? iRecognizeAINew : iRecognizeText, textResponse);
            }

            @Override
            public void onFailure(HttpException e, Response<RecognizeTextResponse> response) {
                super.onFailure(e, response);
                deleteCopy(copy);
                deliverText(aiNew ? iRecognizeAINew : iRecognizeText, null);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * The result of delete is ignored; a copy that cannot be deleted stays in the cache directory.
     */
    private static void deleteCopy(File copy) {
        if (copy != null) {
            copy.delete();
        }
    }

    private static void deliverText(IRecognizeText listener, RecognizeTextResponse response) {
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    /**
     * 按展品编号识别
     */
    public void recognizeTextByCode(String code, String scenic_id) {
        AiRequest param = new AiRequest();
        param.code = code;
        param.scenic_id = scenic_id;
        getText(APIURL.URL_AI_RECOGNIZE_TEXT_BY_CODE(), param, false);
    }

    /**
     * AR 识别到展品后按名称取展品详情
     */
    public void getExhibitDetail(String name, String scenic_id) {
        AiRequest param = new AiRequest();
        param.name = name;
        param.scenic_id = scenic_id;
        getText(APIURL.URL_EXHIBIT_DETAIL(), param, true);
    }

    /**
     * Only the listener differs between the two lookups; exhibit true routes the answer to
     * iRecognize_exhibit, false to iRecognizeText_code.
     */
    private void getText(String url, AiRequest param, final boolean exhibit) {
        JsonAbsRequest<RecognizeTextResponse> request = new JsonAbsRequest<RecognizeTextResponse>(url, param) {
        };
        request.setHttpListener(new HttpListener<RecognizeTextResponse>() {
            @Override
            public void onSuccess(RecognizeTextResponse textResponse, Response<RecognizeTextResponse> response) {
                super.onSuccess(textResponse, response);
                deliverCode(exhibit ? iRecognize_exhibit : iRecognizeText_code, textResponse);
            }

            @Override
            public void onFailure(HttpException e, Response<RecognizeTextResponse> response) {
                super.onFailure(e, response);
                deliverCode(exhibit ? iRecognize_exhibit : iRecognizeText_code, null);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    private static void deliverCode(IRecognizeTextByCode listener, RecognizeTextResponse response) {
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    /**
     * 支持识别的博物馆列表；keyword 为空时是默认列表，否则为搜索结果。type 决定交给哪个回调
     */
    public void getMuseumList(final String keyword, String type) {
        // The listener is fixed here at call time. An unknown type, null included, returns before
        // any request and no callback runs; for example "ocr-img" is answered through
        // iGetMuseumList_ocr_image.
        final IGetMuseumList listener;
        if (TYPE_OCR_CODE.equals(type)) {
            listener = iGetMuseumList;
        } else if (TYPE_OCR_IMG.equals(type)) {
            listener = iGetMuseumList_ocr_image;
        } else if (TYPE_AR.equals(type)) {
            listener = iGetMuseumList_exhibit;
        } else {
            return;
        }
        AiRequest param = new AiRequest();
        param.keyword = keyword;
        param.type = type;
        JsonAbsRequest<MuseumListResponse> request = new JsonAbsRequest<MuseumListResponse>(APIURL.URL_MUSEUM_LIST_AI(), param) {
        };
        request.setHttpListener(new HttpListener<MuseumListResponse>() {
            @Override
            public void onSuccess(MuseumListResponse museumListResponse, Response<MuseumListResponse> response) {
                super.onSuccess(museumListResponse, response);
                if (listener != null) {
                    // keyword is handed back so the caller can tell the default list from the
                    // answer to a given search.
                    listener.onSuccess(museumListResponse, keyword);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MuseumListResponse> response) {
                super.onFailure(e, response);
                if (listener != null) {
                    listener.onSuccess(null, keyword);
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 上传识别图片的表单：accessToken、scenic_id、scenic_name 和图片 image
     */
    private MultipartBody buildImageBody(String scenic_id, String scenic_name, File file) {
        MultipartBody body = new MultipartBody();
        // Null ids become empty strings, so the three text parts are always present.
        body.addPart(new StringPart("accessToken", EncryptionManager.getAccessToken(), "utf-8", null))
                .addPart(new StringPart("scenic_id", scenic_id == null ? "" : scenic_id, "utf-8", null))
                .addPart(new StringPart("scenic_name", scenic_name == null ? "" : scenic_name, "utf-8", null));
        // Without a file the form still goes out, just with no image part.
        if (file != null) {
            body.addPart(new FilePart("image", file, "image/jpeg"));
        }
        return body;
    }

    /**
     * 本地路径直接用；content:// 或 file:// 的地址先复制到缓存目录
     */
    public static File toLocalFile(Context context, String picture) {
        // Null or empty input gives null.
        if (TextUtils.isEmpty(picture)) {
            return null;
        }
        // No "://" means a file path: it is returned as is if it names an existing regular file,
        // otherwise null.
        if (!picture.contains("://")) {
            File file = new File(picture);
            return file.isFile() ? file : null;
        }
        // nanoTime in the name keeps copies for overlapping requests apart; the caller owns the
        // returned file and deletes it when done.
        File out = new File(context.getCacheDir(), "ai_upload_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(picture));
             OutputStream os = new FileOutputStream(out)) {
            // openInputStream can return null; FileOutputStream has already created the empty
            // file, so it is removed.
            if (in == null) {
                out.delete();
                return null;
            }
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return out;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            out.delete();
            return null;
        }
    }

    /**
     * 查询类请求的参数（为空的不发送）
     */
    static class AiRequest extends BaseRequestBean {
        /**
         * Fields are filled per call: code and scenic_id for the code lookup, name and scenic_id
         * for exhibit detail, keyword and type for the museum list.
         */
        String code;
        String name;
        String scenic_id;
        String keyword;
        String type;
    }
}
