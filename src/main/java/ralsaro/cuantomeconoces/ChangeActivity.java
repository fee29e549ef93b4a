/*
 * Shows a full-screen, portrait, title-less screen with an information text, a button and a banner
 * ad. The button's handler opens AnswersActivity and closes this screen, while Back asks for
 * confirmation before closing.
 */
package ralsaro.cuantomeconoces;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

  public class ChangeActivity extends Activity {

    Button btn1;
    TextView txtInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_change);


        btn1=findViewById(R.id.btn1);

        // One typeface loaded from the assets is shared by the button and the text, so both render
        // in the same font.
        Typeface type =  Typeface.createFromAsset( ChangeActivity.this.getAssets() , "fonts/Helvetica.ttf");
        btn1.setTypeface(type);

        txtInfo = findViewById(R.id.textView);
        txtInfo.setTypeface(type);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Calling finish() after startActivity drops this screen from the back stack, so Back on
     * AnswersActivity does not return here.
     */
    public void clickButton(View v)
    {
        Intent intent = new Intent( ChangeActivity.this,  AnswersActivity.class );
        startActivity(intent);
        finish();
    }


    @Override
    public void onBackPressed()
    {
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder( ChangeActivity.this );
        dialogo1.setMessage( getString(R.string.salir) );
        // The dialog cannot be cancelled, so the user has to pick one of the two buttons to close
        // it.
        dialogo1.setCancelable( false );
        dialogo1.setPositiveButton( getString(R.string.si), new DialogInterface.OnClickListener()
        {
            public void onClick( DialogInterface dialogo1, int id )
            {
                ChangeActivity.this.finish();
            }
        } );
        // The empty listener only lets the dialog close, and the activity stays open.
        dialogo1.setNegativeButton( getString(R.string.no), new DialogInterface.OnClickListener()
        {
            public void onClick( DialogInterface dialogo1, int id )
            {

            }
        } );
        dialogo1.show();
    }

    //Fin de la clase
}
