/*
 * Runs a home screen with two tabs, Gurbani and Community, that share one ring of six sub buttons
 * around a centre button, plus an image slideshow and a play/stop toggle for a bundled audio
 * track. Picking a tab recolours the tabs, sets the flag held through Utilities.setValue, and
 * gives the ring that tab's six icons. The ring is then rebuilt around the centre button. Each sub
 * button reads the flag back with Utilities.getValue on click to choose which of two activities to
 * start. onResume restarts the slideshow from the first image, and onPause stops both the
 * slideshow and any playing audio.
 */
package com.talvalin.hat.gurudwara;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.talvalin.hat.gurudwara.gallary_activity.GalleryActivity;
import com.talvalin.hat.gurudwara.util.Utilities;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MenuWithCustomActionButtonActivity extends Activity {

    TextView mGurbaniTextView, mCommunityTextView;
    /**
     * The six sub buttons are made in code rather than found in the layout, so they can be handed
     * to the floating menu as its sub action views.
     */
    ImageView centerActionButton, subActionButton1, subActionButton2, subActionButton3, subActionButton4,
            subActionButton5, subActionButton6, imageViewSlider;
    private MediaPlayer mediaPlayer;
    private float density;
    private View playButton;
    private Handler handler;
    private FloatingActionMenu menu;

    /**
     * Entry i of each icon array goes to sub button i+1 in setImage, so each array needs at least
     * six entries in that order.
     */
    Integer[] gurbani = {R.drawable.menu1, R.drawable.menu2, R.drawable.menu3, R.drawable.menu4, R.drawable.menu5, R.drawable.menu6};
    Integer[] community = {R.drawable.menu01, R.drawable.menu02, R.drawable.menu03, R.drawable.menu04, R.drawable.radio_icon, R.drawable.menu06};
    /**
     * Cycled by the runnable below; imageIndex points at the next one to show.
     */
    Integer[] imagesSlider = {R.drawable.gu1, R.drawable.gu2, R.drawable.qilla, R.drawable.r, R.drawable.gurdas, R.drawable.shaheed};

    private boolean shouldScheduleTimer = false;
    private int imageIndex = 0;
    // Shows the next slider image and schedules itself again
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps the index before it is used: with six images, after index 5 is
            // shown imageIndex becomes 6, and 6 % 6 = 0 brings the next tick back to the first
            // image.
            imageIndex = imageIndex % imagesSlider.length;
            imageViewSlider.setBackgroundResource(imagesSlider[imageIndex]);
            imageIndex++;
            // Re-posting at the end keeps the slideshow going every five seconds until onPause
            // removes the pending callback.
            scheduleTimer();
        }
    };

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_with_custom_action_button);

        loadAd();

        mGurbaniTextView = (TextView) findViewById(R.id.gurbani);
        mCommunityTextView = (TextView) findViewById(R.id.community);
        imageViewSlider = (ImageView) findViewById(R.id.imageViewSlider);
        TextView textView = (TextView) findViewById(R.id.scrollerText);
        // One line plus the selected state lets a single-line TextView scroll text that is too
        // long for it.
        textView.setLines(1);
        textView.setSelected(true);

        subActionButton1 = new ImageView(this);
        subActionButton2 = new ImageView(this);
        subActionButton3 = new ImageView(this);
        subActionButton4 = new ImageView(this);
        subActionButton5 = new ImageView(this);
        subActionButton6 = new ImageView(this);

        centerActionButton = (ImageView) findViewById(R.id.centerActionButton);


        centerActionButton.setBackgroundResource(R.drawable.menu_center);


        Utilities.setValue(MenuWithCustomActionButtonActivity.this, true);
        setGurbaniAction(true);

        mGurbaniTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGurbaniAction(false);
            }
        });

        mCommunityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recolours and fills the ring directly instead of going through setGurbaniAction,
                // and sets the flag to false so the sub buttons take their Community targets.
                setSelectionColor(mCommunityTextView, mGurbaniTextView);
                Utilities.setValue(MenuWithCustomActionButtonActivity.this, false);
                setImage(MenuWithCustomActionButtonActivity.this, community, centerActionButton, subActionButton1, subActionButton2,
                        subActionButton3, subActionButton4, subActionButton5, subActionButton6);
            }
        });

        // Gurbani tab opens MeditationActivity; Community tab opens LoginActivity.
        subActionButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("GET VALUE A===", "Hello===" + Utilities.getValue(MenuWithCustomActionButtonActivity.this));
                if (Utilities.getValue(MenuWithCustomActionButtonActivity.this)) {
                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, MeditationActivity.class);
                    startActivity(in);
                } else {
                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, LoginActivity.class);
                    startActivity(in);
                }
            }
        });

        // Gurbani tab opens PdfWebViewActivity with the key that maps to its Granth asset;
        // Community tab opens Management.
        subActionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("GET VALUE B===", "Hello===" + Utilities.getValue(MenuWithCustomActionButtonActivity.this));
                if (Utilities.getValue(MenuWithCustomActionButtonActivity.this)) {
                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, PdfWebViewActivity.class);
                    in.putExtra(PdfWebViewActivity.GURBANI_NAME_SHARE_KEY, "guru granth sahib");
                    startActivity(in);
                } else {
                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, Management.class);
                    startActivity(in);
                }


            }
        });

        // Gurbani tab opens GurudwaraListActivity; Community tab opens WebViewActivity on a fixed
        // page passed as the "url" extra.
        subActionButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("GET VALUE C===", "Hello===" + Utilities.getValue(MenuWithCustomActionButtonActivity.this));
                if (Utilities.getValue(MenuWithCustomActionButtonActivity.this)) {

                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, GurudwaraListActivity.class);
                    startActivity(in);
                } else {
                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, WebViewActivity.class);
                    in.putExtra("url", "http://temple.example/");
                    startActivity(in);
                }


            }
        });

        // Gurbani tab opens GalleryActivity; Community tab opens WebViewActivity on a social page
        // passed as the "url" extra.
        subActionButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utilities.getValue(MenuWithCustomActionButtonActivity.this)) {
                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, GalleryActivity.class);
                    startActivity(in);
                } else {
                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, WebViewActivity.class);
                    in.putExtra("url", "https://www.facebook.com/ExampleTemplePage/?ref=hl");
                    startActivity(in);
                }


            }
        });

        // Gurbani tab opens WorshipActivity; Community tab opens ActivityRadioStream.
        subActionButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utilities.getValue(MenuWithCustomActionButtonActivity.this)) {
                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, WorshipActivity.class);
                    startActivity(in);
                } else {
                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, ActivityRadioStream.class);
                    startActivity(in);
                }

            }
        });
        // Gurbani tab opens PdfActivity; Community tab opens ContactActivity.
        subActionButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utilities.getValue(MenuWithCustomActionButtonActivity.this)) {
                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, PdfActivity.class);
                    startActivity(in);
                } else {
                    Intent in = new Intent(MenuWithCustomActionButtonActivity.this, ContactActivity.class);
                    startActivity(in);
                }


            }
        });

        // Prepares the player before the play button gets its listener, so the first tap can start
        // it at once.
        initializePlayer();

        playButton = findViewById(R.id.playButton);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's selected state is the wanted play state, so it is flipped first and
                // the player is then brought in line with it.
                playButton.setSelected(!playButton.isSelected());
                if (!playButton.isSelected()) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        // A stopped MediaPlayer cannot be started again without preparing it, so a
                        // fresh prepared player replaces it for the next tap.
                        initializePlayer();
                    }
                } else {
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                }
            }
        });

        scheduleTimer();

    }

    /**
     * MediaPlayer.create returns a prepared player, so start can be called on it directly. It
     * plays the track once. The player it replaces is released.
     */
    private void initializePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.waheguru_main);
        mediaPlayer.setLooping(false);
        // Resets the button when the track ends, since looping is off. Each fresh player gets it.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playButton.setSelected(false);
            }
        });
    }

    /**
     * Finds the ad view in the layout and asks it to load one default request.
     */
    private void loadAd() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the pending callback before posting keeps a single slideshow chain; without it,
        // the post made in onCreate and this one would both run and advance images twice as often.
        shouldScheduleTimer = true;
        imageIndex = 0;
        handler.removeCallbacks(runnable);
        scheduleTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        shouldScheduleTimer = false;
        // handler was created by the first scheduleTimer call in onCreate, so it is set by the
        // time onPause runs.
        handler.removeCallbacks(runnable);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            playButton.setSelected(false);
            // Stopping and rebuilding the player here mirrors the play button's stop path, so a
            // tap after returning starts the track from a ready player.
            initializePlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Creates the Handler lazily on first use, then posts the slideshow runnable five seconds out;
     * each run calls this again to chain the next step.
     */
    private void scheduleTimer() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(runnable, 5000);
    }

    /**
     * The selected tab takes a white background with text in the app colour, and the other tab
     * takes the reverse, an app-colour background with white text.
     */
    private void setSelectionColor(TextView selected, TextView unSelected) {
        selected.setBackgroundColor(getResources().getColor(R.color.segment_white_color));
        selected.setTextColor(getResources().getColor(R.color.app_bck));

        unSelected.setBackgroundColor(getResources().getColor(R.color.app_bck));
        unSelected.setTextColor(getResources().getColor(R.color.white));
    }

    private void showCommingSoonToast() {
        Toast.makeText(getApplicationContext(), "Comming Soon...", Toast.LENGTH_LONG).show();
    }

    /**
     * firstTime is true only for the call from onCreate, which makes setImage wait before
     * measuring the layout.
     */
    private void setGurbaniAction(boolean firstTime) {
        setSelectionColor(mGurbaniTextView, mCommunityTextView);

        Utilities.setValue(MenuWithCustomActionButtonActivity.this, true);
        setImage(MenuWithCustomActionButtonActivity.this, gurbani, centerActionButton, subActionButton1, subActionButton2, subActionButton3,
                subActionButton4, subActionButton5, subActionButton6, firstTime);
    }

    /**
     * Convenience overload for tab switches after startup; it forwards with no extra delay.
     */
    public void setImage(Activity activity, Integer[] images, ImageView centerActionButton, ImageView subActionButton1, ImageView subActionButton2, ImageView subActionButton3, ImageView subActionButton4, ImageView subActionButton5, ImageView subActionButton6) {
        setImage(activity, images, centerActionButton, subActionButton1, subActionButton2, subActionButton3,
                subActionButton4, subActionButton5, subActionButton6, false);
    }

    public void setImage(final Activity activity, Integer[] images, final ImageView centerActionButton,
                         final ImageView subActionButton1, final ImageView subActionButton2, final ImageView subActionButton3,
                         final ImageView subActionButton4, final ImageView subActionButton5, final ImageView subActionButton6,
                         boolean firstTime) {
        // Only the first six entries of images are read.
        subActionButton1.setBackgroundResource(images[0]);
        subActionButton2.setBackgroundResource(images[1]);
        subActionButton3.setBackgroundResource(images[2]);
        subActionButton4.setBackgroundResource(images[3]);
        subActionButton5.setBackgroundResource(images[4]);
        subActionButton6.setBackgroundResource(images[5]);


        // Sizing and the ring are built in a posted runnable because the radius comes from the
        // parent's measured size. The 200 ms delay on the first call gives the layout time to be
        // measured, while later calls only need to run after the current click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                density = Resources.getSystem().getDisplayMetrics().density;
                // density-independent pixels
                int width = 45;
                int height = 45;

                // 45 dp becomes pixels by multiplying by the screen density and truncating: at
                // density 2.0 that is 90 px, and at 1.5 it is 67.5, truncated to 67.
                width = (int) (width * density);
                height = (int) (height * density);
                FrameLayout.LayoutParams tvParams = new FrameLayout.LayoutParams(width, height);

                subActionButton1.setLayoutParams(tvParams);
                subActionButton2.setLayoutParams(tvParams);
                subActionButton3.setLayoutParams(tvParams);
                subActionButton4.setLayoutParams(tvParams);
                subActionButton5.setLayoutParams(tvParams);
                subActionButton6.setLayoutParams(tvParams);


                View parent = ((View) centerActionButton.getParent());
                width = parent.getWidth();
                height = parent.getHeight();
                // The radius is 38% of the parent's shorter side; for a 360 x 640 px parent that
                // is 360 * 0.38 = 136.8, truncated to 136 px.
                int radius = (int) ((width < height ? width : height) * 0.38);


                // The sub buttons are shared, so an open ring of the last tab is closed before they
                // join the new one.
                if (menu != null && menu.isOpen()) {
                    menu.close(false);
                }
                // A full 0–360 degree arc spreads the six sub buttons evenly around the centre
                // button, and the new menu replaces the field so the next tab switch can close it.
                menu = new FloatingActionMenu.Builder(activity)
                        .setStartAngle(0)
                        .setEndAngle(360)
                        .setRadius(radius)
                        .addSubActionView(subActionButton1)
                        .addSubActionView(subActionButton2)
                        .addSubActionView(subActionButton3)
                        .addSubActionView(subActionButton4)
                        .addSubActionView(subActionButton5)
                        .addSubActionView(subActionButton6)
                        .attachTo(centerActionButton)
                        .build();
            }
        }, firstTime ? 200 : 0);


    }

}
