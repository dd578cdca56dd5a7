/*
 * Builds RetrofitClient from a full config, then checks what a local MockWebServer receives and
 * what comes back through the converters. One interceptor adds a token header and another a lang
 * query parameter to every request, and the first test reads both off the recorded request. The
 * four service methods read the same two routes either as an enveloped Response or as a plain
 * type. An error code comes back inside a Response, but is thrown as ApiException when the caller
 * asks for any other type.
 */
package com.calberel.smy_comlibrary.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_comlibrary.http.exception.ApiException;
import com.calberel.smy_comlibrary.retrofit.interceptor.RequestHeadersInterceptor;
import com.calberel.smy_comlibrary.retrofit.interceptor.RequestParamsInterceptor;
import com.calberel.smy_comlibrary.toolkit.SSLUtil;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * A service built by RetrofitClient from its config reaches a local server, and the body comes back
 * through YMResponseBodyConverter.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {

    static class Spot {
        int id;
        String name;
    }

    /** A reply read whole, envelope and all. */
    static class SpotReply {
        /**
         * Read straight from the reply's top-level fields, not unwrapped from result.
         */
        int errorCode;
        Spot result;
    }

    interface SpotService {
        @GET("spot/{id}")
        Flowable<Response<Spot>> spot(@Path("id") String id);

        @GET("spot/{id}/like")
        Flowable<Response<Empty>> like(@Path("id") String id);

        @GET("spot/{id}")
        Flowable<SpotReply> spotReply(@Path("id") String id);

        @GET("spot/{id}/like")
        Flowable<Empty> likeQuietly(@Path("id") String id);
    }

    private MockWebServer server;
    private SpotService service;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Retrofit asks converter factories in the order they are added and uses the first one
        // that handles the type.
        RetrofitConfig config = new RetrofitConfig.Builder()
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(JSONObjectConverterFactory.create())
                .addConverterFactory(YMConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addInterceptor(new RequestHeadersInterceptor() {
                    @Override
                    public Map<String, String> getCommonHeaders() {
                        return Collections.singletonMap("token", "t-1");
                    }
                })
                .addInterceptor(new RequestParamsInterceptor() {
                    @Override
                    public Map<String, String> getCommonParams() {
                        return Collections.singletonMap("lang", "cn");
                    }
                })
                .x509TrustManager(SSLUtil.getTrustManager())
                .build();
        RetrofitClient.init(RuntimeEnvironment.getApplication(), config);
        // The trailing slash is needed by Retrofit; routes such as spot/{id} resolve under /api/.
        service = RetrofitClient.getsInstance().create(SpotService.class, server.url("/api/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void envelopeIsParsedAndRequestCarriesCommonHeadersAndParams() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"errorCode\":1,\"errorMsg\":\"ok\",\"result\":{\"id\":7,\"name\":\"Lingyin Temple\"}}"));

        Response<Spot> response = service.spot("7").blockingFirst();

        assertEquals(1, response.getCode());
        assertEquals("ok", response.getMsg());
        assertEquals(7, response.getData().id);
        assertEquals("Lingyin Temple", response.getData().name);
        // takeRequest returns the request the server received. The path shows lang appended to the
        // route, and the header carries the token.
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/spot/7?lang=cn", request.getPath());
        assertEquals("t-1", request.getHeader("token"));
    }

    @Test
    public void emptyResponseSkipsTheResultAndErrorsKeepServerCode() {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":1,\"errorMsg\":\"liked\",\"result\":[1,2]}"));
        server.enqueue(new MockResponse().setBody("{\"errorCode\":50005,\"errorMsg\":\"login expired\",\"result\":null}"));

        Response<Empty> liked = service.like("7").blockingFirst();
        assertEquals("liked", liked.getMsg());
        // The [1,2] result is not read into the data: for Empty the data is an Empty whatever
        // result holds.
        assertTrue(liked.getData() instanceof Empty);

        // With Response<Spot> as the type, an error code such as 50005 comes back inside the
        // response with null data and is not raised.
        Response<Spot> expired = service.spot("8").blockingFirst();
        assertEquals(50005, expired.getCode());
        assertEquals("login expired", expired.getMsg());
        assertNull(expired.getData());
    }

    @Test
    public void aReplyReadWholeIsParsedAndItsErrorCodeReachesTheCaller() {
        server.enqueue(new MockResponse().setBody(
                "{\"errorCode\":1,\"errorMsg\":\"ok\",\"result\":{\"id\":7,\"name\":\"Lingyin Temple\"}}"));
        server.enqueue(new MockResponse().setBody("{\"errorCode\":50005,\"errorMsg\":\"login expired\",\"result\":null}"));

        // Consumes the first enqueued reply; the second, which carries the error code, is read by
        // spotReply("8") below.
        assertEquals("Lingyin Temple", service.spotReply("7").blockingFirst().result.name);

        try {
            service.spotReply("8").blockingFirst();
            fail("the error reply was taken as a result");
        } catch (ApiException e) {
            assertEquals(50005, e.getError());
            assertEquals("login expired", e.getMsg());
        }

        // a call that reads nothing back still hears of a failure
        server.enqueue(new MockResponse().setBody("{\"errorCode\":50005,\"errorMsg\":\"login expired\",\"result\":null}"));
        try {
            service.likeQuietly("8").blockingFirst();
            fail("the error reply was taken as a success");
        } catch (ApiException e) {
            assertEquals(50005, e.getError());
        }
    }
}
