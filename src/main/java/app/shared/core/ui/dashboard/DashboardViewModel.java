/*
 * Keeps a fixed dashboard text as LiveData, exposed read-only so observers get it and nothing here
 * changes it.
 */
package app.shared.core.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is dashboard fragment");
}
