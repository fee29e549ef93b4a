/*
 * Shows the instructions text in the app's bundled font, full-screen and in portrait. When its
 * button handler runs, it moves on to GameLengthActivity and closes itself, so Back does not
 * return here.
 */
package ralsaro.cuantomeconoces;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

  public class InstructionsActivity extends Activity {

    Button btn1;
    TextView txt1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // This must precede setContentView, because Android refuses window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_instructions);


        btn1 = findViewById(R.id.btn1);
        txt1 = findViewById(R.id.txt1);

        Typeface type =  Typeface.createFromAsset( InstructionsActivity.this.getAssets() , "fonts/Helvetica.ttf");
        btn1.setTypeface(type);
        txt1.setTypeface(type);

    }


    /**
     * Calling finish() after startActivity drops this screen from the back stack, so the player
     * goes straight on to the game-length choice.
     */
    public void clickButton(View v)
    {

        Intent intent = new Intent( InstructionsActivity.this,  GameLengthActivity.class );
        startActivity(intent);
        finish();
    }


    //Fin de la clase
}
