/*
 * Lets web-view code start an activity for a result and reach the hosting Activity.
 */
package com.lanmeRel.interfaces;

import android.app.Activity;
import android.content.Intent;

public interface IWebChromeClientHelper {
    void startActivityForResultFromWebView(Intent intent, int requestCode);
    
    Activity getWebViewActivity();
}
