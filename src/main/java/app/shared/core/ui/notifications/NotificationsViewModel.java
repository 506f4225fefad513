/*
 * Keeps a fixed notifications text as LiveData, exposed read-only so observers get it and nothing
 * here changes it.
 */
package app.shared.core.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is notifications fragment");
}
