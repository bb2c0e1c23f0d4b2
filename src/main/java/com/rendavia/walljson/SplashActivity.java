package com.rendavia.walljson;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aliendroid.alienads.AlienOpenAds;
import com.rendavia.fourkphonewallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashActivity extends AppCompatActivity {

    public CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AlienOpenAds.c = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(AlienOpenAds.d, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                AlienOpenAds.f);

        // The splash screen waits 4 s, ticking each second with no action, before checking the
        // storage permission. This gives the open ad time to load.
        timer = new CountDownTimer(4000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Without the write permission, the app moves on only from
                // onRequestPermissionsResult, whatever the user answers.
                if (ContextCompat.checkSelfPermission(SplashActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(SplashActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            112);

                } else {
                    // finish() removes the splash screen from the back stack, so Back from the
                    // main screen does not return here.
                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
// Start the next activity
                    startActivity(intent);
                    finish();
                }

            }
        }.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash left within the 4 s opens nothing after it is gone.
        timer.cancel();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // 112 must match the request code used in onFinish.
            case 112:
            {
                // A denied or cancelled request opens the gallery too: only Download needs the
                // permission, and newer platforms deny it without asking.
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                // Start the next activity
                startActivity(intent);
                finish();
                return;
            }
        }
    }
}
