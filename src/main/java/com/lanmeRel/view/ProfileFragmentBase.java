package com.lanmeRel.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A screen of stored details with a picture: subclasses name the layout and load the picture
 * into the inflated view.
 */
public abstract class ProfileFragmentBase extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutView(), container, false);
        setImage(view);
        return view;
    }

    protected abstract void setImage(View view);

    protected abstract int getLayoutView();

    @SuppressLint("SimpleDateFormat")
    protected String formatDateAndTime(Date dateTime) {
        if (dateTime == null) {
            return "";
        }
        return new SimpleDateFormat("HH:mm dd/MM/yyyy").format(dateTime);
    }
}
