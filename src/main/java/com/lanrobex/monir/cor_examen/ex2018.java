/*
 * Shows the 2018 exam statements and their numbered solution pages as asset images in a WebView.
 * Tapping one of six thumbnails runs selectExercice, which loads that exercise's statement, sets
 * its page limit and highlights the thumbnail. The next and previous arrows call suivant and
 * precedent, which share possol and suivprec to step through the solution images and hide an arrow
 * at either end. The exercice button returns to the statement and resets the cursor, and the home
 * button starts autremat.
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

public class ex2018 extends AppCompatActivity
{
    // true after a forward move: possol is then one past the page shown, otherwise one before it
    boolean suivprec;
    /**
     * Solution cursor, read together with suivprec; set back to 1 whenever a statement is shown.
     */
    int possol;
    /**
     * Highlighted thumbnail for each exercise, indexed by exercise number minus one.
     */
    int[] Texchoix = {R.drawable.exb1,R.drawable.exb2,R.drawable.exb3,R.drawable.exb4,R.drawable.exb5,R.drawable.exb6};
    /**
     * Normal thumbnail for each exercise, in the same order as Texchoix.
     */
    int[] Texchoix1 = {R.drawable.exb11,R.drawable.exb22,R.drawable.exb33,R.drawable.exb44,R.drawable.exb55,R.drawable.exb66};
    int exnum_i;
    /**
     * Page limit: solutions sol1 through sol(exnum_i_nbsol - 1) can be reached; the value is set
     * per exercise in selectExercice.
     */
    int exnum_i_nbsol;
    ImageView[] choixex = new ImageView[6];
    ImageView suiv,prec,exercice,pageacceuil;
    WebView wv;
    TextView t1;
    Resources res;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex2018);
        // Screen orientation is chosen without the orientation sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        // Must run first: it binds every view the listeners below attach to, so the
        // setOnClickListener calls would otherwise hit null fields.
        initialiser();
        // Each thumbnail passes its zero-based index; selectExercice turns it into exercise number
        // index + 1.
        choixex[0].setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                selectExercice(0);
            }
        });choixex[1].setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                selectExercice(1);
            }
        });choixex[2].setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                selectExercice(2);
            }
        });
        choixex[3].setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                selectExercice(3);
            }
        });choixex[4].setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                selectExercice(4);
            }
        });
        choixex[5].setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                selectExercice(5);
            }
        });
        pageacceuil.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getBaseContext(), autremat.class);
                startActivityForResult(intent, 0);
            }
        });
        exercice.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Goes back to the current exercise's statement and restores the starting cursor
                // state, so the next forward tap shows sol1 again.
                String urlIm = "file:///android_asset/" + "2018_ex" + exnum_i + ".png";
                wv.loadUrl(urlIm);
                exercice.setVisibility(View.INVISIBLE);
                prec.setVisibility(View.INVISIBLE);
                suivprec = true;
                suiv.setVisibility(View.VISIBLE);
                possol=1;

            }
        });
        suiv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                suivant();
            }
        });
        prec.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                precedent();
            }
        });
    }
    /**
     * Forward step. After a backward move possol sits one before the shown page, so adding 2 puts
     * it one past. Trace with exnum_i_nbsol = 3 from the statement: possol 1 loads sol1 and
     * becomes 2; the next tap loads sol2, becomes 3, equals the limit and hides the forward arrow.
     */
    private void suivant()
    {
        if(prec.getVisibility()==View.INVISIBLE)
            prec.setVisibility(View.VISIBLE);
        if(suivprec==false)
        {
            possol+=2;
            suivprec=true;
        }
        if(possol<exnum_i_nbsol)
        {
            String urlIm = "file:///android_asset/"+ "2018_ex"+exnum_i+"_sol"+possol+".png";
            wv.loadUrl(urlIm);
            possol++;
            // Once any solution is shown, the way back to the statement is offered.
            exercice.setVisibility(View.VISIBLE);
        }
        if(possol==exnum_i_nbsol)
            suiv.setVisibility(View.INVISIBLE);
    }
    /**
     * Backward step, the mirror of suivant: after a forward move possol is two past the page to
     * load, so it drops by 2. Example: showing sol3 leaves possol 4; this loads sol2 and leaves 1,
     * the next tap loads sol1 and leaves 0, which hides the back arrow.
     */
    private void precedent()
    {
        if(suiv.getVisibility()==View.INVISIBLE)
            suiv.setVisibility(View.VISIBLE);
        if(suivprec==true)
        {
            possol -=2;
            suivprec=false;
        }
        // When sol1 is shown after a forward move, possol is 0 here, so nothing loads and only the
        // back arrow disappears.
        if(possol>0)
        {
            String urlIm = "file:///android_asset/"+ "2018_ex"+exnum_i+"_sol"+possol+".png";
            wv.loadUrl(urlIm);
            possol--;
        }
        if(possol==0)
            prec.setVisibility(View.INVISIBLE);
    }


    /**
     * Resets navigation for exercise si + 1: statement shown, back arrow and exercice button
     * hidden, forward arrow shown, cursor at 1.
     */
    private void selectExercice(int si)
    {
        prec.setVisibility(View.INVISIBLE);
        suivprec = true;
        exercice.setVisibility(View.INVISIBLE);
        if(suiv.getVisibility()==View.INVISIBLE)
            suiv.setVisibility(View.VISIBLE);

        si++;
        exnum_i=si;
        possol = 1;
        // Exercises 1 and 3 reach sol1 to sol5; every other index, including the default for
        // exercise 6, reaches sol1 and sol2.
        switch(si)
        {
            case 1:{exnum_i_nbsol=6;break;}
            case 2:{exnum_i_nbsol=3;break;}
            case 3:{exnum_i_nbsol=6;break;}
            case 4:{exnum_i_nbsol=3;break;}
            case 5:{exnum_i_nbsol=3;break;}
            default:{exnum_i_nbsol=3;break;}
        }
        String urlIm = "file:///android_asset/"+"2018_ex"+exnum_i+".png";
        wv.loadUrl(urlIm);

        // Every thumbnail is set back to its normal image before the chosen one is highlighted, so
        // only one is highlighted at a time.
        for (int i = 1; i < 7; i++)
        {
            Drawable dr = res.getDrawable(Texchoix1[i - 1]);
            choixex[i - 1].setBackgroundDrawable(dr);
        }
        Drawable dr = res.getDrawable(Texchoix[si-1]);
        choixex[si-1].setBackgroundDrawable(dr);
    }
    private void initialiser()
    {
        res = getResources();
        suivprec = true;
        possol=1;

        // Looks up views named ex1 to ex6 by resource name; slot i - 1 matches the index the click
        // handlers pass.
        for(int i=1;i<7;i++ )
        {
            String ex = "ex" + i;
            choixex [i-1] = (ImageView) findViewById(res.getIdentifier(ex, "id", getPackageName()));
        }
        suiv=(ImageView)findViewById(R.id.prec);
        // The forward arrow stays hidden until selectExercice shows it.
        suiv.setVisibility(View.INVISIBLE);
        prec=(ImageView)findViewById(R.id.suiv);
        prec.setVisibility(View.INVISIBLE);
        pageacceuil=(ImageView)findViewById(R.id.pageacceuil);
        exercice=(ImageView)findViewById(R.id.exercice);
        exercice.setVisibility(View.INVISIBLE);
        wv = (WebView)findViewById(R.id.wb1);
        // Wide viewport with an initial scale of 1 percent shows the image zoomed out; pinch zoom
        // works while the on-screen zoom buttons stay hidden.
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setDisplayZoomControls(false);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.setInitialScale(1);
        // Header image shown before any exercise is picked.
        String urlIm = "file:///android_asset/entete6.png";
        wv.loadUrl(urlIm);

    }

}
