/*
 * Pages through the 2018 French exam images 2018_fr_ex1 to 2018_fr_ex6 in a WebView. initialiser
 * shows page 1 and sets the shared cursor state; the next and previous arrows call suivant and
 * precedent, which move possol and suivprec together and hide an arrow at either end. The home
 * button starts autremat.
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

public class fr2018 extends AppCompatActivity
{
    // true after a forward move: possol is then one past the page shown, otherwise one before it
    boolean suivprec;
    int possol;
    int exnum_i;
    int exnum_i_nbsol;
    ImageView suiv,prec,pageacceuil,exercice;
    WebView wv;
    TextView t1;
    Resources res;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fr2018);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        initialiser();
        pageacceuil.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getBaseContext(), autremat.class);
                startActivityForResult(intent, 0);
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
     * Forward step. From the start, possol 2 loads page 2 and becomes 3; after page 6 possol
     * reaches 7, the limit, which hides the forward arrow. After a backward move the +2 first
     * moves possol from one before the shown page to one past it.
     */
    private void suivant()
    {
        if(prec.getVisibility()==View.INVISIBLE) prec.setVisibility(View.VISIBLE);
        if(suivprec==false)
        {
            possol+=2;
            suivprec=true;
        }
        if(possol<exnum_i_nbsol)
        {
            String urlIm = "file:///android_asset/"+ "2018_fr_ex"+possol+".png";
            wv.loadUrl(urlIm); possol++;
        }
        if(possol==exnum_i_nbsol) suiv.setVisibility(View.INVISIBLE);
    }

    /**
     * Backward step: after a forward move possol is two past the target, so from page 6 (possol 7)
     * it loads page 5 and leaves 4. Loading page 1 leaves 0 and hides the back arrow.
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
        if(possol>0)
        {
            String urlIm = "file:///android_asset/"+ "2018_fr_ex"+possol+".png";
            wv.loadUrl(urlIm);
            possol--;
        }
        if(possol==0) prec.setVisibility(View.INVISIBLE);
    }

    private void initialiser()
    {
        res = getResources();
        suivprec = true;
        // Page 1 is loaded below, so the cursor starts one past it, which matches suivprec being
        // true.
        possol=2;
        // Pages 1 to exnum_i_nbsol - 1, that is 1 to 6, can be reached.
        exnum_i_nbsol=7;
        suiv=(ImageView)findViewById(R.id.prec);
        prec=(ImageView)findViewById(R.id.suiv);
        // The back arrow starts hidden because the first page is shown.
        prec.setVisibility(View.INVISIBLE);
        pageacceuil=(ImageView)findViewById(R.id.pageacceuil);
        wv = (WebView)findViewById(R.id.wb1);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setDisplayZoomControls(false);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.setInitialScale(1);
        String urlIm = "file:///android_asset/2018_fr_ex1.png";
        wv.loadUrl(urlIm);
    }

}
