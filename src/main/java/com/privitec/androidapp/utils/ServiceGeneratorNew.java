package com.privitec.androidapp.utils;

import com.razorpay.p1_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rg.ClientBuilder;
import rg.FormBuilder;
import rg.FormBody;
import rg.HttpClient;
import rg.LoginScreenClickListener;
import rg.PassActionClickListener;
import rg.RequestInterceptor;
import rg.Request;
import rg.Response;
import rg.SubLayClickListener;

import wg.GoogleApiManager;

public class ServiceGeneratorNew {

    /**
     * Adds common data to every request: form POSTs get an extra field, everything else an extra
     * query parameter.
     */
    public static class CommonInterceptor implements RequestInterceptor {

        /**
         * Only created inside this class, by createService.
         */
        private CommonInterceptor() {}

        private PassActionClickListener addCommonParam(PassActionClickListener httpUrl) {
            LoginScreenClickListener newBuilder = httpUrl.newBuilder();
            newBuilder.addParam("param1", "1234");
            return newBuilder.build();
        }

        /**
         * Rebuilds the form by copying each name and value pair in order and then appending the
         * source field, so existing fields keep their positions and "a_s" always comes last.
         */
        private Request addCommonParamToPostRequest(FormBody formBody, Request originalRequest) {
            FormBuilder newBody = new FormBuilder();

            // copy every existing form field, then append the app source
            for(int i = 0; i< formBody.names.size(); i++) {
                newBody.add(p1_2.t(formBody.names.get(i), 0, 0, true, 3), p1_2.t(formBody.values.get(i), 0, 0, true, 3));
            }
            newBody.add("a_s",Constants.App_source);

            return originalRequest.newBuilder().method("POST", new FormBody(newBody.names,newBody.values)).build();
        }

        @Override public Response intercept(SubLayClickListener chain) throws IOException {

            GoogleApiManager realChain = (GoogleApiManager) chain;

            Request request = realChain.request;
            // Only form-encoded POST bodies are rewritten; a POST with any other body falls
            // through to the query-parameter path.
            if ("POST".equals(request.method) && request.body instanceof FormBody) {

                request = addCommonParamToPostRequest((FormBody) request.body, request);
                return realChain.proceed(request);

            } else {
                Request modifiedRequest = request.newBuilder().url(addCommonParam(request.url)).build();
                return realChain.proceed(modifiedRequest);
            }
        }
    }


    /**
     * Builds a new client and Retrofit instance on each call, using 10 second ping, read and write
     * limits.
     */
    public static <S> S createService(Class<S> serviceClass, String URL) {

        ClientBuilder builder = new ClientBuilder()
                .pingInterval(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new CommonInterceptor());

        HttpClient okHttpClient = new HttpClient(builder);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(serviceClass);
    }

}
