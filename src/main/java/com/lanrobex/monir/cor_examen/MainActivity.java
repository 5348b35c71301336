/*
 * Opening screen: it fixes the orientation, loads a banner and an interstitial ad from one
 * child-directed request, and when the ouvre image is tapped it starts pageacceuil and then shows
 * the interstitial if that ad has finished loading.
 */
package com.lanrobex.monir.cor_examen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * Set up in onCreate and read by displayInterstitial, so displayInterstitial must not run
     * before onCreate has built it.
     */
    private InterstitialAd interstitial;
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //set soreientation fixe
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        Bundle extras = new Bundle();
        // The banner and the interstitial below load this one request, which carries the families
        // flag and the child-directed tag.
        extras.putBoolean("is_designed_for_families",true);
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();
        mAdView.loadAd(request);

        //l'interstitiel
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Loading runs in the background, so the ad may still be pending when ouvre is first
        // tapped.
        interstitial.loadAd(request);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        ImageView ouvre =  (ImageView) findViewById(R.id.ouvre);
        ouvre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ouvre la page acceuil
                Intent intent_accuil = new Intent(getBaseContext(),pageacceuil.class);
                // Request code 0; this class has no onActivityResult, so nothing returned by
                // pageacceuil is read here.
                startActivityForResult(intent_accuil, 0);

                displayInterstitial();

            }
        });

    }

    /**
     * Shows the ad only once loading has completed; otherwise the tap just navigates with no ad,
     * and nothing here retries the load.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


}
