/*
 * Drives each exam screen under Robolectric by clicking its buttons, then checks which asset image
 * the WebView wb1 last loaded and which buttons are visible. walk covers the maths screens: a
 * heading, then six exercises, each with its solutions. leaf covers the 2018 subject screens,
 * whose pages turn one at a time.
 */
package com.lanrobex.monir.cor_examen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamensTest {

    static final String ASSET = "file:///android_asset/";

    /** The name of the page that the screen's WebView loaded last, which must be in the assets. */
    static String page(Activity screen) {
        String url = shadowOf((WebView) screen.findViewById(R.id.wb1)).getLastLoadedUrl();
        // A null URL, or one shorter than the prefix, throws here before the assertion can report
        // it.
        String name = url.substring(ASSET.length());
        // The file is looked up under src/main/assets, relative to the working directory.
        assertTrue(url, url.startsWith(ASSET) && new File("src/main/assets", name).isFile());
        return name;
    }

    static View view(Activity screen, String id) {
        // Resolves the id from its name at run time, so loops can build names such as ex3.
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    static void assertBackground(Activity screen, String drawable, View button) {
        int expected = screen.getResources().getIdentifier(drawable, "drawable", screen.getPackageName());
        // Passes when the button's background was inflated from the named drawable; the drawable
        // name serves as the failure message.
        assertEquals(drawable, expected, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    /** Chooses each exercise in turn, then steps forward through all its solutions. */
    static void walk(Class<? extends Activity> screenClass, int year, int heading, int... solutions) {
        Activity screen = Robolectric.setupActivity(screenClass);
        // A maths screen opens on its heading image, not on an exercise.
        assertEquals("entete" + heading + ".png", page(screen));
        View forward = screen.findViewById(R.id.prec);
        for (int n = 1; n <= 6; n++) {
            view(screen, "ex" + n).performClick();
            assertEquals(year + "_ex" + n + ".png", page(screen));
            for (int k = 1; k <= 6; k++)
                assertBackground(screen, k == n ? "exb" + k : "exb" + k + k, view(screen, "ex" + k));
            // solutions needs six entries; for ex2013 with n = 2 that is 4 clicks, showing
            // 2013_ex2_sol1.png to 2013_ex2_sol4.png.
            for (int k = 1; k <= solutions[n - 1]; k++) {
                assertEquals(View.VISIBLE, forward.getVisibility());
                forward.performClick();
                assertEquals(year + "_ex" + n + "_sol" + k + ".png", page(screen));
            }
            assertEquals(View.INVISIBLE, forward.getVisibility());
        }
    }

    @Test
    public void eachMathsScreenShowsEachStatementThenItsSolutionsUpToTheLast() {
        // Arguments: screen, year, heading number, then solution counts for exercises 1 to 6.
        walk(ex2013.class, 2013, 1, 2, 4, 3, 2, 2, 2);
        walk(ex2014.class, 2014, 2, 3, 2, 4, 2, 2, 2);
        walk(ex2015.class, 2015, 3, 2, 2, 3, 2, 3, 2);
        walk(ex2016.class, 2016, 4, 6, 2, 5, 1, 2, 2);
        walk(ex2017.class, 2017, 5, 2, 4, 4, 2, 2, 3);
        walk(ex2018.class, 2018, 6, 5, 2, 5, 2, 2, 2);
    }

    @Test
    public void goingBackStopsAtTheFirstSolutionAndTheStatementButtonStartsOver() {
        Activity screen = Robolectric.setupActivity(ex2016.class);
        // prec moves forward, suiv moves back, and exercice returns to the statement.
        View forward = screen.findViewById(R.id.prec);
        View back = screen.findViewById(R.id.suiv);
        View statement = screen.findViewById(R.id.exercice);
        view(screen, "ex1").performClick();
        assertEquals(View.INVISIBLE, back.getVisibility());
        assertEquals(View.INVISIBLE, statement.getVisibility());

        forward.performClick();
        forward.performClick();
        forward.performClick();
        assertEquals("2016_ex1_sol3.png", page(screen));
        assertEquals(View.VISIBLE, statement.getVisibility());
        back.performClick();
        assertEquals("2016_ex1_sol2.png", page(screen));
        back.performClick();
        assertEquals("2016_ex1_sol1.png", page(screen));
        // Back hides on the first solution, and forward still goes on from there.
        assertEquals(View.INVISIBLE, back.getVisibility());
        forward.performClick();
        assertEquals("2016_ex1_sol2.png", page(screen));

        // Returning to the statement hides both buttons and resets the position, so forward shows
        // sol1 again, not sol3.
        statement.performClick();
        assertEquals("2016_ex1.png", page(screen));
        assertEquals(View.INVISIBLE, statement.getVisibility());
        assertEquals(View.INVISIBLE, back.getVisibility());
        forward.performClick();
        assertEquals("2016_ex1_sol1.png", page(screen));
    }

    /** From the opening page 1, forward to the last page, back to page 1, then forward once. */
    static void leaf(Class<? extends Activity> screenClass, String subject, int pages) {
        Activity screen = Robolectric.setupActivity(screenClass);
        View forward = screen.findViewById(R.id.prec);
        View back = screen.findViewById(R.id.suiv);
        // Subject screens skip the heading and open on their first page.
        assertEquals("2018_" + subject + "_ex1.png", page(screen));
        // With hg and 10 pages this is 9 forward clicks up to ex10, then 9 back clicks down to
        // ex1.
        for (int k = 2; k <= pages; k++) {
            assertEquals(View.VISIBLE, forward.getVisibility());
            forward.performClick();
            assertEquals("2018_" + subject + "_ex" + k + ".png", page(screen));
        }
        assertEquals(View.INVISIBLE, forward.getVisibility());
        for (int k = pages - 1; k >= 1; k--) {
            assertEquals(View.VISIBLE, back.getVisibility());
            back.performClick();
            assertEquals("2018_" + subject + "_ex" + k + ".png", page(screen));
        }
        assertEquals(View.INVISIBLE, back.getVisibility());
        // One more forward shows ex2, which proves that back left the position at page 1.
        forward.performClick();
        assertEquals("2018_" + subject + "_ex2.png", page(screen));
    }

    @Test
    public void each2018SubjectScreenTurnsItsPagesOneByOne() {
        // Each page count must be at least 2, since the last step expects ex2.
        leaf(ar2018.class, "ar", 5);
        leaf(ei2018.class, "ei", 6);
        leaf(fr2018.class, "fr", 6);
        leaf(hg2018.class, "hg", 10);
        leaf(ph2018.class, "ph", 8);
        leaf(svt2018.class, "svt", 7);
    }
}
