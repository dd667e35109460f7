package com.cg.android.hpcl.about;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.SelectLanguageActivity;

/**
 * About the app, with the way back into the language screen, which then returns to the home
 * screen instead of the walk-through.
 */
public class AboutHP extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.about_hp, container, false);
        view.findViewById(R.id.btn_change_language).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        Intent languageIntent = new Intent(getActivity(), SelectLanguageActivity.class);
        languageIntent.putExtra("ComeFromAboutHP", true);
        startActivity(languageIntent);
    }
}
