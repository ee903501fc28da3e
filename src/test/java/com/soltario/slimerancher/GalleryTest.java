/*
 * Exercises the picture screens: the gallery grid with its ad slot, opening a picture, the rate
 * button, and setting a picture as the wallpaper. The pictures come from Config.catConfig as the
 * fixture loaded it.
 */
package com.soltario.slimerancher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.content.Config;

import com.soltario.slimerancher.acts.ImageActivity;
import com.soltario.slimerancher.acts.ImageList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void setUp() throws Exception {
        Fixture.config();
    }

    @Test
    public void galleryShowsPicturesWithAdSlotsAndOpensAPicture() {
        ImageList gallery = Robolectric.buildActivity(ImageList.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.galleryRecyclerView);
        // Position 3 holds an item of view type 1, the same place where GuideTest finds the
        // article list's ad slot.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(1, grid.getAdapter().getItemViewType(3));

        // Row 1 comes before the slot, so it is picture 1 of catConfig, and its URL travels as the
        // picture extra.
        Fixture.row(grid, 1).performClick();
        Intent picture = Fixture.next();
        assertEquals(ImageActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(Config.catConfig.optString(1), picture.getStringExtra("picture"));

        gallery.findViewById(R.id.starRate).performClick();
        // The rate button opens the store page for the app's package.
        assertEquals("market://details?id=com.soltario.slimerancher", Fixture.next().getDataString());
    }

    @Test
    public void aTapTogglesTheWallpaperCardWhichSetsThePictureAsWallpaper() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("picture", Config.catConfig.optString(0));
        ImageActivity screen = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        View card = screen.findViewById(R.id.wallpaper);
        // Each tap on the photo toggles the wallpaper card between visible and gone.
        screen.findViewById(R.id.photo).performClick();
        assertEquals(View.VISIBLE, card.getVisibility());
        screen.findViewById(R.id.photo).performClick();
        assertEquals(View.GONE, card.getVisibility());

        // The card opens a dialog whose positive button sets the wallpaper. The test waits for the
        // success toast before it reads the system bitmap from the shadow.
        card.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixture.await(() -> "Wallpaper set!".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
