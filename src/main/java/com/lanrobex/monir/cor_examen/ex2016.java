/*
 * Displays the six exercises of one exam and their solution pages as asset images inside one
 * WebView. initialiser binds the views and shows the header image, then each of the six tiles
 * calls selectExercice, which loads the statement 2016_exN.png and records the solution bound for
 * that exercise. suivant and precedent move a shared cursor, possol, through 2016_exN_solK.png,
 * using suivprec to remember the last direction; the exercise button brings back the statement and
 * resets the cursor. Rotation is disabled because these fields are not preserved if the activity
 * is recreated.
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

public class ex2016 extends AppCompatActivity {
    ImageView prec,suiv,exercice,pageacceuil;
    /**
     * Records whether the previous navigation step went forward; a change of direction makes the
     * next step correct possol by 2.
     */
    boolean suivprec;
    /**
     * possol points to the next solution to load going forward, or one below the displayed one
     * going back. exnum_i_nbsol equals the number of solution images plus one for the exercise in
     * exnum_i.
     */
    int possol,exnum_i,exnum_i_nbsol;
    Resources res;
    ImageView [] choixex=new ImageView[6];// table de 6 cases contenat les 6 imageviews
    int[] Texchoix = { R.drawable.exb1, R.drawable.exb2,
            R.drawable.exb3, R.drawable.exb4, R.drawable.exb5,  R.drawable.exb6};//tables des liens des choix
    int[] Texchoix1 = { R.drawable.exb11, R.drawable.exb22,
            R.drawable.exb33, R.drawable.exb44, R.drawable.exb55,  R.drawable.exb66};//tables des liens des choix
    TextView t1;
    WebView wv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex2016);
        // Fixed orientation avoids the recreation a device rotation would cause, which would reset
        // the navigation state.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        // initialiser must precede the listener setup below, since choixex and the arrows are null
        // until it has looked them up.
        initialiser()  ;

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
        pageacceuil.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(getBaseContext(), pageacceuil.class);
                startActivityForResult(i, 0);
            }
        });
        exercice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Returns to the statement of the selected exercise and puts the cursor back to 1
                // with the forward flag set, matching the state selectExercice leaves.
                String uri = "file:///android_asset/" + "2016_ex" + exnum_i + ".png";
                wv.loadUrl(uri);
                exercice.setVisibility(View.INVISIBLE);
                prec.setVisibility(View.INVISIBLE);
                suivprec=true;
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
    private void suivant()
    {
        if(prec.getVisibility()==View.INVISIBLE)prec.setVisibility(View.VISIBLE);
        // Turning forward after going back: possol is one below the visible page, so +2 targets
        // the following one. Example: on sol4 after a back step, possol is 3; it becomes 5 and
        // sol5 loads.
        if(!suivprec)
        {
            possol=possol+2;
            suivprec=true;
        }
        // The bound is exclusive. Exercise 1 has 7, so sol1 to sol6 can appear; exercise 4 has 2,
        // so only sol1 appears and the arrow hides at once.
        if(possol<exnum_i_nbsol)
        {
            String uri = "file:///android_asset/" + "2016_ex"+exnum_i+"_sol"+possol+".png";
            wv.loadUrl(uri);
            possol++;
            exercice.setVisibility(View.VISIBLE);
        }
        // At the bound the next arrow disappears; precedent shows it again.
        if(possol==exnum_i_nbsol){
            suiv.setVisibility(View.INVISIBLE);
        }
    }
    private void precedent()
    {
        if(suiv.getVisibility()==View.INVISIBLE)suiv.setVisibility(View.VISIBLE);
        // Turning back after going forward: possol is one above the visible page, so -2 targets
        // the one before. Example: exercise 1 at sol6 has possol 7; it becomes 5 and sol5 loads.
        if(suivprec)
        {
            possol=possol-2;
            suivprec=false;
        }
        if(possol>0)
        {
            String uri = "file:///android_asset/" + "2016_ex"+exnum_i+"_sol"+possol+".png";
            wv.loadUrl(uri);
            possol--;
        }
        // Reaching 0 means sol1 is displayed and nothing precedes it in this sequence, so the back
        // arrow is hidden.
        if(possol==0){
            prec.setVisibility(View.INVISIBLE);
        }
    }
    private void selectExercice(int j)
    {
        int i;
        prec.setVisibility(View.INVISIBLE);
        suivprec=true;
        exercice.setVisibility(View.INVISIBLE);
        if(suiv.getVisibility()==View.INVISIBLE)suiv.setVisibility(View.VISIBLE);
        i=j+1;
        exnum_i=i;
        // Each new selection starts from the statement with the cursor at sol1 and going forward.
        possol=1;
        // Bounds per exercise, with default used for exercise 6 since j is 0 to 5. Example:
        // exercise 3 gets 6, so sol1 to sol5 exist.
        switch(exnum_i) {
            case 1:
                exnum_i_nbsol = 7;
                break;
            case 2:
                exnum_i_nbsol = 3;
                break;
            case 3:
                exnum_i_nbsol = 6;
                break;
            case 4:
                exnum_i_nbsol = 2;
                break;
            case 5:
                exnum_i_nbsol = 3;
                break;
            default:
                exnum_i_nbsol = 3;
                break;
        }
        String uri = "file:///android_asset/" + "2016_ex"+i+".png";
        wv.loadUrl(uri);
        // Resets every tile to its Texchoix1 drawable before marking the chosen index with
        // Texchoix, so a previous selection's look never lingers.
        for(int k=1; k < 7; k++){
            Drawable myImage = getResources().getDrawable(Texchoix1[k-1]);
            choixex[k-1].setBackgroundDrawable(myImage);
        }
        Drawable myImage = getResources().getDrawable(Texchoix[j]);
        choixex[j].setBackgroundDrawable(myImage);

    }

    private void initialiser()
    {
        res = getResources();
        String ex;
        suivprec=true;
        possol=1;
        // Builds the names ex1 to ex6 and resolves them at run time; an id absent from the layout
        // resolves to 0 and yields no view.
        for(int i=1; i < 7; i++){
            ex = "ex"+i;
            choixex[i-1]=(ImageView) findViewById(res.getIdentifier(ex, "id", getPackageName()));
        }
        suiv=(ImageView) findViewById(R.id.prec);//les ids prec et suiv sont échangés dans le layout
        // Arrows and the exercise button are hidden until the first tile click sets exnum_i and
        // the bound.
        suiv.setVisibility(View.INVISIBLE);
        prec=(ImageView) findViewById(R.id.suiv);
        prec.setVisibility(View.INVISIBLE);
        pageacceuil=(ImageView) findViewById(R.id.pageacceuil);
        exercice=(ImageView) findViewById(R.id.exercice);
        exercice.setVisibility(View.INVISIBLE);
        wv = (WebView) findViewById(R.id.wb1);
        // Wide viewport, 1 percent initial scale and hidden zoom buttons make images open fully
        // zoomed out while pinch zoom still works.
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setDisplayZoomControls(false);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.setInitialScale(1);
        String uri = "file:///android_asset/" + "entete4.png";
        wv.loadUrl(uri);
    }


}
