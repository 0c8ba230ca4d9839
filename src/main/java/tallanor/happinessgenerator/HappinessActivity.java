/*
 * Sets up one screen that applies a font loaded from the app's assets to three text views. When
 * the button is pressed, it shows a toast, makes two more text views visible and posts a
 * status-bar notification. Tapping that notification reopens this same activity through a back
 * stack built with TaskStackBuilder. All work happens in onCreate and its click listener, and
 * nothing is kept in fields.
 */
package tallanor.happinessgenerator;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class HappinessActivity extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.happinesslayout); //zmiana layoutu


        // The typeface is created once here and shared by all three text views below.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF"); //nowa czcionka

        TextView myTextView = (TextView) findViewById(R.id.editText);
        myTextView.setTypeface(myTypeface);



        // editText3 gets the font now so it already matches when the click handler later makes it
        // visible.
        TextView myTextView1 = (TextView) findViewById(R.id.editText3);
        myTextView1.setTypeface(myTypeface);



        TextView myTextView2 = (TextView) findViewById(R.id.editText2);
        myTextView2.setTypeface(myTypeface);





        Button button = (Button) findViewById(R.id.button);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HappinessActivity.this, "HAPPINESS GENERATOR ACTIVATED", Toast.LENGTH_SHORT).show(); //toast i pokazanie kolejnych pol tekstowych
                // The views are looked up again on each click, and setting VISIBLE again is
                // harmless, so repeated taps change nothing on screen.
                TextView myTextView1 = (TextView) findViewById(R.id.editText3);
                myTextView1.setVisibility(View.VISIBLE);

                TextView myTextView3 = (TextView) findViewById(R.id.editText4);
                myTextView3.setVisibility(View.VISIBLE);

                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(getApplicationContext())
                                .setSmallIcon(R.drawable.logo_up)
                                .setContentTitle("Happiness Generator")
                                .setContentText("ACTIVATED!");
                Intent resultIntent = new Intent(getApplicationContext(), HappinessActivity.class);


                // addParentStack adds the parent activities declared for HappinessActivity, so
                // pressing Back after opening from the notification goes to those parents.
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());

                // Adds the back stack
                stackBuilder.addParentStack(HappinessActivity.class);
// Adds the Intent to the top of the stack
                stackBuilder.addNextIntent(resultIntent);
// Gets a PendingIntent containing the entire back stack
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The fixed id 1, together with request code 0 and FLAG_UPDATE_CURRENT, means
                // repeated taps replace one notification instead of adding new ones.
                mNotificationManager.notify(1, mBuilder.build());


            }
        });



    }



}
