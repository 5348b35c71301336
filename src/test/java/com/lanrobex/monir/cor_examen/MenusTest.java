/*
 * Checks navigation between screens under Robolectric: the launcher entry, the MainActivity button
 * to the home page, each button of the home and 2018 pages, and each exam screen's pageacceuil
 * button. Rather than showing screens, it reads the intent a click started from the activity's
 * shadow.
 */
package com.lanrobex.monir.cor_examen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** Taps the view with id idBouton on a new activityClass and returns the class it starts. */
    static String tap(Class<? extends Activity> activityClass, int idBouton) {
        // A fresh activity per call means the queue holds only this click's intent; if the click
        // starts nothing, getNextStartedActivity gives null and the next call throws.
        Activity activity = Robolectric.setupActivity(activityClass);
        activity.findViewById(idBouton).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theLauncherStartsMainActivityWhoseOpenButtonOpensTheHomePage() {
        // The launcher query is limited to the app's package, so only its own main activity can
        // answer.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolution uses the manifest Robolectric loaded, so this checks which activity is
        // declared as the launcher.
        String launched = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), launched);

        // setup runs the create, start and resume steps with the launcher intent, as a real launch
        // would deliver it.
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The layout must inflate an AdView under the id adView.
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        main.findViewById(R.id.ouvre).performClick();
        assertEquals(pageacceuil.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachButtonOfTheHomePageOpensItsScreen() {
        // Each tap builds its own home page, so one button's result cannot leak into the next.
        assertEquals(ex2013.class.getName(), tap(pageacceuil.class, R.id.ex2013));
        assertEquals(ex2014.class.getName(), tap(pageacceuil.class, R.id.ex2014));
        assertEquals(ex2015.class.getName(), tap(pageacceuil.class, R.id.ex2015));
        assertEquals(ex2016.class.getName(), tap(pageacceuil.class, R.id.ex2016));
        assertEquals(ex2017.class.getName(), tap(pageacceuil.class, R.id.ex2017));
        assertEquals(autremat.class.getName(), tap(pageacceuil.class, R.id.autremat));
    }

    @Test
    public void eachButtonOfThe2018PageOpensItsSubject() {
        assertEquals(ex2018.class.getName(), tap(autremat.class, R.id.ex2018));
        assertEquals(ar2018.class.getName(), tap(autremat.class, R.id.ar2018));
        assertEquals(ei2018.class.getName(), tap(autremat.class, R.id.ei2018));
        assertEquals(fr2018.class.getName(), tap(autremat.class, R.id.fr2018));
        assertEquals(hg2018.class.getName(), tap(autremat.class, R.id.hg2018));
        assertEquals(ph2018.class.getName(), tap(autremat.class, R.id.ph2018));
        assertEquals(svt2018.class.getName(), tap(autremat.class, R.id.svt2018));
    }

    @Test
    public void theHomeButtonOfEachExamScreenOpensThePageItsCodeNames() {
        // The 2013 to 2017 screens return to the home page, while ex2018 and the 2018 subject
        // screens return to autremat.
        String accueil = pageacceuil.class.getName();
        String page2018 = autremat.class.getName();
        assertEquals(accueil, tap(ex2013.class, R.id.pageacceuil));
        assertEquals(accueil, tap(ex2014.class, R.id.pageacceuil));
        assertEquals(accueil, tap(ex2015.class, R.id.pageacceuil));
        assertEquals(accueil, tap(ex2016.class, R.id.pageacceuil));
        assertEquals(accueil, tap(ex2017.class, R.id.pageacceuil));
        assertEquals(page2018, tap(ex2018.class, R.id.pageacceuil));
        assertEquals(page2018, tap(ar2018.class, R.id.pageacceuil));
        assertEquals(page2018, tap(ei2018.class, R.id.pageacceuil));
        assertEquals(page2018, tap(fr2018.class, R.id.pageacceuil));
        assertEquals(page2018, tap(hg2018.class, R.id.pageacceuil));
        assertEquals(page2018, tap(ph2018.class, R.id.pageacceuil));
        assertEquals(page2018, tap(svt2018.class, R.id.pageacceuil));
    }
}
