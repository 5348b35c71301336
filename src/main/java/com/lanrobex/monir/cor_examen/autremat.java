/*
 * Shows the 2018 page, fixes its orientation and, through pageacceuil.ouvrir, binds seven image
 * buttons that each open one 2018 exam screen.
 */
package com.lanrobex.monir.cor_examen;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Les examens de 2018: un bouton par matière, maths comprises.
 */
public class autremat extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.autremat);

        //set soreientation fixe
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        // These binds must follow setContentView, because ouvrir looks each button up in the
        // layout that is current.
        pageacceuil.ouvrir(this, R.id.ex2018, ex2018.class);
        pageacceuil.ouvrir(this, R.id.ar2018, ar2018.class);
        pageacceuil.ouvrir(this, R.id.ei2018, ei2018.class);
        pageacceuil.ouvrir(this, R.id.fr2018, fr2018.class);
        pageacceuil.ouvrir(this, R.id.hg2018, hg2018.class);
        pageacceuil.ouvrir(this, R.id.ph2018, ph2018.class);
        pageacceuil.ouvrir(this, R.id.svt2018, svt2018.class);
    }
}
