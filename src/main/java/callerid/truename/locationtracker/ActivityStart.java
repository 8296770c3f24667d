/*
 * Shows a full-screen start page with three buttons and a three-column grid of 21 promo images.
 * start opens StartActivity, share sends a text link built from the package name through a
 * chooser, and rate opens this app's store page, falling back to the web page when no store app
 * handles the market URI. imageArray fills the static image list before the adapter is built.
 * Tapping grid cell N opens the store listing for the Nth hard-coded package, so the drawable
 * order and the switch cases must stay aligned.
 */
package callerid.truename.locationtracker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.ArrayList;

public class ActivityStart extends AppCompatActivity {

    ImageView start, share, rate;

    /**
     * Static reference set in onCreate so other classes can reach an instance; it keeps pointing
     * at the most recently created one.
     */
    public static ActivityStart activityStart;
    /**
     * Static and shared, so imageArray clears it first; otherwise recreating the activity would
     * append a second set of 21 entries.
     */
    public static ArrayList<Integer> arrayListimage = new ArrayList<>();
    RecyclerView recyclerView;
    Context context;
    Animation animation;
    /**
     * Kept as a field so the scroll listener can reach it.
     */
    AdListAdpter adListAdpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start1);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activityStart = this;

        start = findViewById(R.id.start);
        share = findViewById(R.id.iv_share);
        rate = findViewById(R.id.iv_rate);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityStart.this, StartActivity.class);
                startActivity(i);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Appends this app's package name to the developer-page URL, so the link follows
                // the application ID.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/developer?id=" + getPackageName());
                sendIntent.setType("text/plain");
                // createChooser shows the app picker every time instead of using a default share
                // target.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A market: URI needs a store app; without one startActivity throws
                // ActivityNotFoundException and the catch opens the https listing instead.
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // The same listing over https, which a browser can open.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                }
            }
        });


        // Fills the list before the adapter is attached, so the first layout pass sees all 21
        // items.
        imageArray();

        recyclerView = findViewById(R.id.ad_recylcer);
        // Tells RecyclerView that content changes do not change its own size, so it can skip
        // re-laying out its parent.
        recyclerView.setHasFixedSize(true);
        // Three columns: the 21 images fill seven rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adListAdpter = new AdListAdpter(ActivityStart.this, arrayListimage);
        recyclerView.setAdapter(adListAdpter);

        // OnScrollChangeListener exists only from API 23, so older devices get no scroll listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Rebinds every visible cell on each scroll change, which reloads and restarts
                    // the rotate animation in onBindViewHolder.
                    adListAdpter.notifyDataSetChanged();
                }
            });
        }
        // The callback receives the cell index; this adapter always passes false for the Boolean,
        // and it is ignored here.
        adListAdpter.setItemClickCallBack(new OnClickCallback() {
            @Override
            public void onClickCallBack(int position, Boolean value) {
                // One ACTION_VIEW intent is shared by all cases, and the catch below reads its
                // data back, so each case must set the data before startActivity.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                try {
                // Cases 0 to 20 match the 21 drawables; for example, case 3 handles the fourth
                // image, add_4. Any other position sets no data and starts nothing.
                switch (position) {
                    case 0:
                        intent.setData(Uri.parse("market://details?id=momlove.sticker.loveandcare.mothersdaysticker.WAStickerApps"));
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setData(Uri.parse("market://details?id=truecallerid.callblocker.callapp.callernameaddress.callerlocationtracker"));
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setData(Uri.parse("market://details?id=frame.photoediting.motherlove.mothersdayphotoframes"));
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setData(Uri.parse("market://details?id=mapsnavigation.gpsroutefinder.locationtrackers.nearbyplaces.findroutes"));
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setData(Uri.parse("market://details?id=com.sticker.fatherlove.WAStickerApps.setwallpaper.fathersdaysticker"));
                        startActivity(intent);
                        break;
                    case 5:
                        intent.setData(Uri.parse("market://details?id=profile.frame.fatherlove.photoediting.setwallpaper.fathersdayphotoframes"));
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setData(Uri.parse("market://details?id=com.postermaker.flyermaker.poster.designing.banner"));
                        startActivity(intent);
                        break;
                    case 7:
                        intent.setData(Uri.parse("market://details?id=colorsketch.sketchphoto.sketcher.pencilsketchphotoeditor"));
                        startActivity(intent);
                        break;
                    case 8:
                        intent.setData(Uri.parse("market://details?id=voice.speechtotext.translator.voicetypingalllanguage"));
                        startActivity(intent);
                        break;
                    case 9:
                        intent.setData(Uri.parse("market://details?id=com.makerwithmusic.photo.phototomovieeditor.effectmaster"));
                        startActivity(intent);
                        break;
                    case 10:
                        intent.setData(Uri.parse("market://details?id=resume.professionalcvmaker.resumebuilder.resumemaker.cvmaker"));
                        startActivity(intent);
                        break;
                    case 11:
                        intent.setData(Uri.parse("market://details?id=com.designing.postermaker.flyer.designer.bannermaker"));
                        startActivity(intent);
                        break;
                    case 12:
                        intent.setData(Uri.parse("market://details?id=callhistory.getmobilenumber.mobilecallhistory.calldetail"));
                        startActivity(intent);
                        break;
                    case 13:
                        intent.setData(Uri.parse("market://details?id=com.mobileapp.knowyourcustomer.kycmobile"));
                        startActivity(intent);
                        break;
                    case 14:
                        intent.setData(Uri.parse("market://details?id=girlsmobilenumber.whatsappmobilenumber.onlinedating.cutegirlnumber"));
                        startActivity(intent);
                        break;
                    case 15:
                        intent.setData(Uri.parse("market://details?id=com.slowmotion.trimmer.Videoediting.trim.camera.slowmotionvideo"));
                        startActivity(intent);
                        break;
                    case 16:
                        intent.setData(Uri.parse("market://details?id=com.cricketfast.liveline.ipl.bettingtips.livescore"));
                        startActivity(intent);
                        break;

                    case 17:
                        intent.setData(Uri.parse("market://details?id=com.valentine.sticker.WAStickerApps.love.lovesticker"));
                        startActivity(intent);
                        break;
                    case 18:
                        intent.setData(Uri.parse("market://details?id=com.dslreffect.blurcamera.photoediting.photoeditor"));
                        startActivity(intent);
                        break;
                    case 19:
                        intent.setData(Uri.parse("market://details?id=com.phototomovieeditor.movie.makerwithmusic.photo"));
                        startActivity(intent);
                        break;
                    case 20:
                        intent.setData(Uri.parse("market://details?id=photogallarypro.photo.hidephotos.video.locker.photogallery"));
                        startActivity(intent);
                        break;

                }
                } catch (ActivityNotFoundException e) {
                    // No store app: open the same listing on the web, as the rate button does.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + intent.getData().getQueryParameter("id"))));
                }


            }
        });

    }

    /**
     * Rebuilds the shared list in grid order: index i holds add_(i+1), the image for switch case
     * i.
     */
    public void imageArray() {
        // Clearing first keeps the size at 21 across repeated calls.
        arrayListimage.clear();
        arrayListimage.add(R.drawable.add_1);
        arrayListimage.add(R.drawable.add_2);
        arrayListimage.add(R.drawable.add_3);
        arrayListimage.add(R.drawable.add_4);
        arrayListimage.add(R.drawable.add_5);
        arrayListimage.add(R.drawable.add_6);
        arrayListimage.add(R.drawable.add_7);
        arrayListimage.add(R.drawable.add_8);
        arrayListimage.add(R.drawable.add_9);
        arrayListimage.add(R.drawable.add_10);
        arrayListimage.add(R.drawable.add_11);
        arrayListimage.add(R.drawable.add_12);
        arrayListimage.add(R.drawable.add_13);
        arrayListimage.add(R.drawable.add_14);
        arrayListimage.add(R.drawable.add_15);
        arrayListimage.add(R.drawable.add_16);
        arrayListimage.add(R.drawable.add_17);
        arrayListimage.add(R.drawable.add_18);
        arrayListimage.add(R.drawable.add_19);
        arrayListimage.add(R.drawable.add_20);
        arrayListimage.add(R.drawable.add_21);


    }


}
