/*
 * Builds Retrofit service proxies whose HTTP client tags each request with common parameters.
 * createService makes a new OkHttpClient on each call, with 10-second ping, read and write limits,
 * and installs CommonInterceptor. The interceptor adds the app source field to form POST bodies
 * and a fixed query parameter to every other request, then hands the request on down the chain.
 */
package com.privitec.androidapp.utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ServiceGeneratorNew {

    public static class CommonInterceptor implements Interceptor {

        /**
         * Private, yet the enclosing class can still construct it in createService.
         */
        private CommonInterceptor() {}

        private HttpUrl addCommonParam(HttpUrl httpUrl) {
            HttpUrl.Builder newBuilder = httpUrl.newBuilder();
            // addQueryParameter appends rather than replaces, so a URL that already has param1
            // ends up with two values: path?x=1 becomes path?x=1&param1=1234.
            newBuilder.addQueryParameter("param1", "1234");
            return newBuilder.build();
        }

        private Request addCommonParamToPostRequest(FormBody formBody, Request originalRequest) {
            FormBody.Builder newBody = new FormBody.Builder();

            // copy every existing form field, then append the app source
            for(int i = 0; i< formBody.size(); i++) {
                newBody.add(formBody.name(i), formBody.value(i));
            }
            newBody.add("a_s",Constants.App_source);

            // Only the body is replaced; the URL and headers carry over from the original request.
            return originalRequest.newBuilder().method("POST", newBody.build()).build();
        }

        @Override public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            // POST requests with a non-form body, such as JSON, fall to the else branch and get
            // the query parameter instead.
            if ("POST".equals(request.method()) && request.body() instanceof FormBody) {

                request = addCommonParamToPostRequest((FormBody) request.body(), request);
                return chain.proceed(request);

            } else {
                Request modifiedRequest = request.newBuilder().url(addCommonParam(request.url())).build();
                return chain.proceed(modifiedRequest);
            }
        }
    }


    public static <S> S createService(Class<S> serviceClass, String URL) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .pingInterval(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new CommonInterceptor());

        OkHttpClient okHttpClient = builder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(serviceClass);
    }

}
