/*
 * Logs each OkHttp call that passes through this interceptor. Before the call it logs the request
 * line, plus form fields for one request method. After the call it logs the response URL, a body
 * preview, the elapsed time and the headers.
 */
package com.bribeno.ecarseller.net.interceptor;

import cn.rallera.cplibrary.util.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        LogUtil.log("", LoggingInterceptor.class, request.method() + "    "
                + String.format("", request.url(), chain.connection(), request.headers()));
        if ("".equals(request.method())) {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only FormBody bodies are expanded into a name-to-value map; a repeated field name
            // keeps its last value because HashMap.put overwrites.
            if(request.body() instanceof FormBody){
                FormBody formBody = (FormBody) request.body();
                for (int i = 0; i <formBody.size() ; i++) {
                    map.put(formBody.name(i), formBody.value(i));
                }
                LogUtil.log("", LoggingInterceptor.class, request.method() + "" + String.valueOf(map));
            }

        }
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // peekBody copies at most 1 MiB (1024 × 1024 bytes) without consuming the body, so the
        // response returned below still has its full body for the caller to read.
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        String method = request.method();
        // Elapsed time is nanoseconds divided by 1e6, e.g. 250,000,000 ns is logged as 250.0 ms.
        String responseLog = String.format("", response.request().url(), responseBody.string(),
                (t2 - t1) / 1e6d, response.headers());
        LogUtil.log("", LoggingInterceptor.class, method + "    " + responseLog);
        return response;
    }
}
