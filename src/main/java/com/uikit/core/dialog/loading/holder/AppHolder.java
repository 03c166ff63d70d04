package com.uikit.core.dialog.loading.holder;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Process-wide holders: the application (set by BaseApp), its context, and the one loading
 * dialog that the base activity and fragment show and dismiss.
 */
public class AppHolder {
    public static Application application;
    public static Context context;
    public static ProgressDialog progressDialog;
}
