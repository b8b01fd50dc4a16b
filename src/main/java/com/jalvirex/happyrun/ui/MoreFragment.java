/*
 * Inflates the "more" page and opens LogInfoActivity when the more_log_info row is tapped.
 */
package com.jalvirex.happyrun.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvirex.happyrun.R;

/**
 * 更多
 */
public class MoreFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        view.findViewById(R.id.more_log_info).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // This listener is attached only to the more_log_info row, so every click here means that
        // row.
        startActivity(new Intent(getActivity(), LogInfoActivity.class));
    }
}
