/*
 * Pages through the asset images 2018_ar_ex1 to 2018_ar_ex5 in a WebView with forward and back
 * buttons, plus a button that opens autremat. Two fields carry the state between taps: possol, the
 * index the next press in the current direction will load, and suivprec, true when the last move
 * was forward. suivant and precedent shift possol by two when the direction flips, so the
 * neighbour of the shown image loads, and each hides its own button at its end of the range.
 */
package com.lanrobex.monir.cor_examen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class ar2018 extends AppCompatActivity {


    ImageView suiv, prec, exercice, pageacceuil;
    boolean  suivprec;
    WebView wv;
    Resources res;
    TextView t1;
    /**
     * exnum_i_nbsol is one past the highest image index: with 6, forward loading stops after ex5.
     */
    int exnum_i, possol, exnum_i_nbsol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ar2018);

        //set soreientation fixe
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        initialiser();

        //click pageacceuil
        pageacceuil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), autremat.class);
                startActivityForResult(intent, 0);
            }
        });


        suiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                suivant();
            }
        });

        prec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                precedent();
            }
        });

    }

    /**
     * chercher les solution suivant
     */
    private void suivant() {

        if (prec.getVisibility() == View.INVISIBLE)
            prec.setVisibility(View.VISIBLE);

        if (suivprec == false) {
            // After going back to image k, possol is k-1; adding 2 makes it k+1, e.g. back to ex2
            // leaves 1, so forward now loads ex3.
            possol = possol + 2;
            suivprec = true;
        }

        if (possol < exnum_i_nbsol) {

            String uri = "file:///android_asset/2018_ar_ex" + possol + ".png";
            wv.loadUrl(uri);
            possol++;
        }

        // Hides forward once the last image has loaded and possol has reached the bound, e.g. ex5
        // loaded leaves possol at 6.
        if (possol == exnum_i_nbsol)
            suiv.setVisibility(View.INVISIBLE);


    }

    /**
     * chercher les solution précédent
     */

    private void precedent() {

        if (suiv.getVisibility() == View.INVISIBLE)
            suiv.setVisibility(View.VISIBLE);

        if (suivprec == true) {
            // Mirror shift: with ex3 shown after a forward move possol is 4, minus 2 gives 2, so
            // back loads ex2.
            possol = possol - 2;
            suivprec = false;
        }

        if (possol > 0) {

            String uri = "file:///android_asset/2018_ar_ex" + possol + ".png";
            wv.loadUrl(uri);
            possol--;
        }

        // Index 0 is never loaded, so back is hidden as soon as ex1 has been loaded.
        if (possol == 0)
            prec.setVisibility(View.INVISIBLE);

    }


    private void initialiser() {

        res = getResources();

        suivprec = true;
        // ex1 is shown, so possol starts one past it and the first forward press loads ex2.
        possol=2;
        exnum_i_nbsol = 6;


        // les boutons suivant/précédent sont liés aux ids inversés du layout
        suiv = (ImageView)findViewById(R.id.prec);

        prec = (ImageView)findViewById(R.id.suiv);
        prec.setVisibility(View.INVISIBLE);
        pageacceuil = (ImageView)findViewById(R.id.pageacceuil);

        wv = (WebView) findViewById(R.id.wb1);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setDisplayZoomControls(false);
        wv.getSettings().setBuiltInZoomControls(true);
        // A wide viewport and a 1 percent initial scale open the image fully zoomed out; pinch
        // zoom stays on while the zoom buttons are hidden.
        wv.setInitialScale(1);

        wv.loadUrl("file:///android_asset/2018_ar_ex1.png");



    }


}
