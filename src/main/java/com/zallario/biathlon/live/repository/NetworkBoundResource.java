/*
 * Runs one fetch-and-store cycle and exposes its progress as LiveData<Resource<Boolean>>. The
 * constructor marks the result as loading and queues fetchFromNetwork() on the main-thread
 * executor. That method calls createCall() and waits for the first response string. On success it
 * moves to the disk executor, parses the body into BaseData of the subclass's type argument, and
 * calls saveCallResult(). Every later status goes through setValue(), which returns to the main
 * thread.
 */
package com.zallario.biathlon.live.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.ApiResponse;
import com.zallario.biathlon.live.util.Objects;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class NetworkBoundResource<RequestType> {
    // Called to save the result of the API response into the database.
    @WorkerThread
    protected abstract boolean saveCallResult(@NonNull BaseData<RequestType> item);


    // Called to create the API call.
    @NonNull
    @MainThread
    protected abstract LiveData<String> createCall();

    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<Boolean>> result = new MediatorLiveData<>();

    @MainThread
    NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.loading(null));
        appExecutors.mainThread().execute(this::fetchFromNetwork);
    }

    @MainThread
    private void setValue(Resource<Boolean> newValue) {
        appExecutors.mainThread().execute(() -> {
            // A value equal to the current one is not set again. The post to the main thread is
            // needed because the callers run on the disk executor, and MediatorLiveData.setValue
            // must run on the main thread.
            if (!Objects.equals(result.getValue(), newValue)) {
                result.setValue(newValue);
            }
        });
    }

    @MainThread
    private void fetchFromNetwork() {
        LiveData<String> apiResponse = createCall();

        result.addSource(apiResponse, response -> {
            ApiResponse wrappedResponse = new ApiResponse(response);
            // The source is removed at its first emission, so each instance handles exactly one
            // response.
            result.removeSource(apiResponse);

            if (wrappedResponse.isSuccessful()) {
                appExecutors.diskIO().execute(() -> {
                    BaseData<RequestType> res = processResponse(wrappedResponse);
                    if (res == null) {
                        onFetchFailed();
                        return;
                    }
                    // The boolean that saveCallResult returns is not read here. success(true) is
                    // posted whenever a body parsed, including when the counters matched and
                    // nothing was saved.
                    saveCallResult(res);

                    setValue(Resource.success(true));
                });
            } else {
                onFetchFailed();
            }
        });
    }

    protected void onFetchFailed() {

        setValue(Resource.error("Fetch failed", false));
    }

    LiveData<Resource<Boolean>> asLiveData() {
        return result;
    }

    // Parses the body as the type argument given by the concrete subclass.
    private BaseData<RequestType> processResponse(ApiResponse response) {
        // getClass() is the concrete subclass, so its generic superclass is
        // NetworkBoundResource<X> and index 0 is X. X must be a plain class such as Race, because
        // a parameterized or variable type argument fails these casts.
        Type superClass = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
        return response.getBody((Class) type);
    }
}
