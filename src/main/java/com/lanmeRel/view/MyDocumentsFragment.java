/*
 * Builds a WebView in code that loads the stored operator's document page with JavaScript enabled,
 * and routes the page's file chooser through this fragment. DriverWebChromeClient asks the
 * fragment to start the chooser activity. The result then comes back to this fragment's
 * onActivityResult, which hands it to that same client. Creating the view throws an
 * IllegalStateException when no operator is stored.
 */
package com.lanmeRel.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.interfaces.IWebChromeClientHelper;
import com.lanmeRel.model.Operator;
import com.lanmeRel.util.DriverWebChromeClient;

import javax.inject.Inject;

/**
 * Shows the operator's documents page, where the driver uploads documents through the page's file
 * chooser.
 */
public class MyDocumentsFragment extends BaseFragment implements IWebChromeClientHelper {

    @Inject
    OperatorStorage operatorStorage;

    /**
     * Set in onCreateView and read in onActivityResult, so a chooser result relies on the view
     * having been created first.
     */
    private DriverWebChromeClient driverWebChromeClient;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Operator operator = operatorStorage.readFirst();
        if (operator == null) {
            throw new IllegalStateException("The operator is null");
        }

        WebView webView = new WebView(getActivity());
        // Without a WebViewClient, links on the page would open outside this WebView; with the
        // default client they load in place.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        driverWebChromeClient = new DriverWebChromeClient(this);
        webView.setWebChromeClient(driverWebChromeClient);
        webView.loadUrl(operator.getWebDocUrl());
        return webView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, whatever its request code; the client is given the code along
        // with the result.
        driverWebChromeClient.onResultFromFileChooser(requestCode, resultCode, data);
    }

    @Override
    public void startActivityForResultFromWebView(Intent intent, int requestCode) {
        // Starting the chooser from the fragment, not the activity, brings the result back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public Activity getWebViewActivity() {
        // Gives the host activity, which is null while the fragment is not attached.
        return getActivity();
    }
}
