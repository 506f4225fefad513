package com.melberia.age.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melberia.age.R;

import app.shared.core.ui.home.HomeViewModel;

import d.n.o;
import d.n.u;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel = new u(this).a(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        homeViewModel.text.d(getViewLifecycleOwner(), new o<String>() {
            @Override
            public void a(String s) {
            }
        });

        return root;
    }

    public HomeViewModel homeViewModel;
}
