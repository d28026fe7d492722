/*
 * Base fragment that asks the hosting activity's application object to inject this fragment's
 * fields on attach; failures are logged and attachment goes on.
 */
package com.lanmeRel.view;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.lanmeRel.lanmeRelApplication;

public class BaseFragment extends Fragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Without this check a null activity would fail inside the try and only be logged; here it
        // stops attachment with an exception.
        if (activity == null) {
            throw new IllegalStateException("The activity instance cannot be null");
        }

        try {
            lanmeRelApplication app = (lanmeRelApplication) activity.getApplication();
            app.inject(this);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error injecting fields", e);
        }
    }
}
