/*
 * Turns a local load and an optional network fetch into one stream of Resource states. It emits
 * loading first, then cached data when shouldFetch returns false. Otherwise it emits the fetched
 * result, which saveNetResult stores before it goes out as success. Fetch failures go through
 * RxHelper.handleError and come out as an error state with a code and message.
 */
package com.calberel.smy_comlibrary.http;

import com.calberel.smy_comlibrary.arch.Resource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public abstract class NetworkBoundResource<T> {

    private Flowable<Resource<T>> flowable;

    public NetworkBoundResource() {
        flowable = Flowable.create(emitter -> {
            emitter.onNext(Resource.loading(null));
            loadFromDb().subscribe(data -> {
                if (shouldFetch(data)){
                    fetch(emitter);
                } else {
                    emitter.onNext(Resource.success(data));
                }
            },error ->{
                // A failed local load falls back to the network instead of ending the stream with
                // an error.
                fetch(emitter);
            });
        }, BackpressureStrategy.BUFFER);
    }

    private void fetch(FlowableEmitter<Resource<T>> emitter) {
        fetchFromNet().subscribe(data -> {
            saveNetResult(data);
            emitter.onNext(Resource.success(data));
        },error ->{
            RxHelper.handleError(error).subscribe(error2 -> {
                emitter.onNext(Resource.error(error2.getCode(),error2.getMessage(),null));
            });
        });
    }

    public Flowable<Resource<T>> getFlowable(){
        return flowable.subscribeOn(Schedulers.io());
    }

    protected abstract boolean shouldFetch(T data);

    protected abstract void saveNetResult(T data);

    protected abstract Flowable<T> fetchFromNet();

    protected abstract Single<T> loadFromDb();
}
