/*
 * Last intro slide, with this fragment as click listener for both the terms text and the enter
 * button. Terms opens a fixed terms address with a view intent. Enter logs an analytics event and
 * hands off to the host IntroActivity's getGPSPermission, which decides whether the intro closes.
 */
package com.pritetia.busven.intro;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritetia.busven.R;
import com.pritetia.busven.databinding.FragmentSlideThreeBinding;
import com.pritetia.busven.service.GoogleAnalytics;

public class SlideThree extends Fragment implements View.OnClickListener{

    private FragmentSlideThreeBinding binding;

    public SlideThree() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_slide_three, container, false);
        View view = binding.getRoot();

        binding.tvTerms.setOnClickListener(this);
        binding.btnEnterApp.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_terms:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.transitapp.example/terms"));
                startActivity(intent);
                break;
            case R.id.btn_enter_app:
                GoogleAnalytics.trackEvent("Intro","Finish Intro - Intro");
                ((IntroActivity)getActivity()).getGPSPermission();
                break;
        }
    }
}
