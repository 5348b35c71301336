/*
 * Shows the home page, fixes its orientation and binds six image buttons to the maths screens for
 * 2013 to 2017 and to the 2018 page. The static ouvrir does the binding for this page and for
 * autremat, so both must call it after setContentView.
 */
package com.lanrobex.monir.cor_examen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

/**
 * La page d'accueil: un bouton par examen de maths, 2013 à 2017, et un pour les matières de 2018.
 */
public class pageacceuil extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pageacceuil);

        //set soreientation fixe
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        ouvrir(this, R.id.ex2013, ex2013.class);
        ouvrir(this, R.id.ex2014, ex2014.class);
        ouvrir(this, R.id.ex2015, ex2015.class);
        ouvrir(this, R.id.ex2016, ex2016.class);
        ouvrir(this, R.id.ex2017, ex2017.class);
        ouvrir(this, R.id.autremat, autremat.class);
    }

    /**
     * Sur la page activite, le bouton d'id idBouton ouvre la page page.
     */
    static void ouvrir(final AppCompatActivity activite, int idBouton, final Class<?> page) {
        // The id must exist in the activity's current layout and name an ImageView; a missing id
        // leaves bouton null and setOnClickListener throws.
        ImageView bouton = (ImageView) activite.findViewById(idBouton);
        bouton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a fresh explicit intent for page from the base context; the
                // request code is always 0.
                Intent intent = new Intent(activite.getBaseContext(), page);
                activite.startActivityForResult(intent, 0);
            }
        });
    }
}
