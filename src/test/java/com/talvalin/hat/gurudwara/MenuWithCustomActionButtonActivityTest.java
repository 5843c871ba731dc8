/*
 * Robolectric tests for the menu activity. Before each test the activity is built and resumed, and
 * the main looper's clock is advanced by hand, so every timing the tests expect (slider steps,
 * ring animation, end of a track) is counted from the setUp idle. Helpers read the sub-buttons and
 * the private player, check button icons and tab colours, and click buttons while taking the
 * intents each click starts. The checks cover the image slider, the two tabs, the menu ring's
 * screens and the play button.
 */
package com.talvalin.hat.gurudwara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.talvalin.hat.gurudwara.gallary_activity.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuWithCustomActionButtonActivityTest {

    private ActivityController<MenuWithCustomActionButtonActivity> controller;
    private MenuWithCustomActionButtonActivity activity;

    @Before
    public void setUp() {
        // Every media source reports a duration of 1000 ms and a preparation delay of 0, so a
        // track ends after 1000 ms of looper time; the play test relies on this.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() drives the activity through create, start, resume and visible before the test
        // begins.
        controller = Robolectric.buildActivity(MenuWithCustomActionButtonActivity.class).setup();
        activity = controller.get();
        // Advances the clock 200 ms, so the test bodies start from the same point on the looper
        // clock.
        idle(200);
    }

    @Test
    public void startShowsTheGurbaniTabTheSliderAndTheMenuRing() {
        assertTabColors(R.id.gurbani, R.id.community);
        TextView scroller = activity.findViewById(R.id.scrollerText);
        assertTrue(scroller.isSelected());
        assertEquals(1, scroller.getMaxLines());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);

        View slider = activity.findViewById(R.id.imageViewSlider);
        int[] pictures = {R.drawable.gu1, R.drawable.gu2, R.drawable.qilla, R.drawable.r, R.drawable.gurdas, R.drawable.shaheed};
        // Seven steps over six pictures check the wrap-around: after i=5 the slider shows shaheed,
        // and i=6 expects pictures[0], gu1, again.
        for (int i = 0; i < 7; i++) {
            idle(5000);
            assertEquals(pictures[i % 6], shadowOf(slider.getBackground()).getCreatedFromResId());
        }
        // While paused the slider must not advance, so after another 5000 ms it still shows gu1.
        controller.pause();
        idle(5000);
        assertEquals(pictures[0], shadowOf(slider.getBackground()).getCreatedFromResId());
        controller.resume();
        // After resuming, 10000 ms is expected to move the slider exactly one step, to gu2.
        idle(10000);
        assertEquals(pictures[1], shadowOf(slider.getBackground()).getCreatedFromResId());

        assertIcons(R.drawable.menu1, R.drawable.menu2, R.drawable.menu3, R.drawable.menu4, R.drawable.menu5, R.drawable.menu6);
        ViewGroup content = activity.findViewById(android.R.id.content);
        int closed = content.getChildCount();
        // Opening the ring adds the six sub-buttons straight to the content view, and closing it
        // takes them away again; each idle(1000) lets the ring animation finish first.
        activity.centerActionButton.performClick();
        idle(1000);
        assertEquals(closed + 6, content.getChildCount());
        for (ImageView button : subButtons()) {
            assertSame(content, button.getParent());
        }
        activity.centerActionButton.performClick();
        idle(1000);
        assertEquals(closed, content.getChildCount());
    }

    @Test
    public void gurbaniButtonsOpenTheGurbaniScreens() {
        assertButtonsOpen(MeditationActivity.class, PdfWebViewActivity.class, GurudwaraListActivity.class,
                GalleryActivity.class, WorshipActivity.class, PdfActivity.class);
    }

    @Test
    public void communityTabSwitchesIconsAndScreensUntilGurbaniIsTapped() {
        activity.centerActionButton.performClick();
        idle(1000);
        activity.findViewById(R.id.community).performClick();
        idle(0);
        assertTabColors(R.id.community, R.id.gurbani);
        assertIcons(R.drawable.menu01, R.drawable.menu02, R.drawable.menu03, R.drawable.menu04, R.drawable.radio_icon, R.drawable.menu06);
        Intent[] started = assertButtonsOpen(LoginActivity.class, Management.class, WebViewActivity.class,
                WebViewActivity.class, ActivityRadioStream.class, ContactActivity.class);
        // The third and fourth community buttons open the same screen and differ only by their
        // "url" extra.
        assertEquals("http://temple.example/", started[2].getStringExtra("url"));
        assertEquals("https://www.facebook.com/ExampleTemplePage/?ref=hl", started[3].getStringExtra("url"));

        activity.findViewById(R.id.gurbani).performClick();
        idle(0);
        assertTabColors(R.id.gurbani, R.id.community);
        assertIcons(R.drawable.menu1, R.drawable.menu2, R.drawable.menu3, R.drawable.menu4, R.drawable.menu5, R.drawable.menu6);
        // Switching back to the gurbani tab must restore the screens as well as the icons, so the
        // first button opens the meditation screen again.
        activity.subActionButton1.performClick();
        assertEquals(MeditationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playButtonPlaysStopsAndFollowsTheTrack() {
        View play = activity.findViewById(R.id.playButton);
        play.performClick();
        // The first click creates the player on waheguru_main and starts it.
        MediaPlayer first = player();
        assertTrue(play.isSelected());
        assertTrue(first.isPlaying());
        assertEquals(R.raw.waheguru_main, shadowOf(first).getSourceResId());

        play.performClick();
        assertFalse(play.isSelected());
        assertFalse(first.isPlaying());

        // Playing again after a stop creates a new player, not a restart of the first one.
        play.performClick();
        assertTrue(play.isSelected());
        assertNotSame(first, player());
        assertTrue(player().isPlaying());
        // After 1000 ms, the duration set in setUp, the track completes and the button is
        // deselected.
        idle(1000);
        assertFalse(play.isSelected());

        play.performClick();
        assertTrue(player().isPlaying());
        // Pausing the activity must stop playback and clear the button's selection.
        controller.pause();
        assertFalse(play.isSelected());
        assertFalse(player().isPlaying());
    }

    private void idle(long millis) {
        // Runs every main-looper task that falls due within the given span and moves the looper
        // clock forward by it.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private MediaPlayer player() {
        // Reads the activity's private mediaPlayer field by reflection, so renaming that field
        // breaks these tests.
        return ReflectionHelpers.getField(activity, "mediaPlayer");
    }

    private ImageView[] subButtons() {
        return new ImageView[]{activity.subActionButton1, activity.subActionButton2, activity.subActionButton3,
                activity.subActionButton4, activity.subActionButton5, activity.subActionButton6};
    }

    /**
     * Compares each background by the resource id it was created from, in button order; only as
     * many buttons as icons given are checked.
     */
    private void assertIcons(int... icons) {
        ImageView[] buttons = subButtons();
        for (int i = 0; i < icons.length; i++) {
            assertEquals(icons[i], shadowOf(buttons[i].getBackground()).getCreatedFromResId());
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each check sees only the intent
     * from the click just made; the intents are returned for checks on their extras.
     */
    private Intent[] assertButtonsOpen(Class<?>... screens) {
        ImageView[] buttons = subButtons();
        Intent[] started = new Intent[screens.length];
        for (int i = 0; i < screens.length; i++) {
            buttons[i].performClick();
            started[i] = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started[i].getComponent().getClassName());
        }
        return started;
    }

    /**
     * A selected tab has a segment_white_color background with app_bck text, and an unselected one
     * has an app_bck background with white text; a background that is not a ColorDrawable fails
     * with ClassCastException.
     */
    private void assertTabColors(int selectedId, int unselectedId) {
        TextView selected = activity.findViewById(selectedId);
        TextView unselected = activity.findViewById(unselectedId);
        assertEquals(color(R.color.segment_white_color), ((ColorDrawable) selected.getBackground()).getColor());
        assertEquals(color(R.color.app_bck), selected.getCurrentTextColor());
        assertEquals(color(R.color.app_bck), ((ColorDrawable) unselected.getBackground()).getColor());
        assertEquals(color(R.color.white), unselected.getCurrentTextColor());
    }

    private int color(int id) {
        return activity.getResources().getColor(id);
    }
}
