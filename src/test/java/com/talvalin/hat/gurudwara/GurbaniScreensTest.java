/*
 * Covers meditation, the PDF viewer's cache copy, the gurbani and gurudwara lists, the gallery
 * pager, the worship and web screens, and the shared title bar. Media sources report 1000 ms and
 * prepare at once. State is read through Robolectric shadows, and the meditation player through
 * its private field by reflection. header() reads the title bar's text and is also imported by
 * CommunityScreensTest.
 */
package com.talvalin.hat.gurudwara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvalin.hat.gurudwara.gallary_activity.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GurbaniScreensTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void meditationLoopsTheChantWhileSelected() {
        ActivityController<MeditationActivity> controller = Robolectric.buildActivity(MeditationActivity.class).setup();
        MeditationActivity activity = controller.get();
        assertEquals("Meditation", header(activity));
        View play = activity.findViewById(R.id.playButton);

        play.performClick();
        // Read after the tap, because the activity creates a new player on each start.
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        assertTrue(play.isSelected());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(R.raw.waheguru_sound, shadowOf(player).getSourceResId());
        // The second tap must stop and release that same player, leaving it in END.
        play.performClick();
        assertFalse(play.isSelected());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        play.performClick();
        player = ReflectionHelpers.getField(activity, "mediaPlayer");
        // This time pausing the activity, not a tap, must end the player from the new start and
        // clear the selection.
        controller.pause();
        assertFalse(play.isSelected());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void pdfScreenCopiesTheChosenBaniIntoTheCache() throws Exception {
        // In each pair, the first value goes in as the extra and the second is the title expected
        // inside the copied file, so the two need not match in case.
        String[][] titles = {{"guru granth sahib", "Guru Granth Sahib"}, {"Kirtan Sohla", "Kirtan Sohla"}};
        for (String[] title : titles) {
            Intent intent = new Intent().putExtra(PdfWebViewActivity.GURBANI_NAME_SHARE_KEY, title[0]);
            Activity activity = Robolectric.buildActivity(PdfWebViewActivity.class, intent).setup().get();
            // ISO-8859-1 maps every byte to one char, so binary PDF content reads without decoding
            // errors. Both titles are expected under the same cache name, m1.pdf.
            String copy = new String(Files.readAllBytes(new File(activity.getCacheDir(), "m1.pdf").toPath()), "ISO-8859-1");
            assertTrue(copy.startsWith("%PDF"));
            assertTrue(copy.contains("(" + title[1] + ")"));
        }
    }

    @Test
    public void gurbaniListOpensTheChosenBani() {
        PdfActivity activity = Robolectric.buildActivity(PdfActivity.class).setup().get();
        assertEquals("Gurbani", header(activity));
        ListView list = activity.findViewById(R.id.list_pdf);
        String[] expected = {"Japji Sahib", "Jaap Sahib", "Rehrass Sahib", "Kirtan Sohla", "Anand Sahib", "Sukhmani Sahib", "Ardas"};
        assertEquals(expected.length, list.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], list.getAdapter().getItem(i));
        }

        // Position 5 is Sukhmani Sahib in the expected list, and the started intent must carry
        // exactly that title.
        shadowOf(list).performItemClick(5);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Sukhmani Sahib", started.getStringExtra(PdfWebViewActivity.GURBANI_NAME_SHARE_KEY));
    }

    @Test
    public void gurudwaraListShowsPictureNameAndPlace() {
        GurudwaraListActivity activity = Robolectric.buildActivity(GurudwaraListActivity.class).setup().get();
        assertEquals("Gurudwaras", header(activity));
        ListView list = activity.findViewById(R.id.list);
        assertEquals(5, list.getAdapter().getCount());
        // Row 2 must pair the third picture with the third name and place.
        View row = list.getAdapter().getView(2, null, list);
        ImageView picture = row.findViewById(R.id.img);
        assertEquals(R.drawable.harmandir_saab, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals("Harmandir Sahib", ((TextView) row.findViewById(R.id.header)).getText().toString());
        assertEquals("Amritsar", ((TextView) row.findViewById(R.id.body)).getText().toString());
    }

    @Test
    public void galleryPagesThroughElevenPictures() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPagger);
        int[] pictures = {R.drawable.bb1, R.drawable.bb2, R.drawable.bb3, R.drawable.bb4, R.drawable.bb5, R.drawable.bb6,
                R.drawable.bb8, R.drawable.bb9, R.drawable.bb10, R.drawable.bb11, R.drawable.bb12};
        assertEquals(pictures.length, pager.getAdapter().getCount());
        for (int i = 0; i < pictures.length; i++) {
            // Jumping without smooth scroll, then idling, leaves the current page at the pager's
            // scroll offset, which is how shownPicture finds it.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pictures[i], shadowOf(shownPicture(pager).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void worshipShowsTheWholeHistoryAndOpensTheMap() {
        WorshipActivity activity = Robolectric.buildActivity(WorshipActivity.class).setup().get();
        assertEquals("Worship", header(activity));
        View text = activity.findViewById(R.id.worshipTextView);
        View scroller = (View) text.getParent();
        // With NATIVE graphics the text is measured for real, so its height can exceed the
        // scroller's and the scroller must be able to scroll down.
        assertTrue(text.getHeight() > scroller.getHeight());
        assertTrue(scroller.canScrollVertically(1));

        View icon = activity.findViewById(R.id.navigationIcon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The map URL extra is compared as one literal string, spaces included.
        assertEquals("https://www.google.co.in/maps/place/Baba Banda Singh Bahadur , Delhi", started.getStringExtra("url"));
    }

    @Test
    public void webPageLoadsTheUrlAndKeepsItsLinks() {
        Intent intent = new Intent().putExtra("url", "http://temple.example/");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://temple.example/", shadowOf(webView).getLastLoadedUrl());
        // A false from shouldOverrideUrlLoading means the WebView loads the link itself.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://temple.example/about"));
    }

    @Test
    public void titleBarHidesTheIconAndGoesBack() {
        PdfActivity activity = Robolectric.buildActivity(PdfActivity.class).setup().get();
        // On this screen the title bar's navigation icon is GONE, unlike on Worship, and the back
        // text must finish the activity.
        assertEquals(View.GONE, activity.findViewById(R.id.navigationIcon).getVisibility());
        activity.findViewById(R.id.back_txt).performClick();
        assertTrue(activity.isFinishing());
    }

    private static ImageView shownPicture(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit side by side, and the one whose left edge equals the scroll offset is the
            // one on screen.
            if (page.getLeft() == pager.getScrollX()) {
                return (ImageView) page;
            }
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Package-private so that the community tests read titles the same way.
     */
    static String header(Activity activity) {
        return ((TextView) activity.findViewById(R.id.header_txt)).getText().toString();
    }
}
