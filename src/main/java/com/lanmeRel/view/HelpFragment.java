/*
 * Inflates fragment_help without attaching it to the container, as onCreateView expects, then puts
 * the help_text string into its text_help view.
 */
package com.lanmeRel.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmeRel.R;

/**
 * Shows the app's help text.
 */
public class HelpFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        ((TextView) view.findViewById(R.id.text_help)).setText(R.string.help_text);
        return view;
    }
}
