/*
 * Runs one quiz round. Each question is picked at random from the shared Globals.questions list
 * and shown with two to eight answer buttons. A press moves the question into Globals.used,
 * storing the pressed button number in its rightAnswer field. The field done counts answered
 * questions, and when it reaches Globals.numQuestions the activity starts ChangeActivity and
 * finishes. loadQuestion blocks presses for one second, and resizeButtons sets each button's
 * height from its wrapped line count once layout has run.
 */
package ralsaro.cuantomeconoces;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class QuestionsActivity extends Activity{
	TextView txtQuestion; 
	TextView txtInfo;
	ScrollView scrollView1;
	Button btn1;
	Button btn2;
	Button btn3;
	Button btn4;
	Button btn5;
	Button btn6;
	Button btn7;
	Button btn8;
	/**
	 * Questions answered so far in this round. It drives the "Pregunta n de m" label and the
	 * end-of-round test.
	 */
	int done=0;
	/**
	 * Index into Globals.questions of the question on screen. It stays valid only until
	 * buttonPressed removes that entry.
	 */
	int actual=0;
	/**
	 * True for one second after each question loads. buttonPressed ignores presses while it is
	 * set.
	 */
	boolean waiting;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_questions);
		
		txtQuestion=this.findViewById(R.id.txtQuestion);
		txtInfo=this.findViewById(R.id.txtInfo);

		btn1=this.findViewById(R.id.btn1);
		btn2=this.findViewById(R.id.btn2);
		btn3=this.findViewById(R.id.btn3);
		btn4=this.findViewById(R.id.btn4);
		btn5=this.findViewById(R.id.btn5);
		btn6=this.findViewById(R.id.btn6);
		btn7=this.findViewById(R.id.btn7);
		btn8=this.findViewById(R.id.btn8);
		
		Typeface type=Typeface.createFromAsset(getAssets(),"fonts/Helvetica.ttf");  
		txtQuestion.setTypeface(type);
		txtInfo.setTypeface(type);
		btn1.setTypeface(type);
		btn2.setTypeface(type);
		btn3.setTypeface(type);
		btn4.setTypeface(type);
		btn5.setTypeface(type);
		btn6.setTypeface(type);
		btn7.setTypeface(type);
		btn8.setTypeface(type);
		
		scrollView1=this.findViewById(R.id.scrollView1);
		// Raises the scroll view above its sibling views in the same parent so it draws on top of
		// them.
		scrollView1.bringToFront();
		// Needs a non-empty Globals.questions, because Random.nextInt(0) throws
		// IllegalArgumentException.
		loadQuestion();
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		ImageView imgFondo=findViewById(R.id.imageViewFondo);
        // Sets the background on every resume, not only at creation.
        imgFondo.setImageDrawable(getResources().getDrawable(R.drawable.fondooa));
	}
	
	/**
	 * The eight handlers pass a 1-based button number. Button n shows answers.get(n - 1), so the
	 * stored number is the position, not the list index.
	 */
	public void btn1(View v){
		buttonPressed(1);		
	}
	
	public void btn2(View v){
		buttonPressed(2);	
	}
	
	public void btn3(View v){
		buttonPressed(3);		
	}
	
	public void btn4(View v){
		buttonPressed(4);		
	}
	
	public void btn5(View v){
		buttonPressed(5);		
	}
	
	public void btn6(View v){
		buttonPressed(6);		
	}
	
	public void btn7(View v){
		buttonPressed(7);		
	}
	public void btn8(View v){
		buttonPressed(8);		
	}

	
	/**
	 * The order matters: rightAnswer is set and the question is added to used before
	 * remove(actual) shifts the list, after which actual is stale until loadQuestion picks again.
	 * With numQuestions = 5, the fifth press makes done = 5, so 5 < 5 is false and the round ends.
	 */
	private void buttonPressed(int button){
		if (!waiting){
			Globals.questions.get(actual).rightAnswer=button;
			Globals.used.add(Globals.questions.get(actual));
			Globals.questions.remove(actual);
			done++;
			if (done<Globals.numQuestions){
				loadQuestion();
			}else{
				// finish() keeps the finished round off the back stack.
				Intent intent =new Intent(this, ChangeActivity.class);
				startActivity(intent);
				finish();
			}
		}
	}
	private void resizeButtons() {
		resizeBoton(btn1);
		resizeBoton(btn2);
		resizeBoton(btn3);
		resizeBoton(btn4);
		resizeBoton(btn5);
		resizeBoton(btn6);
		resizeBoton(btn7);
		resizeBoton(btn8);

		
	}

	/**
	 * The work is posted to the button's queue so it runs after layout, when getLineCount reflects
	 * the wrapped text; before layout it returns 0. Height in dp is 20 per line + 30, or 23 per
	 * line + 30 above six lines, then multiplied by density. For example, 3 lines at density 2
	 * gives (60 + 30) × 2 = 180 px, and 7 lines gives 191 dp.
	 */
	private void resizeBoton(final Button btn) {
		btn.post(new Runnable() {			//Altura variable
		    @Override
		    public void run() {
		    	ViewGroup.LayoutParams params=btn.getLayoutParams();
		    	
		    	if (btn.getVisibility()==View.VISIBLE){		    		
		    		if (btn.getLineCount()>6){
		    			float dps = (23*btn.getLineCount())+30;		    		 
				    	params.height = (int) (dps * getResources().getDisplayMetrics().density);		    	
				    										
		    		}else{
		    			float dps = (20*btn.getLineCount())+30;		    		 
				    	params.height = (int) (dps * getResources().getDisplayMetrics().density);		    		
				    							
		    		}
		    			    		
		    	}else{
					// A button that is not VISIBLE, such as one set to GONE in loadQuestion,
					// collapses to zero height.
					params.height=0;
				}
				btn.setLayoutParams(params);
		    }
		});
		
		
	}
	
	private void loadQuestion(){
		// A question cannot repeat within a round, since each answered one is removed from the
		// list it is drawn from.
		actual=Globals.rand.nextInt(Globals.questions.size());	

		// done + 1 gives the 1-based position, so "Pregunta 3 de 10" shows after two answers.
		txtInfo.setText("Pregunta "+(done+1)+" de "+Globals.numQuestions);
		txtQuestion.setText(Globals.questions.get(actual).text);
		
		// Each branch shows buttons 1..n for n answers, hides the rest with GONE and clears their
		// text. btn1 and btn2 are never hidden here.
		if(Globals.questions.get(actual).answers.size()==8){
			
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.VISIBLE);
			btn5.setVisibility(View.VISIBLE);
			btn6.setVisibility(View.VISIBLE);
			btn7.setVisibility(View.VISIBLE);
			btn8.setVisibility(View.VISIBLE);

			btn1.setText(Globals.questions.get(actual).answers.get(0));					
			btn2.setText(Globals.questions.get(actual).answers.get(1));
			btn3.setText(Globals.questions.get(actual).answers.get(2));
			btn4.setText(Globals.questions.get(actual).answers.get(3));
			btn5.setText(Globals.questions.get(actual).answers.get(4));
			btn6.setText(Globals.questions.get(actual).answers.get(5));
			btn7.setText(Globals.questions.get(actual).answers.get(6));
			btn8.setText(Globals.questions.get(actual).answers.get(7));			
			

		}else if(Globals.questions.get(actual).answers.size()==7){
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.VISIBLE);
			btn5.setVisibility(View.VISIBLE);
			btn6.setVisibility(View.VISIBLE);
			btn7.setVisibility(View.VISIBLE);
			btn8.setVisibility(View.GONE);

			btn1.setText(Globals.questions.get(actual).answers.get(0));					
			btn2.setText(Globals.questions.get(actual).answers.get(1));
			btn3.setText(Globals.questions.get(actual).answers.get(2));
			btn4.setText(Globals.questions.get(actual).answers.get(3));
			btn5.setText(Globals.questions.get(actual).answers.get(4));
			btn6.setText(Globals.questions.get(actual).answers.get(5));
			btn7.setText(Globals.questions.get(actual).answers.get(6));		
			btn8.setText("");

		}else if(Globals.questions.get(actual).answers.size()==6){
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.VISIBLE);
			btn5.setVisibility(View.VISIBLE);
			btn6.setVisibility(View.VISIBLE);
			btn7.setVisibility(View.GONE);
			btn8.setVisibility(View.GONE);

			btn1.setText(Globals.questions.get(actual).answers.get(0));					
			btn2.setText(Globals.questions.get(actual).answers.get(1));
			btn3.setText(Globals.questions.get(actual).answers.get(2));
			btn4.setText(Globals.questions.get(actual).answers.get(3));
			btn5.setText(Globals.questions.get(actual).answers.get(4));
			btn6.setText(Globals.questions.get(actual).answers.get(5));
			btn7.setText("");		
			btn8.setText("");
			
		
		}
		else if(Globals.questions.get(actual).answers.size()==5){
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.VISIBLE);
			btn5.setVisibility(View.VISIBLE);
			btn6.setVisibility(View.GONE);
			btn7.setVisibility(View.GONE);
			btn8.setVisibility(View.GONE);

			btn1.setText(Globals.questions.get(actual).answers.get(0));					
			btn2.setText(Globals.questions.get(actual).answers.get(1));
			btn3.setText(Globals.questions.get(actual).answers.get(2));
			btn4.setText(Globals.questions.get(actual).answers.get(3));
			btn5.setText(Globals.questions.get(actual).answers.get(4));
			btn6.setText("");
			btn7.setText("");		
			btn8.setText("");
		}
		
		else if(Globals.questions.get(actual).answers.size()==4){
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.VISIBLE);
			btn5.setVisibility(View.GONE);
			btn6.setVisibility(View.GONE);
			btn7.setVisibility(View.GONE);
			btn8.setVisibility(View.GONE);

			btn1.setText(Globals.questions.get(actual).answers.get(0));					
			btn2.setText(Globals.questions.get(actual).answers.get(1));
			btn3.setText(Globals.questions.get(actual).answers.get(2));
			btn4.setText(Globals.questions.get(actual).answers.get(3));
			btn5.setText("");
			btn6.setText("");
			btn7.setText("");		
			btn8.setText("");
		}
						
		else if(Globals.questions.get(actual).answers.size()==3){
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.GONE);
			btn5.setVisibility(View.GONE);
			btn6.setVisibility(View.GONE);
			btn7.setVisibility(View.GONE);
			btn8.setVisibility(View.GONE);
			
			btn1.setText(Globals.questions.get(actual).answers.get(0));		
			
			btn2.setText(Globals.questions.get(actual).answers.get(1));
			btn3.setText(Globals.questions.get(actual).answers.get(2));
			btn4.setText("");
			btn5.setText("");
			btn6.setText("");
			btn7.setText("");		
			btn8.setText("");
		}
		
		else if(Globals.questions.get(actual).answers.size()==2){
			btn3.setVisibility(View.GONE);
			btn4.setVisibility(View.GONE);
			btn5.setVisibility(View.GONE);
			btn6.setVisibility(View.GONE);
			btn7.setVisibility(View.GONE);
			btn8.setVisibility(View.GONE);

			btn1.setText(Globals.questions.get(actual).answers.get(0));					
			btn2.setText(Globals.questions.get(actual).answers.get(1));
			btn3.setText("");
			btn4.setText("");
			btn5.setText("");
			btn6.setText("");
			btn7.setText("");		
			btn8.setText("");
		}
		else{
			// An answer count outside 2..8 only replaces the question text. The buttons keep the
			// previous question's texts and visibility, and a press still records against this
			// question.
			txtQuestion.setText("ERROR CARGANDO PREGUNTA.");
		}
		
		//Layout de botones se adapta al contenido a mostrar
		btn1.invalidate();
		btn2.invalidate();
		btn3.invalidate();
		btn4.invalidate();
		btn5.invalidate();
		btn6.invalidate();
		btn7.invalidate();
		btn8.invalidate();
		// Returns to the top so a long previous question does not leave the new one scrolled away.
		scrollView1.scrollTo(0, 0);
		//Ajusta la altura de los botones
		resizeButtons();	
		
		// The Handler runs on the main thread and clears the flag after 1000 ms. A press made in
		// that window is dropped, not queued.
		waiting=true;
		Handler handler1 = new Handler();
		handler1.postDelayed(new Runnable() {
		    @Override
		    public void run() {
		        waiting=false;
		    }
		}, 1000);
		
	}
	
	
	@Override
	public void onBackPressed() {
		// The dialog cannot be dismissed by touching outside it. "Yes" finishes the activity
		// without starting ChangeActivity, and "No" only closes the dialog. Questions already
		// moved into Globals.used stay there either way.
		AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
	    dialogo1.setMessage(getString(R.string.salir));
	    dialogo1.setCancelable(false);
	    dialogo1.setPositiveButton(getString(R.string.si), new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialogo1, int id) {
	    	QuestionsActivity.this.finish();
            }
        });
	    dialogo1.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialogo1, int id) {
            }
        });
	    dialogo1.show();
	}


}
