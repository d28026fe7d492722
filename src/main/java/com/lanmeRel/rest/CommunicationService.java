package com.lanmeRel.rest;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanmeRel.model.deserializer.DateSerializer;

import java.util.Date;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the operator's services. Bodies are JSON with the services'
 * date form, and every callback arrives on the main thread, so callers may touch their views.
 */
public class CommunicationService {

    /** JSON in the services' date form, which pushed booking offers share. */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateSerializer())
            .create();

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /**
     * @param baseUrl the service's address; it must end with "/"
     */
    public static <T> T createService(Class<T> serviceClass, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .callbackExecutor(MAIN_THREAD)
                .build()
                .create(serviceClass);
    }
}
