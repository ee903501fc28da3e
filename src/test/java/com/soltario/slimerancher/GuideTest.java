/*
 * Walks the guide from the tree of choices through article lists and previews to articles. The
 * tree comes from Config.dogConfig, and the fixture's returned copy is used for comparison. It
 * also checks how the list adapters space ad slots under the frequency settings. Finally it checks
 * that ArticleList keeps its static section counters when an intent leaves them out. Clicks are
 * followed through Fixture.next, which takes each started intent in turn.
 */
package com.soltario.slimerancher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.content.Config;
import app.content.ui.ArticleListAdapter;
import app.content.ui.ImageListAdapter;

import com.soltario.slimerancher.acts.ArticleActivity;
import com.soltario.slimerancher.acts.ArticleList;
import com.soltario.slimerancher.acts.ArticlePrep;
import com.soltario.slimerancher.acts.ChoicesList;
import com.soltario.slimerancher.acts.ImageList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    JSONObject data;
    JSONArray articles;

    @Before
    public void setUp() throws Exception {
        data = Fixture.config();
        // The "First steps" entry is an array of articles. It is the first row of the tree and the
        // content of the article list tests.
        articles = Config.dogConfig.getJSONArray("First steps");
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void theGuideTreeOpensDeeperListsAndArticleLists() throws Exception {
        RecyclerView list = Robolectric.buildActivity(ChoicesList.class).setup().get().findViewById(R.id.recycler);
        assertEquals("First steps", ((TextView) Fixture.row(list, 0).findViewById(R.id.guide_item_text)).getText().toString());
        // The root has three rows, and the first reads First steps.
        assertEquals(3, list.getAdapter().getItemCount());

        Fixture.row(list, 1).performClick();
        Intent places = Fixture.next();
        // A row holding an object passes that object as text in the modules extra, and a
        // ChoicesList built from it shows two rows.
        assertEquals(data.getJSONObject("dog").getJSONObject("Places").toString(), places.getStringExtra("modules"));
        RecyclerView nested = Robolectric.buildActivity(ChoicesList.class, places).setup().get().findViewById(R.id.recycler);
        assertEquals(2, nested.getAdapter().getItemCount());

        Fixture.row(list, 0).performClick();
        // A row holding an array opens ArticleList with the array as its subjects. The asserted
        // extras are section 1 of the 3 root rows and 4 pages.
        Intent section = Fixture.next();
        assertEquals(ArticleList.class.getName(), section.getComponent().getClassName());
        assertEquals(articles.toString(), section.getStringExtra("subjects"));
        assertEquals(1, section.getIntExtra("activeSection", 0));
        assertEquals(3, section.getIntExtra("totalSections", 0));
        assertEquals(4, section.getIntExtra("totalPages", 0));

        // The third row starts no screen, even after the looper has run.
        Fixture.row(list, 2).performClick();
        Fixture.await(() -> true);
        assertNull(Fixture.next());
    }

    @Test
    public void articleListShowsRowsWithAdSlotsAndOpensPreviewGalleryAndStore() throws Exception {
        ArticleList screen = Robolectric.buildActivity(ArticleList.class, intent(ArticleList.class).putExtra("subjects", articles.toString())).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Five items, with a slot of view type 1 at position 3.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(3));
        ViewGroup slot = (ViewGroup) ((ViewGroup) Fixture.row(list, 3)).getChildAt(0);
        // The slot's holder gets one child once an ad fills it.
        Fixture.await(() -> slot.getChildCount() == 1);

        Fixture.row(list, 0).performClick();
        Intent preview = Fixture.next();
        assertEquals(articles.getJSONObject(0).toString(), preview.getStringExtra("subject"));
        // Row 0 opens the preview as page 1, so pages count from one.
        assertEquals(1, preview.getIntExtra("activePage", 0));

        // The art card opens the gallery and the rate button opens the store page.
        screen.findViewById(R.id.art_card).performClick();
        assertEquals(ImageList.class.getName(), Fixture.nextScreen());
        screen.findViewById(R.id.starRate).performClick();
        assertEquals("market://details?id=com.soltario.slimerancher", Fixture.next().getDataString());
    }

    @Test
    public void previewShowsTheTitleAndOpensTheArticleWithItsSections() throws Exception {
        String subject = articles.getJSONObject(0).toString();
        ArticlePrep preview = Robolectric.buildActivity(ArticlePrep.class, intent(ArticlePrep.class).putExtra("subject", subject)).setup().get();
        // The preview shows the article's title and opens ArticleActivity with the same subject
        // text.
        assertEquals("Your first day", ((TextView) preview.findViewById(R.id.crd_txt)).getText().toString());
        preview.findViewById(R.id.crd_vw).performClick();
        Intent read = Fixture.next();
        assertEquals(subject, read.getStringExtra("subject"));

        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, read).setup().get();
        assertEquals("Your first day", ((TextView) article.findViewById(R.id.subject_title)).getText().toString());
        ViewGroup sections = article.findViewById(R.id.subject_article);
        // There are two sections. The first has three children with the image at index 1,
        // following ArticleSectionView's order of heading, figure, paragraph and video. The second
        // has only a paragraph and a video web view.
        assertEquals(2, sections.getChildCount());
        ViewGroup full = (ViewGroup) sections.getChildAt(0), noHeadingNoFigure = (ViewGroup) sections.getChildAt(1);
        assertEquals(3, full.getChildCount());
        assertTrue(full.getChildAt(1) instanceof ImageView);
        assertEquals(2, noHeadingNoFigure.getChildCount());
        assertEquals("Keep a little money back for the second day.", ((TextView) noHeadingNoFigure.getChildAt(0)).getText().toString());
        assertTrue(noHeadingNoFigure.getChildAt(1) instanceof WebView);
    }

    @Test
    public void adSlotsFollowTheirFrequency() throws Exception {
        // With the default spacing, a slot follows every three articles. Seven items become nine,
        // with nulls at 3 and 7 (a, b, c, slot, d, e, f, slot, g).
        JSONArray seven = new JSONArray("[{},{},{},{},{},{},{}]");
        ArticleListAdapter everyThird = new ArticleListAdapter(seven);
        assertEquals(9, everyThird.getItemCount());
        assertTrue(everyThird.items.isNull(3) && everyThird.items.isNull(7));

        // collection 0 turns article slots off, so seven stay seven. portfolio 2 puts a picture
        // slot after every two, so five pictures give seven items with the first slot at 2.
        Config.birdConfig.getJSONObject("frequency").put("collection", 0).put("portfolio", 2);
        assertEquals(7, new ArticleListAdapter(seven).getItemCount());
        ImageListAdapter everySecond = new ImageListAdapter(new JSONArray("[\"a\",\"b\",\"c\",\"d\",\"e\"]"));
        assertEquals(7, everySecond.getItemCount());
        assertEquals(1, everySecond.getItemViewType(2));

        // With no frequency object, the article default of one slot after every three comes back.
        Config.birdConfig.remove("frequency");
        assertEquals(9, new ArticleListAdapter(seven).getItemCount());
    }

    @Test
    public void anArticleListWithoutSectionExtrasKeepsTheLastOnes() throws Exception {
        // The second launch sets only totalPages, so activeSection 2 and totalSections 3 stay from
        // the first. The counters are static and shared across launches.
        Robolectric.buildActivity(ArticleList.class, intent(ArticleList.class).putExtra("subjects", "[]").putExtra("activeSection", 2).putExtra("totalSections", 3).putExtra("totalPages", 4)).setup();
        Robolectric.buildActivity(ArticleList.class, intent(ArticleList.class).putExtra("subjects", "[]").putExtra("totalPages", 6)).setup();
        assertEquals(2, ArticleList.activeSection);
        assertEquals(3, ArticleList.totalSections);
        assertEquals(6, ArticleList.totalPages);
    }
}
