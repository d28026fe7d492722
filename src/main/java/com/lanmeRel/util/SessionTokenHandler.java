/*
 * Stores the session token in the PRIVATE_PREFERENCE shared preferences under SESSION_TOKEN. It
 * reads through one SharedPreferences handle and writes through a single editor created at
 * construction.
 */
package com.lanmeRel.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionTokenHandler {

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;

    /**
     * The lint suppression covers creating the editor here without committing; each write method
     * commits on its own.
     */
    @Inject
    @SuppressLint("CommitPrefEdits")
    public SessionTokenHandler(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The context cannot be null");
        }

        sharedPreferences = context.getSharedPreferences(Constants.PRIVATE_PREFERENCE, Context.MODE_PRIVATE);
        sharedPreferencesEditor = context.getSharedPreferences(Constants.PRIVATE_PREFERENCE, Context.MODE_PRIVATE).edit();
    }

    public String getSessionToken() {
        // With no token stored, each call returns a new random UUID that is not saved, so two
        // calls can disagree until saveSessionToken runs.
        return sharedPreferences.getString(Constants.SESSION_TOKEN, UUID.randomUUID().toString());
    }

    public void saveSessionToken(String sessionToken) {
        sharedPreferencesEditor.putString(Constants.SESSION_TOKEN, sessionToken);
        sharedPreferencesEditor.commit();
    }

    public void removeSessionToken() {
        sharedPreferencesEditor.remove(Constants.SESSION_TOKEN);
        sharedPreferencesEditor.commit();
    }
}
