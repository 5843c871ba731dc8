/*
 * Covers the login, management, radio and contact screens under Robolectric. The radio test wires
 * a real RadioService into the activity by registering its binder for bindService. It then
 * advances the main looper, so the media player's simulated preparation delay decides when the
 * prepared broadcast arrives. Audio focus is tested by calling the listener the service last
 * registered with AudioManager. Contact links are checked by tapping each URLSpan and reading the
 * intent it started.
 */
package com.talvalin.hat.gurudwara;

import static com.talvalin.hat.gurudwara.GurbaniScreensTest.header;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvalin.hat.gurudwara.radio_service.RadioService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CommunityScreensTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The radio station is stood in for by the device's media player; the stream prepares in 500 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 500));
    }

    @Test
    public void loginAsksForBothFieldsThenWelcomesAndCloses() {
        // The first tap has only a user name, which must give the prompt and keep the activity
        // open. The second tap adds a password, and signIn must accept the pair and close the
        // activity.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Login", header(activity));
        View login = activity.findViewById(R.id.login_txt);
        ((EditText) activity.findViewById(R.id.username_et)).setText("Harjit");
        login.performClick();
        assertEquals("Please enter your user name and password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.password_et)).setText("secret");
        login.performClick();
        assertEquals("Welcome, Harjit", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void managementShowsEachRoleWithItsPhoto() {
        Management activity = Robolectric.buildActivity(Management.class).setup().get();
        assertEquals("Management", header(activity));
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(4, grid.getAdapter().getCount());
        // getView is called directly on the adapter, so the cell is built without layout. Position
        // 3 is the fourth role and the fourth photo.
        View cell = grid.getAdapter().getView(3, null, grid);
        assertEquals("Treasurer", ((TextView) cell.findViewById(R.id.textViewName)).getText().toString());
        assertEquals(R.drawable.c4, shadowOf(((ImageView) cell.findViewById(R.id.grid_img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void radioPlaysOnceTheStreamIsPreparedAndStops() {
        ServiceController<RadioService> service = Robolectric.buildService(RadioService.class).create();
        ComponentName name = new ComponentName(application, RadioService.class);
        // Registers the created service's own binder, so the activity's bindService connects to
        // this same instance.
        shadowOf(application).setComponentNameAndServiceForBindService(name, service.get().onBind(null));
        ActivityController<ActivityRadioStream> controller = Robolectric.buildActivity(ActivityRadioStream.class).setup();
        ActivityRadioStream activity = controller.get();
        assertEquals("Radio", header(activity));
        // startService is only recorded here, so the test checks the recorded intent and then
        // delivers the start command itself.
        assertEquals(name, shadowOf(application).getNextStartedService().getComponent());
        service.startCommand(0, 1);
        Button button = activity.findViewById(R.id.radioPlayStopBtn);
        View loader = activity.findViewById(R.id.loaderLayout);

        // The stream needs 500 ms to prepare, so this tap finds play() false and only shows the
        // loader.
        button.performClick();
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertFalse(button.isSelected());
        // Advancing 500 ms finishes preparation. The prepared broadcast reaches the receiver,
        // which hides the loader and plays.
        idle(500);
        assertEquals(View.GONE, loader.getVisibility());
        assertPlaying(button, true);
        assertTrue(service.get().isPlaying());

        button.performClick();
        assertPlaying(button, false);
        assertFalse(service.get().isPlaying());
        // The tap after a stop is judged only after another 500 ms. That is long enough for a
        // fresh preparation, so either path through the click handler must end in playing.
        idle(1000);
        button.performClick();
        idle(500);
        assertPlaying(button, true);

        // Destroying must undo both registrations made in onCreate: one connection unbound and no
        // receiver left for the prepared action.
        controller.destroy();
        assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
        assertTrue(shadowOf(application).getReceiversForIntent(new Intent(RadioService.RADIO_SERVICE_PREPARED_SOUND)).isEmpty());
    }

    @Test
    public void radioServiceFollowsAudioFocus() {
        // Start command 1 creates the first player. Command 2 must release that player to END
        // before the next one prepares during the 500 ms idle.
        ServiceController<RadioService> controller = Robolectric.buildService(RadioService.class).create().startCommand(0, 1);
        RadioService service = controller.get();
        MediaPlayer first = ReflectionHelpers.getField(service, "mediaPlayer");
        controller.startCommand(0, 2);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        idle(500);
        assertTrue(service.play());
        AudioManager audioManager = (AudioManager) application.getSystemService(AudioManager.class);
        // The focus listener comes from the service's last focus request, so the test can call it
        // directly with focus changes.
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audioManager).getLastAudioFocusRequest().listener;

        // A transient loss pauses and a regain resumes. A permanent loss stops playback and also
        // clears the prepared state.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(service.isPlaying());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(service.isPlaying());

        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(service.isPlaying());
        assertFalse(service.isPrepared());
        // play() must return false while the focus request is refused.
        shadowOf(audioManager).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertFalse(service.play());
        shadowOf(audioManager).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        // A third start command begins a new preparation. Destroying the service before it
        // finishes must still release that player to END.
        controller.startCommand(0, 3);
        MediaPlayer preparing = ReflectionHelpers.getField(service, "mediaPlayer");
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preparing).getState());
    }

    @Test
    public void contactAddressesAndNumbersLinkToMailAndDialer() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertEquals("Contact Us", header(activity));
        // Each tap returns the intent its link started. The link on mobile2 is checked only for
        // its VIEW action.
        assertEquals("mailto:office@temple.example", tap(activity, R.id.email1).getDataString());
        assertEquals("mailto:secretary@temple.example", tap(activity, R.id.email2).getDataString());
        assertEquals("tel:+919876500011", tap(activity, R.id.mobile11).getDataString());
        assertEquals(Intent.ACTION_VIEW, tap(activity, R.id.mobile2).getAction());
    }

    private static Intent tap(ContactActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Exactly one link per view, so onClick cannot fire the wrong span.
        URLSpan[] links = ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(view);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertPlaying(Button button, boolean playing) {
        assertEquals(playing, button.isSelected());
        assertEquals(playing ? "Stop" : "Play", button.getText().toString());
    }

    private static void idle(long millis) {
        // Runs main-looper tasks that fall due within the given simulated time, which is how the
        // media player's preparation delay passes.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
