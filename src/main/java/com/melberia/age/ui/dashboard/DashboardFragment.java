/*
 * Inflates the dashboard layout and copies each value of the view model's text LiveData into its
 * TextView.
 */
package com.melberia.age.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melberia.age.R;

import app.shared.core.ui.dashboard.DashboardViewModel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

public class DashboardFragment extends Fragment {

    public DashboardViewModel dashboardViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance survives
        // configuration changes and the view being recreated.
        dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        final TextView textView = root.findViewById(R.id.text_dashboard);
        // Using the view lifecycle owner removes the observer when the view is destroyed. A
        // recreated view then registers a single fresh observer instead of piling up duplicates.
        dashboardViewModel.text.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
