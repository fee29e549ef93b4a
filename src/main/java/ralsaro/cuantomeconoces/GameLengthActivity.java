/*
 * Lets the player pick a game of 5 or 10 questions. Each button stores the count in
 * Globals.numQuestions, then siguienteActividad rebuilds the shared question pool and hands over
 * to QuestionsActivity, closing this screen.
 */
package ralsaro.cuantomeconoces;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

  public class GameLengthActivity extends Activity {

 Button btn5;
 Button btn10;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
requestWindowFeature(Window.FEATURE_NO_TITLE);
setContentView(R.layout.activity_game_length);

btn5 = findViewById(R.id.btn5);
btn10 = findViewById(R.id.btn10);

}

@Override
public void onResume(){
super.onResume();
// This runs on every return to the foreground, not only on creation.
ScreenSizeUtils.calculateSize(this);
}

 public void clickBtn5(View v)
 {
     Globals.numQuestions = 5;

     siguienteActividad();
 }

 public void clickBtn10(View v)
 {
     Globals.numQuestions = 10;

     siguienteActividad();
 }

 /**
  * The order matters: prepareQuestions resets the score and refills the shared lists before
  * QuestionsActivity starts. Then finish() removes this screen, so Back does not return to the
  * length choice.
  */
 void siguienteActividad()
 {
     Globals.prepareQuestions( this );

     Intent intent = new Intent(  this, QuestionsActivity.class );
     startActivity(intent);
     finish();

 }

}
