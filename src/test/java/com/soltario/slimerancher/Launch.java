package com.soltario.slimerancher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here (mvn -q test -Dtest=Launch): the configuration server on a free port, then
 * the launcher, Load, in Robolectric, its host, through to the screen it opens; prints that
 * screen and its texts. Only the host's part: the app does the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        System.out.println("configuration server: " + Fixture.server());
        Robolectric.buildActivity(Load.class).setup();
        Intent next = Fixture.await(Fixture::next);
        // The screen class is looked up by name from the started intent and built with that
        // intent, so it gets the same extras.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    static void print(View view) {
        // Only shown text views are printed; buttons print their labels, since they are text views
        // too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The instanceof check in the loop condition skips leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
