/*
 * Runs the answering round of the quiz. Each question in Globals.used is shown in turn on up to
 * eight answer buttons, right presses are counted in Globals.corrects, and control passes to
 * LastActivity once Globals.numQuestions questions are done. onCreate wires the views and fonts,
 * then calls loadQuestion, which fills the buttons for index actual and, after one second, opens
 * input through the waiting flag. Each click handler passes its 1-based position to buttonPressed.
 * That method marks the right answer green and a wrong pick red, advances actual, and two seconds
 * later resets the colours and either loads the next question or moves on. resizeBoton sizes each
 * button from its line count once layout has run, and the back key asks for confirmation before
 * leaving.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Keeps only the position in the round and the input gate; the question list, the question count
 * and the score are read from and written to Globals.
 */
public class AnswersActivity extends Activity {
	/**
	 * txtInfo1 carries the progress line set in loadQuestion and txtInfo2 the running score set in
	 * onCreate and buttonPressed.
	 */
	TextView									txtInfo1, txtInfo2;
	TextView									txtQuestion;
	/**
	 * Button n (1 to 8) shows answers.get(n-1) of the current question and reports n to
	 * buttonPressed, so rightAnswer is compared as a 1-based position.
	 */
	Button										 btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8;
	ScrollView									scrollView1;
	/**
	 * Index into Globals.used of the question on screen; it also equals the number of questions
	 * answered so far, because buttonPressed increments it once per accepted press before the next
	 * question loads.
	 */
	int 										actual = 0;
	/**
	 * Loaded only when Globals.getAnimation returns 1 and otherwise left null; every
	 * startAnimation call in buttonPressed sits behind that same check.
	 */
	Animation animationFail;
	Animation animationSuccess;
	/**
	 * Input gate for the answer buttons, where true blocks presses. It starts as null and
	 * buttonPressed unboxes it, so it must hold a value before the first press; onCreate ensures
	 * this by calling loadQuestion, which sets it to true.
	 */
	Boolean waiting;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The full-screen flags are put on the window before the layout is inflated.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				 		     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// requestWindowFeature has to come before setContentView, since the framework throws if a
		// feature is requested after content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_answers);
					
	    txtQuestion = findViewById(R.id.txtQuestion);
		txtInfo1 = findViewById(R.id.txtInfo1);
		txtInfo2 = findViewById(R.id.txtInfo2);
		btn1 = findViewById(R.id.btn1);
		// btn2 to btn8 are bound to the btn22 to btn88 ids while btn1 uses btn1; the field, not
		// the id, decides which answer index a button shows and which number it reports.
		btn2 = findViewById(R.id.btn22);
		btn3 = findViewById(R.id.btn33);
		btn4 = findViewById(R.id.btn44);
		btn5 = findViewById(R.id.btn55);
		btn6 = findViewById(R.id.btn66);
		btn7 = findViewById(R.id.btn77);
		btn8 = findViewById(R.id.btn88);
		scrollView1 = findViewById(R.id.scrollView1);
		// Raises the scroll view above its siblings in the parent's drawing order.
		scrollView1.bringToFront();
		
		// Poner los textos iniciales:
		txtInfo2.setText("Aciertos: 0");
		
		// Cargar las fuentes:
 	    Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Helvetica.ttf");
	    // One typeface loaded from the assets folder is shared by the question, both info labels
	    // and all eight buttons; it is set before loadQuestion runs, so the line counts
	    // resizeBoton reads are measured in this font.
	    txtQuestion.setTypeface(type);
	    txtInfo1.setTypeface(type);
	    txtInfo2.setTypeface(type);
	    btn1.setTypeface(type);
	    btn2.setTypeface(type);
	    btn3.setTypeface(type);
	    btn4.setTypeface(type);
	    btn5.setTypeface(type);
	    btn6.setTypeface(type);
	    btn7.setTypeface(type);
	    btn8.setTypeface(type);
	
		// Fills the first question (actual is 0) and gives waiting its first value, which must
		// happen before any click is handled.
		loadQuestion();
		if(Globals.getAnimation(this)==1){
	        animationFail = AnimationUtils.loadAnimation(this,R.anim.fail);
			animationSuccess = AnimationUtils.loadAnimation(this,R.anim.success);
		}
		
		//******************************************************
		// ANUNCIOS
		//***************************************************
		// Look up the AdView as a resource and load a request.
		    AdView mAdView = findViewById(R.id.adView);
		    // A default ad request is built and loaded into the banner view found in the layout.
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);		
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// The background image is assigned again on every resume, not only at creation.
		ImageView imgFondo= findViewById(R.id.imageViewFondo);
		imgFondo.setImageDrawable(getResources().getDrawable(R.drawable.fondooa));
	}
	
	/**
	 * Each handler ignores the clicked View and forwards a fixed position, so btn11 reports 1 and
	 * btn88 reports 8.
	 */
	public void btn11(View v){
		buttonPressed(1);
	}
	
	public void btn22(View v){
		buttonPressed(2);
	}
	
			
	public void btn33(View v){
		buttonPressed(3);
	}
	
	public void btn44(View v){
		buttonPressed(4);
	}
	
	public void btn55(View v){
		buttonPressed(5);
	}
	public void btn66(View v){
		buttonPressed(6);
	}
	public void btn77(View v){
		buttonPressed(7);
	}
	public void btn88(View v){
		buttonPressed(8);
	}

	
	/**
	 * Scores one press of the button at the given 1-based position, shows the result in colour,
	 * advances actual and schedules the move to the next question or to the results.
	 */
	private void buttonPressed(int button){
		// Presses during the one-second lock after a question loads, and during the two seconds of
		// feedback, fall through and do nothing.
		if(!waiting){
			// Set at once so a quick tap on another button cannot answer the same question twice;
			// it stays true until the delayed release that the next loadQuestion schedules.
			waiting = true;
		// rightAnswer is 1-based like button: with rightAnswer 3, pressing button 3 scores, while
		// pressing button 5 takes the wrong-answer branch.
		if(Globals.used.get(actual).rightAnswer == button){
			// In this class the score grows only here, and the label is rebuilt from the new
			// total, so a score of 4 becomes "Aciertos: 5".
			Globals.corrects++;
			txtInfo2.setText("Aciertos: " + Globals.corrects);			
			// On a right answer only the pressed button changes: a green background, raised above
			// its siblings, with the success animation when animations are on.
			switch(button){
			case 1:if(Globals.getAnimation(this)==1) btn1.startAnimation(animationSuccess);
				   btn1.setBackgroundResource(R.drawable.green);
				   btn1.bringToFront();
				   break;
			case 2:if(Globals.getAnimation(this)==1) btn2.startAnimation(animationSuccess);
				   btn2.setBackgroundResource(R.drawable.green);
				   btn2.bringToFront();
					   break;
			case 3:if(Globals.getAnimation(this)==1) btn3.startAnimation(animationSuccess);
				   btn3.setBackgroundResource(R.drawable.green);
				   btn3.bringToFront();
					   break;
			case 4:if(Globals.getAnimation(this)==1) btn4.startAnimation(animationSuccess);
				   btn4.setBackgroundResource(R.drawable.green);
				   btn4.bringToFront();
					   break;
			case 5:if(Globals.getAnimation(this)==1) btn5.startAnimation(animationSuccess);
			btn5.setBackgroundResource(R.drawable.green);
			btn5.bringToFront();
				   break;
			case 6:if(Globals.getAnimation(this)==1) btn6.startAnimation(animationSuccess);
			btn6.setBackgroundResource(R.drawable.green);
			btn6.bringToFront();
				   break;
			case 7:if(Globals.getAnimation(this)==1) btn7.startAnimation(animationSuccess);
			btn7.setBackgroundResource(R.drawable.green);
			btn7.bringToFront();
				   break;
			case 8:if(Globals.getAnimation(this)==1) btn8.startAnimation(animationSuccess);
			btn8.setBackgroundResource(R.drawable.green);
			btn8.bringToFront();
				   break;						
			}
		}
		else{// Buscar el botón correcto para hacerlo verde.
			// Outer switch on the pressed button, inner chain on rightAnswer. The right button
			// turns green first, then the pressed one turns red with the fail animation. Each
			// chain skips the pressed number, which cannot be right here, and if rightAnswer is
			// outside 1 to 8 no button turns green and only the red mark shows.
			switch(button){
			case 1: if(Globals.used.get(actual).rightAnswer == 2){//btn2
				if(Globals.getAnimation(this)==1) btn2.startAnimation(animationSuccess);
				btn2.setBackgroundResource(R.drawable.green);
				btn2.bringToFront();
	           }
	    else if(Globals.used.get(actual).rightAnswer == 3){//btn3
	    	if(Globals.getAnimation(this)==1) btn3.startAnimation(animationSuccess);
	    	btn3.setBackgroundResource(R.drawable.green);
			btn3.bringToFront();
	           }
	    else if(Globals.used.get(actual).rightAnswer == 4){//btn4
	    	if(Globals.getAnimation(this)==1) btn4.startAnimation(animationSuccess);
	    	btn4.setBackgroundResource(R.drawable.green);
			btn4.bringToFront();
	           }	    
	    else if(Globals.used.get(actual).rightAnswer == 5){//btn5
	    	if(Globals.getAnimation(this)==1) btn5.startAnimation(animationSuccess);
	    	btn5.setBackgroundResource(R.drawable.green);
			btn5.bringToFront();
	           }
	    else if(Globals.used.get(actual).rightAnswer == 6){//btn6
	    	if(Globals.getAnimation(this)==1) btn6.startAnimation(animationSuccess);
	    	btn6.setBackgroundResource(R.drawable.green);
			btn6.bringToFront();
	           }
	    else if(Globals.used.get(actual).rightAnswer == 7){//btn7
	    	if(Globals.getAnimation(this)==1) btn7.startAnimation(animationSuccess);
	    	btn7.setBackgroundResource(R.drawable.green);
			btn7.bringToFront();
	           }
	    else if(Globals.used.get(actual).rightAnswer == 8){//btn8
	    	if(Globals.getAnimation(this)==1) btn8.startAnimation(animationSuccess);
	    	btn8.setBackgroundResource(R.drawable.green);
			btn8.bringToFront();
	           }			
		      // The pressed button is marked red after the right one turns green; only the green
		      // button is brought to the front.
		      if(Globals.getAnimation(this)==1) btn1.startAnimation(animationFail);
			      btn1.setBackgroundResource(R.drawable.red);
			      break;
			// Same pattern for a press on button 2: with rightAnswer 5, btn5 turns green and btn2
			// red.
			case 2: if(Globals.used.get(actual).rightAnswer == 1){//btn1
				        if(Globals.getAnimation(this)==1) btn1.startAnimation(animationSuccess);
				        btn1.setBackgroundResource(R.drawable.green);
						btn1.bringToFront();
		           }
		    else if(Globals.used.get(actual).rightAnswer == 3){//btn3
		    		if(Globals.getAnimation(this)==1) btn3.startAnimation(animationSuccess);
		    		btn3.setBackgroundResource(R.drawable.green);
					btn3.bringToFront();
		           }
		    else if(Globals.used.get(actual).rightAnswer == 4){//btn4
		    	if(Globals.getAnimation(this)==1) btn4.startAnimation(animationSuccess);
		    	btn4.setBackgroundResource(R.drawable.green);
				btn4.bringToFront();
		           }	    
		    else if(Globals.used.get(actual).rightAnswer == 5){//btn5
		    	if(Globals.getAnimation(this)==1) btn5.startAnimation(animationSuccess);
		    	btn5.setBackgroundResource(R.drawable.green);
				btn5.bringToFront();
		           }
		    else if(Globals.used.get(actual).rightAnswer == 6){//btn6
		    	if(Globals.getAnimation(this)==1) btn6.startAnimation(animationSuccess);
		    	btn6.setBackgroundResource(R.drawable.green);
				btn6.bringToFront();
		           }
		    else if(Globals.used.get(actual).rightAnswer == 7){//btn7
		    	if(Globals.getAnimation(this)==1) btn7.startAnimation(animationSuccess);
		    	btn7.setBackgroundResource(R.drawable.green);
				btn7.bringToFront();
		           }
		    else if(Globals.used.get(actual).rightAnswer == 8){//btn8
		    	if(Globals.getAnimation(this)==1) btn8.startAnimation(animationSuccess);
		    	btn8.setBackgroundResource(R.drawable.green);
				btn8.bringToFront();
		           }						
			      if(Globals.getAnimation(this)==1) btn2.startAnimation(animationFail);
			      btn2.setBackgroundResource(R.drawable.red);
			      break;
			case 3: if(Globals.used.get(actual).rightAnswer == 1){//btn1
		        	    if(Globals.getAnimation(this)==1) btn1.startAnimation(animationSuccess);
		        	    btn1.setBackgroundResource(R.drawable.green);
		        	    btn1.bringToFront();
	           }
	        else if(Globals.used.get(actual).rightAnswer == 2){//btn2
		            if(Globals.getAnimation(this)==1) btn2.startAnimation(animationSuccess);
		            btn2.setBackgroundResource(R.drawable.green);
					btn2.bringToFront();
	           }
	        else if(Globals.used.get(actual).rightAnswer == 4){//btn4
		            if(Globals.getAnimation(this)==1) btn4.startAnimation(animationSuccess);
		            btn4.setBackgroundResource(R.drawable.green);
					btn4.bringToFront();
	           }	    
	    else if(Globals.used.get(actual).rightAnswer == 5){//btn5
		        if(Globals.getAnimation(this)==1) btn5.startAnimation(animationSuccess);
		        btn5.setBackgroundResource(R.drawable.green);
				btn5.bringToFront();
	           }
	    else if(Globals.used.get(actual).rightAnswer == 6){//btn6
		        if(Globals.getAnimation(this)==1) btn6.startAnimation(animationSuccess);
		        btn6.setBackgroundResource(R.drawable.green);
				btn6.bringToFront();
	           }
	    else if(Globals.used.get(actual).rightAnswer == 7){//btn7
		        if(Globals.getAnimation(this)==1) btn7.startAnimation(animationSuccess);
		        btn7.setBackgroundResource(R.drawable.green);
				btn7.bringToFront();
	           }
	    else if(Globals.used.get(actual).rightAnswer == 8){//btn8
		        if(Globals.getAnimation(this)==1) btn8.startAnimation(animationSuccess);
		        btn8.setBackgroundResource(R.drawable.green);
				btn8.bringToFront();
	           }		    
	// A wrong press on button 3 ends here, red and with the fail animation when enabled.
	if(Globals.getAnimation(this)==1) btn3.startAnimation(animationFail);
		btn3.setBackgroundResource(R.drawable.red);
		break;
			case 4: if(Globals.used.get(actual).rightAnswer == 1){//btn1
	                    if(Globals.getAnimation(this)==1) btn1.startAnimation(animationSuccess);
	                    btn1.setBackgroundResource(R.drawable.green);
	                    btn1.bringToFront();
           }
               else if(Globals.used.get(actual).rightAnswer == 2){//btn2
        	           if(Globals.getAnimation(this)==1) btn2.startAnimation(animationSuccess);
        	           btn2.setBackgroundResource(R.drawable.green);
        	           btn2.bringToFront();
           }
           else if(Globals.used.get(actual).rightAnswer == 3){//btn3
	                   if(Globals.getAnimation(this)==1) btn3.startAnimation(animationSuccess);
	                   btn3.setBackgroundResource(R.drawable.green);
	                   btn3.bringToFront();
           }	    
       else if(Globals.used.get(actual).rightAnswer == 5){//btn5
    	       if(Globals.getAnimation(this)==1) btn5.startAnimation(animationSuccess);
    	       btn5.setBackgroundResource(R.drawable.green);
    	       btn5.bringToFront();
           }
       else if(Globals.used.get(actual).rightAnswer == 6){//btn6
    	       if(Globals.getAnimation(this)==1) btn6.startAnimation(animationSuccess);
    	       btn6.setBackgroundResource(R.drawable.green);
    	       btn6.bringToFront();
           }
       else if(Globals.used.get(actual).rightAnswer == 7){//btn7
    	       if(Globals.getAnimation(this)==1) btn7.startAnimation(animationSuccess);
    	       btn7.setBackgroundResource(R.drawable.green);
    	       btn7.bringToFront();
           }
       else if(Globals.used.get(actual).rightAnswer == 8){//btn8
    	       if(Globals.getAnimation(this)==1) btn8.startAnimation(animationSuccess);
    	       btn8.setBackgroundResource(R.drawable.green);
    	       btn8.bringToFront();
           }		    
       // Each remaining case follows the same order: find and green the right button, then red the
       // pressed one.
       if(Globals.getAnimation(this)==1) btn4.startAnimation(animationFail);
           btn4.setBackgroundResource(R.drawable.red);
           break;
			case 5: if(Globals.used.get(actual).rightAnswer == 1){//btn1
            	if(Globals.getAnimation(this)==1) btn1.startAnimation(animationSuccess);
            	btn1.setBackgroundResource(R.drawable.green);
            	btn1.bringToFront();
           }
            else if(Globals.used.get(actual).rightAnswer == 2){//btn2
    	           if(Globals.getAnimation(this)==1) btn2.startAnimation(animationSuccess);
    	           btn2.setBackgroundResource(R.drawable.green);
    	           btn2.bringToFront();
           }
           else if(Globals.used.get(actual).rightAnswer == 3){//btn3
            	   if(Globals.getAnimation(this)==1) btn3.startAnimation(animationSuccess);
            	   btn3.setBackgroundResource(R.drawable.green);
            	   btn3.bringToFront();
           }
           else if(Globals.used.get(actual).rightAnswer == 4){//btn4
        	       if(Globals.getAnimation(this)==1) btn4.startAnimation(animationSuccess);
        	       btn4.setBackgroundResource(R.drawable.green);
        	       btn4.bringToFront();
           }	    
		   else if(Globals.used.get(actual).rightAnswer == 6){//btn6
		           if(Globals.getAnimation(this)==1) btn6.startAnimation(animationSuccess);
		           btn6.setBackgroundResource(R.drawable.green);
		           btn6.bringToFront();
	      }
	    else if(Globals.used.get(actual).rightAnswer == 7){//btn7
		    if(Globals.getAnimation(this)==1) btn7.startAnimation(animationSuccess);
		       btn7.setBackgroundResource(R.drawable.green);
		       btn7.bringToFront();
	    }
	    else if(Globals.used.get(actual).rightAnswer == 8){//btn8
		       if(Globals.getAnimation(this)==1) btn8.startAnimation(animationSuccess);
		       btn8.setBackgroundResource(R.drawable.green);
		       btn8.bringToFront();
	    }		    
	    if(Globals.getAnimation(this)==1) btn5.startAnimation(animationFail);	    	
	       btn5.setBackgroundResource(R.drawable.red);
	       break;
			// For a press on button 6 the chain tests 1 to 5, then 7 and 8.
			case 6: if(Globals.used.get(actual).rightAnswer == 1){//btn1
    	            if(Globals.getAnimation(this)==1) btn1.startAnimation(animationSuccess);
    	            btn1.setBackgroundResource(R.drawable.green);
    	            btn1.bringToFront();
           }
	      else  if(Globals.used.get(actual).rightAnswer == 2){//btn2
	    		  if(Globals.getAnimation(this)==1) btn2.startAnimation(animationSuccess);
	    		  btn2.setBackgroundResource(R.drawable.green);
	    		  btn2.bringToFront();
           }
           else if(Globals.used.get(actual).rightAnswer == 3){//btn3
    	           if(Globals.getAnimation(this)==1) btn3.startAnimation(animationSuccess);
    	           btn3.setBackgroundResource(R.drawable.green);
    	           btn3.bringToFront();
           }
           else if(Globals.used.get(actual).rightAnswer == 4){//btn4
        	       if(Globals.getAnimation(this)==1) btn4.startAnimation(animationSuccess);
        	       btn4.setBackgroundResource(R.drawable.green);
        	       btn4.bringToFront();
           }
           else if(Globals.used.get(actual).rightAnswer == 5){//btn5
    	           if(Globals.getAnimation(this)==1) btn5.startAnimation(animationSuccess);
    	           btn5.setBackgroundResource(R.drawable.green);
    	           btn5.bringToFront();   
	      }
	    else if(Globals.used.get(actual).rightAnswer == 7){//btn7
		       if(Globals.getAnimation(this)==1) btn7.startAnimation(animationSuccess);
		       btn7.setBackgroundResource(R.drawable.green);
		       btn7.bringToFront();
	    }
	    else if(Globals.used.get(actual).rightAnswer == 8){
		      if(Globals.getAnimation(this)==1) btn8.startAnimation(animationSuccess);
		      btn8.setBackgroundResource(R.drawable.green);
		      btn8.bringToFront();
	    }		    
	    if(Globals.getAnimation(this)==1) btn6.startAnimation(animationFail);
	    btn6.setBackgroundResource(R.drawable.red);
	    break;
			case 7: if(Globals.used.get(actual).rightAnswer == 1){//btn1
	               if(Globals.getAnimation(this)==1) btn1.startAnimation(animationSuccess);
	               btn1.setBackgroundResource(R.drawable.green);
	               btn1.bringToFront();
           }
		  else  if(Globals.used.get(actual).rightAnswer == 2){//btn2
			   if(Globals.getAnimation(this)==1) btn2.startAnimation(animationSuccess);
			   btn2.setBackgroundResource(R.drawable.green);
			   btn2.bringToFront();
           }
           else if(Globals.used.get(actual).rightAnswer == 3){//btn3
    	           if(Globals.getAnimation(this)==1) btn3.startAnimation(animationSuccess);
    	           btn3.setBackgroundResource(R.drawable.green);
    	           btn3.bringToFront();
           }
           else if(Globals.used.get(actual).rightAnswer == 4){//btn4
        	        if(Globals.getAnimation(this)==1) btn4.startAnimation(animationSuccess);
        	        btn4.setBackgroundResource(R.drawable.green);
        	        btn4.bringToFront();
           }
           else if(Globals.used.get(actual).rightAnswer == 5){//btn5
    	            if(Globals.getAnimation(this)==1) btn5.startAnimation(animationSuccess);
    	            btn5.setBackgroundResource(R.drawable.green);
    	            btn5.bringToFront();   
	      }
	      else if(Globals.used.get(actual).rightAnswer == 6){//btn6
		       if(Globals.getAnimation(this)==1) btn6.startAnimation(animationSuccess);
		       btn6.setBackgroundResource(R.drawable.green);
		       btn6.bringToFront();
	      }
	      else if(Globals.used.get(actual).rightAnswer == 8){//btn8
		      if(Globals.getAnimation(this)==1) btn8.startAnimation(animationSuccess);
		      btn8.setBackgroundResource(R.drawable.green);
		      btn8.bringToFront();
	      }		    
              if(Globals.getAnimation(this)==1) btn7.startAnimation(animationFail);
              	btn7.setBackgroundResource(R.drawable.red);
	          	break;
			// The last case tests 1 to 7, since button 8 is the one pressed.
			case 8: if(Globals.used.get(actual).rightAnswer == 1){//btn1
	                 if(Globals.getAnimation(this)==1) btn1.startAnimation(animationSuccess);
	                 btn1.setBackgroundResource(R.drawable.green);
	                 btn1.bringToFront();
              }
              else if(Globals.used.get(actual).rightAnswer == 2){//btn2
	                  if(Globals.getAnimation(this)==1) btn2.startAnimation(animationSuccess);
	                  btn2.setBackgroundResource(R.drawable.green);
	                  btn2.bringToFront();
              }
              else if(Globals.used.get(actual).rightAnswer == 3){//btn3
	                  if(Globals.getAnimation(this)==1) btn3.startAnimation(animationSuccess);
	                  btn3.setBackgroundResource(R.drawable.green);
	                  btn3.bringToFront();
              }
		      else if(Globals.used.get(actual).rightAnswer == 4){//btn4
		          if(Globals.getAnimation(this)==1) btn4.startAnimation(animationSuccess);
		          btn4.setBackgroundResource(R.drawable.green);
		          btn4.bringToFront();
		      }
		      else if(Globals.used.get(actual).rightAnswer == 5){//btn5
			       if(Globals.getAnimation(this)==1) btn5.startAnimation(animationSuccess);
			       btn5.setBackgroundResource(R.drawable.green);
			       btn5.bringToFront();   
		      }
		      else if(Globals.used.get(actual).rightAnswer == 6){//btn6
			      if(Globals.getAnimation(this)==1) btn6.startAnimation(animationSuccess);
			      btn6.setBackgroundResource(R.drawable.green);
			      btn6.bringToFront();
		      }
		      else if(Globals.used.get(actual).rightAnswer == 7){//btn7
			      if(Globals.getAnimation(this)==1) btn7.startAnimation(animationSuccess);
			      btn7.setBackgroundResource(R.drawable.green);
			      btn7.bringToFront();
		      }		    
		      if(Globals.getAnimation(this)==1) btn8.startAnimation(animationFail);
		      btn8.setBackgroundResource(R.drawable.red);    
		      break;
			} 
			}
		
		// Advances past the answered question before the delayed step reads actual. With
		// numQuestions 10, the tenth press makes actual 10, so the delayed step calls nextActivity
		// instead of loadQuestion.
		actual++;
		
		// Hacer que los nuevos botones vuelvan a su color original y pasar a la siguiente pregunta.
		
				Handler handler = new Handler(); 
				// After 2000 ms on the main thread the colours are reset and the round moves on;
				// waiting stays true the whole time, so no press lands during the feedback.
				handler.postDelayed(new Runnable() { 
				 public void run() { 
					 // All eight backgrounds return to the default drawable, hidden and untouched
					 // buttons included, so no colour carries over.
					 btn1.setBackgroundResource(R.drawable.button);
					 btn2.setBackgroundResource(R.drawable.button);
					 btn3.setBackgroundResource(R.drawable.button);
					 btn4.setBackgroundResource(R.drawable.button);
					 btn5.setBackgroundResource(R.drawable.button);
					 btn6.setBackgroundResource(R.drawable.button);
					 btn7.setBackgroundResource(R.drawable.button);
					 btn8.setBackgroundResource(R.drawable.button);
					 // actual must stay below the size of Globals.used, because loadQuestion reads
					 // Globals.used.get(actual). A player who left through the dialog meanwhile gets no results.
					 if(actual<Globals.numQuestions) loadQuestion();
					 else if(!isFinishing()) nextActivity();
				 } 
				 	}, 2000);	 
		
		}
	}
	
	/**
	 * Shows Globals.used.get(actual) and needs actual to be a valid index into that list. It
	 * matches the visible buttons to the number of answers, resizes them and locks input for one
	 * second; btn1 and btn2 are never hidden here.
	 */
	private void loadQuestion(){
		// Progress is shown 1-based, so actual 0 with 10 questions reads "Pregunta 1 de 10".
		txtInfo1.setText("Pregunta " + (actual+1) + " de " + Globals.numQuestions);
		// Concatenating with an empty string turns the text into a String, and a null text shows
		// as "null" instead of throwing.
		txtQuestion.setText("" + Globals.used.get(actual).text);
		// Scrolls back to the top so a long previous question does not leave the new one partly
		// out of view.
		scrollView1.scrollTo(0, 0);
		//Sacar las respuestas dependiendo de cuantas haya:
		if(Globals.used.get(actual).answers.size() == 8){
			// Each branch shows the first n buttons, hides the rest as INVISIBLE and blanks their
			// text. With 5 answers, btn1 to btn5 show answers.get(0) to answers.get(4), and btn6
			// to btn8 are hidden and empty.
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.VISIBLE);
			btn5.setVisibility(View.VISIBLE);
			btn6.setVisibility(View.VISIBLE);
			btn7.setVisibility(View.VISIBLE);
			btn8.setVisibility(View.VISIBLE);
			btn1.setText(Globals.used.get(actual).answers.get(0));
			btn2.setText(Globals.used.get(actual).answers.get(1));
			btn3.setText(Globals.used.get(actual).answers.get(2));
			btn4.setText(Globals.used.get(actual).answers.get(3));
			btn5.setText(Globals.used.get(actual).answers.get(4));
			btn6.setText(Globals.used.get(actual).answers.get(5));
			btn7.setText(Globals.used.get(actual).answers.get(6));
			btn8.setText(Globals.used.get(actual).answers.get(7));
		} else if(Globals.used.get(actual).answers.size() == 7){// 7
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.VISIBLE);
			btn5.setVisibility(View.VISIBLE);
			btn6.setVisibility(View.VISIBLE);
			btn7.setVisibility(View.VISIBLE);
			// INVISIBLE alone still keeps layout space; resizeBoton later sets the height of any
			// button that is not visible to 0, which closes the gap.
			btn8.setVisibility(View.INVISIBLE);
			btn1.setText(Globals.used.get(actual).answers.get(0));
			btn2.setText(Globals.used.get(actual).answers.get(1));
			btn3.setText(Globals.used.get(actual).answers.get(2));
			btn4.setText(Globals.used.get(actual).answers.get(3));
			btn5.setText(Globals.used.get(actual).answers.get(4));
			btn6.setText(Globals.used.get(actual).answers.get(5));
			btn7.setText(Globals.used.get(actual).answers.get(6));
			// Hidden buttons get empty text so that answers from the previous question neither
			// show nor add lines.
			btn8.setText(""); 
		} else if(Globals.used.get(actual).answers.size() == 6){// 6
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.VISIBLE);
			btn5.setVisibility(View.VISIBLE);
			btn6.setVisibility(View.VISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn1.setText(Globals.used.get(actual).answers.get(0));
			btn2.setText(Globals.used.get(actual).answers.get(1));
			btn3.setText(Globals.used.get(actual).answers.get(2));
			btn4.setText(Globals.used.get(actual).answers.get(3));
			btn5.setText(Globals.used.get(actual).answers.get(4));
			btn6.setText(Globals.used.get(actual).answers.get(5));
			btn7.setText("");
			btn8.setText("");
		} else if(Globals.used.get(actual).answers.size() == 5){
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.VISIBLE);
			btn5.setVisibility(View.VISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn1.setText(Globals.used.get(actual).answers.get(0));
			btn2.setText(Globals.used.get(actual).answers.get(1));
			btn3.setText(Globals.used.get(actual).answers.get(2));
			btn4.setText(Globals.used.get(actual).answers.get(3));
			btn5.setText(Globals.used.get(actual).answers.get(4));
			btn6.setText("");
			btn7.setText("");
			btn8.setText("");
		} else if(Globals.used.get(actual).answers.size() == 4){
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.VISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn1.setText(Globals.used.get(actual).answers.get(0));
			btn2.setText(Globals.used.get(actual).answers.get(1));
			btn3.setText(Globals.used.get(actual).answers.get(2));
			btn4.setText(Globals.used.get(actual).answers.get(3));
			btn5.setText("");
			btn6.setText("");
			btn7.setText("");
			btn8.setText("");
		} else if(Globals.used.get(actual).answers.size() == 3){
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn1.setText(Globals.used.get(actual).answers.get(0));
			btn2.setText(Globals.used.get(actual).answers.get(1));
			btn3.setText(Globals.used.get(actual).answers.get(2));
			btn4.setText("");
			btn5.setText("");
		    btn6.setText("");
		    btn7.setText("");
		    btn8.setText("");
		} else if(Globals.used.get(actual).answers.size() == 2){
			// Two answers is the smallest count handled, leaving only btn1 and btn2.
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn1.setText(Globals.used.get(actual).answers.get(0));
			btn2.setText(Globals.used.get(actual).answers.get(1));
			btn3.setText("");
			btn4.setText("");
			btn5.setText("");
		    btn6.setText("");
		    btn7.setText("");
		    btn8.setText("");
		} else {
			// A count outside 2 to 8 only replaces the question text. The buttons keep the text
			// and visibility the previous question left, and a press is still compared against
			// this question's rightAnswer.
			txtQuestion.setText("ERROR CARGANDO PREGUNTA.");
		}
		
		// Arreglar el interlineado de los botones:
		btn1.invalidate();
		// Each button is redrawn after its text has changed.
		btn2.invalidate();
		btn3.invalidate();
		btn4.invalidate();
		btn5.invalidate();
		btn6.invalidate();
		btn7.invalidate();
		btn8.invalidate();
		// Heights are recomputed for the new texts through posted tasks that run after the buttons
		// have been laid out.
		resizeButtons();
				
		// Input is locked on every load, including the first one from onCreate, which also gives
		// waiting its first non-null value.
		waiting = true;
		Handler handler = new Handler(); 
		// Input is released 1000 ms later, so a tap meant for the previous question cannot answer
		// the new one.
		handler.postDelayed(new Runnable() { 
		 public void run() { 
			 waiting = false;
		 } 
		 	}, 1000); 
	}
	
	/**
	 * Opens LastActivity and finishes this screen, so going back from the results does not return
	 * to a round that has ended.
	 */
	private void nextActivity(){
		Intent myIntent = new Intent(this, LastActivity.class);
		this.startActivity(myIntent);
		this.finish();
	}
	
	@Override 
	public void onBackPressed() { 
		// Replaces the default back behaviour: super is not called, so the screen closes only
		// through the "Si" choice.
		final AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this); 
		dialogo1.setMessage(getString(R.string.salir)); 
		// Not cancelable, so touching outside or pressing back again does not dismiss it; one of
		// the two buttons must be chosen.
		dialogo1.setCancelable(false); 
		dialogo1.setPositiveButton("Si", new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialogo1, int id) { 
				// Closes the round without going through nextActivity.
				AnswersActivity.this.finish(); 
			} 
		}); 
		// "No" only dismisses the dialog, and the round continues from where it was.
		dialogo1.setNegativeButton("No", new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialogo1, int id) { 
			} 
		}); 
		dialogo1.show(); 
	}
	
	/**
	 * Runs resizeBoton on each of the eight buttons, visible or not.
	 */
	private void resizeButtons(){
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
	 * Sets btn's height from its line count. The work runs inside btn.post so that it follows
	 * pending layout; before layout, getLineCount returns 0 and every visible button would drop to
	 * the 30 dp base.
	 */
	private void resizeBoton(final Button btn){
	btn.post(new Runnable() {
	    public void run() {
		    ViewGroup.LayoutParams params = btn.getLayoutParams();
		    // Only visible buttons get a height from their text; INVISIBLE ones collapse to 0.
		    if(btn.getVisibility()==View.VISIBLE){
		        // Altura en dp según el número de líneas, convertida a px con la densidad de pantalla
		        if(btn.getLineCount()>6) {
			    	// Past six lines each line costs 23 dp instead of 20: 8 lines give 30 + 184 =
			    	// 214 dp, which is 428 px at density 2.0.
			    	float dps = 30 + 23*btn.getLineCount();
			    	params.height = (int) (dps*AnswersActivity.this.getResources().getDisplayMetrics().density);
			    } else {float dps = 30 + 20*btn.getLineCount();
			    // Up to six lines: 3 lines give 30 + 60 = 90 dp, or 180 px at density 2.0, and the
			    // cast to int drops any fractional pixel.
			    params.height = (int) (dps*AnswersActivity.this.getResources().getDisplayMetrics().density);
			    }
		} else params.height = 0;
		    // Setting the params again is what makes the button lay out with the new height.
		    btn.setLayoutParams(params);
	    } });
	}
}
