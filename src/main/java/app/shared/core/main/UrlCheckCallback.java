package app.shared.core.main;

import com.melberia.age.ui.MainActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Checks one of MainActivity.urls: a reachable page becomes the home page, anything else moves on
 * to the next URL.
 */
public class UrlCheckCallback implements Callback {
    public final MainActivity activity;
    public final int index;

    public UrlCheckCallback(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.fetchPage(index + 1);
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
        if (response.isSuccessful()) {
            activity.homeUrl = MainActivity.urls[index];
            activity.showFallback(false);
        } else {
            activity.fetchPage(index + 1);
        }
    }
}
