package app.shared.core.main;

import android.view.View;

import com.melberia.age.R;
import com.melberia.age.ui.MainActivity;

/**
 * Ends the home page's loading on the UI thread: the found page loads, or the fallback shows.
 */
public class LoadResultTask implements Runnable {
    public final boolean failed;
    public final MainActivity activity;

    public LoadResultTask(boolean failed, MainActivity activity) {
        this.failed = failed;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.main_progress_horizontal).setVisibility(View.GONE);
        if (failed) {
            activity.statusText.setText(R.string.load_failed);
        } else {
            activity.webView.loadUrl(activity.homeUrl);
            activity.pageLoaded = true;
        }
    }
}
