/*
 * Inflates the first intro page from its data-binding layout and returns the binding's root view
 * as the page; the fragment keeps no state of its own.
 */
package com.pritetia.busven.intro;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritetia.busven.R;
import com.pritetia.busven.databinding.FragmentSlideOneBinding;

/**
 * Intro page made by IntroActivity's pager.
 */
public class SlideOne extends Fragment {

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public SlideOne() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentSlideOneBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide_one, container, false);
        return binding.getRoot();
    }
}
