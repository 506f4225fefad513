/*
 * Keeps a fixed home text as LiveData, exposed read-only so nothing here changes it.
 */
package app.shared.core.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is home fragment");
}
