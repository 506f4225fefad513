/*
 * Inflates the home layout and gets a fragment-scoped HomeViewModel. It observes the model's text
 * LiveData, but the observer ignores each value it receives.
 */
package com.melberia.age.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melberia.age.R;

import app.shared.core.ui.home.HomeViewModel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Bound to the view lifecycle, so the observer is removed automatically when this view is
        // destroyed.
        homeViewModel.text.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });

        return root;
    }

    public HomeViewModel homeViewModel;
}
