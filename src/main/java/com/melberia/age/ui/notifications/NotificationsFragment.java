/*
 * Inflates the notifications layout and shows the view model's text in its TextView, updating it
 * whenever the LiveData changes.
 */
package com.melberia.age.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melberia.age.R;

import app.shared.core.ui.notifications.NotificationsViewModel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

public class NotificationsFragment extends Fragment {

    public NotificationsViewModel notificationsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The model is scoped to this fragment, so its text survives rotation while the view
        // itself is rebuilt.
        notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        final TextView textView = root.findViewById(R.id.text_notifications);
        // The view lifecycle owner detaches this observer when the view is destroyed, so textView,
        // which belongs to that view, is never updated afterwards.
        notificationsViewModel.text.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
