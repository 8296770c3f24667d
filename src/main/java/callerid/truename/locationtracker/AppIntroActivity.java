/*
 * Runs a two-step intro on first launch and sends later launches straight to SplashAct, using a
 * stored "TRUE" value from AppPreferances to mark the intro as done. flag tracks the step: 1 shows
 * the first image, the first Next tap swaps in the second image and the start button (2), and the
 * next tap opens SplashAct, stores the value and finishes.
 */
package callerid.truename.locationtracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import callerid.truename.locationtracker.CommonPlace.AppPreferances;

public class AppIntroActivity extends AppCompatActivity
{
    AppPreferances appPreferances;
    ImageView btnNext;
    ImageView mainImage;
    int flag=0;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        appPreferances=new AppPreferances(this);
        if(appPreferances.getIsFirstTimeLoading().equals("TRUE"))
        {
            Intent i = new Intent(this, SplashAct.class);
            startActivity(i);
            // finish removes this activity, so pressing back from SplashAct does not return to it.
            finish();

        }
        else
        {
        setContentView(R.layout.activity_appintro);

        mainImage=findViewById(R.id.mainImage);
        btnNext=findViewById(R.id.btnNext);

        flag=1;

        btnNext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(flag==1)
                {
                    flag=2;

                    mainImage.setImageResource(R.drawable.second_fragment);
                    btnNext.setImageResource(R.drawable.start);
                }
                else if(flag==2)
                {
                    flag=3;

                    Intent i = new Intent(AppIntroActivity.this, SplashAct.class);
                    startActivity(i);
                    // Stored only after the final tap, so leaving partway through shows the intro
                    // again on the next launch.
                    appPreferances.setIsFirstTimeLoading("TRUE");
                    finish();
                }
            }
        });
        }

    }
}
