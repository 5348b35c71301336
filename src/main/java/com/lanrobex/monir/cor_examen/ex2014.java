/*
 * Offers six exercises through the choixex buttons; choosing one loads its statement from the
 * assets into a WebView, after which forward and back walk through that exercise's solution
 * images. selectExercice sets exnum_i, the exclusive solution bound exnum_i_nbsol and possol back
 * to 1, which suivant and precedent then advance or rewind; the exercice button reloads the
 * statement. entete2 shows before any choice, and the chosen button gets its own background while
 * the rest are reset.
 */
package com.lanrobex.monir.cor_examen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class ex2014 extends AppCompatActivity {


    ImageView suiv, prec,exercice;
    ImageView pageacceuil;
    /**
     * Built in initialiser from ids ex1 to ex6; slot i matches Texchoix[i] and Texchoix1[i].
     */
    ImageView[] choixex = new ImageView[6];
    int[] Texchoix = { R.drawable.exb1,
            R.drawable.exb2,R.drawable.exb3,R.drawable.exb4,
            R.drawable.exb5,R.drawable.exb6};
    /**
     * Reset backgrounds, applied to every choice button before the chosen one is marked with its
     * Texchoix entry.
     */
    int[] Texchoix1 = { R.drawable.exb11,
            R.drawable.exb22,R.drawable.exb33,R.drawable.exb44,
            R.drawable.exb55,R.drawable.exb66};

    boolean  suivprec;

    WebView wv;
    Resources res;
    TextView t1;
    /**
     * exnum_i runs 1 to 6 once an exercise is picked; possol is the next solution index to load in
     * the current direction, kept below exnum_i_nbsol.
     */
    int exnum_i, possol, exnum_i_nbsol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex2014);


        //set soreientation fixe
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        initialiser();

        choixex[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectExercice(0);
            }
        });
        choixex[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectExercice(1);
            }
        });
        choixex[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectExercice(2);
            }
        });
        choixex[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectExercice(3);
            }
        });
        choixex[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectExercice(4);
            }
        });
        choixex[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectExercice(5);
            }
        });

        //click pageacceuil
        pageacceuil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // .class only applies to types, so this is the pageacceuil activity class and not
                // the ImageView field sharing its name.
                Intent intent = new Intent(getBaseContext(), pageacceuil.class);
                startActivityForResult(intent, 0);

            }
        });

        exercice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the statement again and puts stepping back at its start: possol 1, forward
                // direction, back hidden.
                String uri = "file:///android_asset/2014_ex" + exnum_i + ".png";
                wv.loadUrl(uri);
                exercice.setVisibility(View.INVISIBLE);
                prec.setVisibility(View.INVISIBLE);
                suivprec= true;
                suiv.setVisibility(View.VISIBLE);
                possol=1;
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
        String uri ;

        if (prec.getVisibility() == View.INVISIBLE)
            prec.setVisibility(View.VISIBLE);

        if (suivprec == false) {
            // Turning forward after a back move: back to sol2 left possol at 1, plus 2 gives 3, so
            // sol3 loads.
            possol = possol + 2;
            suivprec = true;
        }

        if (possol < exnum_i_nbsol) {

            // E.g. exercise 3 at possol 4 loads 2014_ex3_sol4.png, the last one since its bound is
            // 5.
            uri = "file:///android_asset/2014_ex" + exnum_i + "_sol" + possol + ".png";
            wv.loadUrl(uri);
            possol++;
            exercice.setVisibility(View.VISIBLE);
        }

        // Forward hides once possol reaches the bound, e.g. after sol3 of exercise 1 possol is 4.
        if (possol == exnum_i_nbsol)
            suiv.setVisibility(View.INVISIBLE);


    }

    /**
     * chercher les solution précédent
     */

    private void precedent() {
        String uri ;

        if (suiv.getVisibility() == View.INVISIBLE)
            suiv.setVisibility(View.VISIBLE);

        if (suivprec == true) {
            // Turning back after forward moves: sol3 shown leaves possol 4, minus 2 gives 2, so
            // sol2 loads.
            possol = possol - 2;
            suivprec = false;
        }

        if (possol > 0) {

            uri = "file:///android_asset/2014_ex" + exnum_i + "_sol" + possol + ".png";
            wv.loadUrl(uri);
            possol--;
        }

        // Back stops at sol1; the statement is only reloaded by the exercice button.
        if (possol == 0)
            prec.setVisibility(View.INVISIBLE);

    }

    private void selectExercice(int i) {

        String uri;
        prec.setVisibility(View.INVISIBLE);
        suivprec = true;
        exercice.setVisibility(View.INVISIBLE);

        //l'exercice suivant
        if(suiv.getVisibility() == View.INVISIBLE)
            suiv.setVisibility(View.VISIBLE);

        exnum_i = i+1;
        possol = 1;
        // Bounds are exclusive: exercise 1 with 4 has sol1 to sol3, exercise 3 with 5 has sol1 to
        // sol4, the others sol1 and sol2; default handles exercise 6.
        switch (exnum_i){
            case 1: //ex1
                exnum_i_nbsol = 4;
                break;
            case 2://ex2
                exnum_i_nbsol = 3;
                break;
            case 3: //ex3
                exnum_i_nbsol = 5;
                break;
            case 4: //ex4
                exnum_i_nbsol = 3;
                break;
            case 5: //ex5
                exnum_i_nbsol = 3;
                break;
            default: //ex6
                exnum_i_nbsol = 3;
                break;
        }

        uri = "file:///android_asset/2014_ex"+exnum_i+".png";
        wv.loadUrl( uri);

        //le bale bloue
        for(int i1= 1; i1<7; i1++) {        //retourner les balls au bleu

            Resources res = getResources();
            Drawable d = res.getDrawable(Texchoix1[i1 - 1]);
            choixex[i1 - 1].setBackgroundDrawable(d);
        }

        // Set after the reset loop so only the chosen button ends with its Texchoix background.
        Resources res = getResources();
        Drawable d = res.getDrawable( Texchoix[i]);
        choixex[i].setBackgroundDrawable(d);

    }


    private void initialiser() {

        res = getResources();

        suivprec = true;
        possol=1;
        String ex;

        // Ids are looked up by the names ex1 to ex6, so the layout must define all six or a slot
        // stays null and onCreate fails adding its listener.
        for( int i = 1; i < 7; i++ ) {
            ex = "ex" + i;
            choixex[i-1]= (ImageView) findViewById(res.getIdentifier(ex, "id", getPackageName()));
        }

        // les boutons suivant/précédent sont liés aux ids inversés du layout
        suiv = (ImageView)findViewById(R.id.prec);
        // Hidden because exnum_i_nbsol is 0 until selectExercice runs.
        suiv.setVisibility(View.INVISIBLE);

        prec = (ImageView)findViewById(R.id.suiv);
        prec.setVisibility(View.INVISIBLE);
        pageacceuil = (ImageView)findViewById(R.id.pageacceuil);
        exercice  = (ImageView)findViewById(R.id.exercice);
        exercice.setVisibility(View.INVISIBLE);

        wv = (WebView) findViewById(R.id.wb1);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setDisplayZoomControls(false);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.setInitialScale(1);
        wv.loadUrl("file:///android_asset/entete2.png");

    }


}
