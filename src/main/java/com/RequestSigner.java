package com;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a request body with the caller's token and waits for the reply text, so callers call it off
 * the UI thread.
 */
public class RequestSigner {
    private static final OkHttpClient client = new OkHttpClient();

    /** Returns the reply text, or "" when the request can't be made or fails. */
    public static String send(final String url, final String body, final String token) {
        try {
            Request.Builder request = new Request.Builder().url(url)
                    .post(RequestBody.create(body, MediaType.get("application/x-www-form-urlencoded")));
            if (token != null) {
                request.header("token", token);
            }
            try (Response response = client.newCall(request.build()).execute()) {
                return response.isSuccessful() ? response.body().string() : "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
