/*
 * Runs the launch screen. onCreate stores the API URL and device key in UserData, checks
 * connectivity once, applies the saved dark-mode setting and prepares a no-internet dialog without
 * showing it. It then starts a background thread that opens MainActivity after one second and
 * finishes this activity. The dialog's retry button leads to startFunction, which posts user data
 * to the server on a worker thread and, on success, starts that same one-second launch again.
 * prepareLoadingDialog must run before startFunction, because startFunction shows dPin.
 */
package com.webapp.homelady;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.webapp.homelady.databinding.NoInternetConnectionDialogBinding;

import java.util.Objects;

import okhttp3.Response;

public final class WellcomActivity extends AppCompatActivity {

    /**
     * Built in onCreate from ANDROID_ID, manufacturer and SDK level, e.g. "a1b2" + "Google" + 33
     * gives "a1b2Google33".
     */
    String deviceUniqueKey;
    /**
     * Refers to this activity, so the worker thread in startFunction can pass it to
     * LoadDataFromServer and SetData.
     */
    @SuppressLint("StaticFieldLeak")
    Context context;

    /**
     * The no-internet dialog, created in prepareLoadingDialog and shown by startFunction.
     */
    AlertDialog dPin;

    UserSessionManager userSession;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_welcome);
        UserData applicationData =UserData.INSTANCE;
        // Stored first, so any code that later reads the API URL from UserData finds it set.
        applicationData.setAppUrl(getString(R.string.app_api_url));

        // String concatenation turns a null ANDROID_ID into "null", so this value is never null.
        deviceUniqueKey =  Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) + Build.MANUFACTURER + Build.VERSION.SDK_INT;

        // User Session Manager
        userSession = new UserSessionManager(this);
         ConnectivityManager connectivityManager =(ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        CheckInternetConnection checkInternetConnection=new CheckInternetConnection(connectivityManager);
        // Read only once here; the retry button later reuses this captured value.
        boolean isDNAvailable=checkInternetConnection.hasInternetConnection();
        // When checkLogin returns false, the shared data is marked logged in, given the device ID,
        // and MainActivity is flagged for its first load.
        if (!userSession.checkLogin()) {
            applicationData.setLogedin(true);
            if (deviceUniqueKey != null) {
                applicationData.setDeviceID(deviceUniqueKey);
            }
            MainActivity.Companion.setFirstLoading(true);
        }
        // With no saved value, the default false selects light mode.
        SharedPreferences sharedPref = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        boolean isDarkModeOn = sharedPref.getBoolean("isDarkModeOn", false);

        if (isDarkModeOn) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // The dialog is only built here. The launch thread below opens MainActivity whatever the
        // connection state.
        prepareLoadingDialog(isDNAvailable,applicationData);
        startActivityThread();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * If online, posts user data on a background thread; if offline, shows the dialog again.
     */
    void startFunction(Boolean isDNAvailable,UserData applicationData) {
       if(isDNAvailable) {
           Thread thread = new Thread() {
               @Override
               public void run() {
                   try {
                       LoadDataFromServer loadDateFromServer = new LoadDataFromServer("postUserDataToServer", context);
                       Response response = loadDateFromServer.getData();

                       if (response.isSuccessful()) {
                           SetData setData = new SetData(response, context, "postUserDataToServer");
                           setData.setData();


                           startActivityThread();
                       } else {
                           // The worker thread cannot touch views, so the dialog is shown on the
                           // UI thread.
                           runOnUiThread(() -> dPin.show());
                       }
                   } catch (Exception e) {
                       // A failed request only logs, so no dialog appears and no launch is
                       // started.
                       e.printStackTrace();
                   }

               }
           };
           thread.start();
       }else{
           // This runs on the UI thread from the button click, so the dialog is shown directly.
           dPin.show();
       }

     }




    void  prepareLoadingDialog(final boolean isInternet,final  UserData applicationData){
        ChangeLangBase changeLangBase =new ChangeLangBase();
        // Dialog texts come from a context that ChangeLangBase sets to the "ar" locale, while the
        // icon uses this activity's own resources.
        Context context1=changeLangBase.setLocale(getApplicationContext(),"ar");
        Resources resources = context1.getResources();
        NoInternetConnectionDialogBinding loadBinding = NoInternetConnectionDialogBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        builder.setCancelable(false);
        builder.setIcon(getResources().getDrawable(R.drawable.ic_baseline_warning_24,getResources().newTheme()));
        builder.setTitle(Objects.requireNonNull(resources).getString(R.string.no_internet_connection_text));
        builder.setMessage(resources.getString(R.string.no_internet_connection_text_contanet));
        // Retry passes the connectivity flag captured when the dialog was built.
        builder.setPositiveButton(resources.getString(R.string.retry_connection), (dialog, id) -> startFunction(isInternet,applicationData));

        builder.setNegativeButton(resources.getString(R.string.cancel_text), (dialog, id) -> {
            dialog.dismiss();
            // Cancel closes both the dialog and the activity.
            finish();
        });
       View view = loadBinding.getRoot();
       dPin= builder.setView(view).create();
        // Copies the dialog window's current attributes, then overrides only the size so the
        // dialog wraps its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dPin.getWindow().getAttributes());
       layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
       layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
       dPin.getWindow().setAttributes(layoutParams);
   }

    void startActivityThread() {
        final Thread startActivityThread = new Thread() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void run() {
                try {
                    sleep(1000);
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent i =new Intent(WellcomActivity.this, MainActivity.class);

                    startActivity(i);
                    finish();
                }
            }
        };
        startActivityThread.start();
    }


    /**
     * true makes the view VISIBLE and false makes it INVISIBLE, before the animation resource id
     * is loaded and played on it.
     */
    void startAnimation(@NonNull final Context ctx,@NonNull final View viewY, final int id, boolean isInvisible) {
       if(isInvisible) {
           viewY.setVisibility(View.VISIBLE);
       }else{
           viewY.setVisibility(View.INVISIBLE);
       }
       final Animation animation = AnimationUtils.loadAnimation(ctx, id);
       viewY.startAnimation(animation);
    }

}
