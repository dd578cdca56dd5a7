/*
 * Runs replies from a MockWebServer through a Retrofit service built by RetrofitClient and then
 * through RxHelper.handleResponse, either alone or inside a SimpleNetBoundResource. The server
 * hands out enqueued bodies in order, so calls must follow the order of the enqueues. The first
 * test checks the ApiException that is raised. The others read the first two Resource emissions: a
 * loading state, then success or error with a code and message.
 */
package com.calberel.smy_comlibrary.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_comlibrary.http.exception.ApiException;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_comlibrary.retrofit.RetrofitConfig;
import com.calberel.smy_comlibrary.retrofit.YMConverterFactory;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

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
 * Server error codes and network failures, as a repository sees them through RxHelper and
 * SimpleNetBoundResource.
 */
@RunWith(RobolectricTestRunner.class)
public class RxHelperTest {

    /**
     * Filled by the converter from the envelope's result object; only title is read.
     */
    static class Album {
        String title;
    }

    interface AlbumService {
        @GET("fm/album/{id}")
        Flowable<Response<Album>> album(@Path("id") String id);
    }

    private MockWebServer server;
    private AlbumService service;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication(), new RetrofitConfig.Builder()
                .addConverterFactory(YMConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
        // The base URL ends in a slash, as Retrofit requires, so fm/album/{id} resolves under
        // /api/.
        service = RetrofitClient.getsInstance().create(AlbumService.class, server.url("/api/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private List<Resource<Album>> load(String id) {
        // Anonymous resource whose network step is the service call passed through handleResponse.
        // take(2) keeps the loading emission and the one after it, and blockingGet waits for both.
        // If the resource completes after one emission, the list has one entry and get(1) throws.
        return new SimpleNetBoundResource<Album>() {
            @Override
            protected Flowable<Album> fetchFromNet() {
                return service.album(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable().take(2).toList().blockingGet();
    }

    @Test
    public void errorCodesBecomeApiExceptions() {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":552,\"errorMsg\":\"not bought\",\"result\":null}"));
        server.enqueue(new MockResponse().setBody("{\"errorCode\":1,\"errorMsg\":\"ok\",\"result\":null}"));

        TestSubscriber<Album> notBought = service.album("3").compose(RxHelper.handleResponse()).test();
        notBought.awaitTerminalEvent();
        // The server's code and message must reach the exception unchanged.
        notBought.assertError(e -> e instanceof ApiException
                && ((ApiException) e).getError() == 552 && "not bought".equals(((ApiException) e).getMsg()));

        // success code without a result is an error too
        TestSubscriber<Album> noData = service.album("4").compose(RxHelper.handleResponse()).test();
        noData.awaitTerminalEvent();
        noData.assertError(e -> e instanceof ApiException && ((ApiException) e).getError() == 1);
    }

    @Test
    public void resourceGoesFromLoadingToSuccessOrError() {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":1,\"errorMsg\":\"ok\",\"result\":{\"title\":\"West Lake\"}}"));
        server.enqueue(new MockResponse().setBody("{\"errorCode\":552,\"errorMsg\":\"not bought\",\"result\":null}"));

        List<Resource<Album>> ok = load("1");
        assertEquals(Resource.Status.LOADING, ok.get(0).status);
        assertEquals(Resource.Status.SUCCESS, ok.get(1).status);
        assertEquals("West Lake", ok.get(1).data.title);

        // Only the second emission is kept; the loading state before it was already checked above.
        Resource<Album> failed = load("2").get(1);
        assertEquals(Resource.Status.ERROR, failed.status);
        assertEquals(552, failed.code);
        assertEquals("not bought", failed.message);
    }

    @Test
    public void httpAndNetworkFailuresBecomeErrors() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("<html>not json</html>"));

        Resource<Album> serverError = load("1").get(1);
        assertEquals(Resource.Status.ERROR, serverError.status);
        // A 500 status, a body that is not JSON and an unreachable server each map to their own
        // ErrorHelper code instead of a server errorCode.
        assertEquals(ErrorHelper.HTTP_ERROR, serverError.code);

        assertEquals(ErrorHelper.PARSE_ERROR, load("2").get(1).code);

        // With the server shut down, the next call cannot connect, which gives the network error
        // case.
        server.shutdown();
        Resource<Album> unreachable = load("3").get(1);
        assertEquals(Resource.Status.ERROR, unreachable.status);
        assertEquals(ErrorHelper.NET_ERROR, unreachable.code);
        assertTrue(unreachable.message.length() > 0);
    }
}
