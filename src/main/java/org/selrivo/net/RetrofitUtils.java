package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitUtils {

    public static <T> T createApi(Context context, Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfiguration.server_api_url)
                .client(client)
                .build();
        return retrofit.create(service);
    }

    /**
     * Sends the handler a Message whose data holds "type", "state" (NET_RESULT_OK, or
     * NET_RESULT_ERROR_SERVER on a failure or a non-2xx answer) and "content" (the body text).
     */
    public static void Request(Context context, final int type, Call<ResponseBody> call, final Handler handler) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
                    return;
                }
                try {
                    send(handler, type, NetConfiguration.NET_RESULT_OK, response.body().string());
                } catch (IOException e) {
                    send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
            }
        });
    }

    private static void send(Handler handler, int type, int state, String content) {
        Message msg = handler.obtainMessage();
        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putInt("state", state);
        data.putString("content", content);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
