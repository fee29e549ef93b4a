/*
 * Shows the end-of-game result screen. On creation it reads the shared Globals.numQuestions and
 * Globals.corrects and picks a message string and an image for that score. It then applies the
 * bundled font and loads a banner ad. The button handler opens GameLengthActivity and closes this
 * screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LastActivity extends Activity{
	TextView txt1;
	ImageView imgtia;
	Button btn1; //Jugar de nuevo

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// Window flags and requestWindowFeature must come before setContentView, because Android
		// throws if a window feature is requested after content has been set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_last);
		
		txt1=this.findViewById(R.id.txtInfo);
		btn1=this.findViewById(R.id.btn1);		
		imgtia=this.findViewById(R.id.imgtia);		
		
		Typeface type=Typeface.createFromAsset(getAssets(),"fonts/Helvetica.ttf");  
		txt1.setTypeface(type);
		btn1.setTypeface(type);
			
		
		// Only game lengths of 10 and 5 are handled. With any other numQuestions, txt1 and imgtia
		// keep whatever the layout gives them.
		if (Globals.numQuestions==10){
			// Every score from 0 to 10 has its own string, but the images are shared by bands:
			// 0–2, 3–4, 5–6, 7–8 and 9–10. For example, corrects = 4 shows aciertos4 with
			// imgtia34.
			switch(Globals.corrects){
			case 0:
				txt1.setText(getString(R.string.aciertos0));
				imgtia.setImageResource(R.drawable.imgtia12);
				break;
			case 1:
				txt1.setText(getString(R.string.aciertos1));
				imgtia.setImageResource(R.drawable.imgtia12);
				break;
			case 2:
				txt1.setText(getString(R.string.aciertos2));
				imgtia.setImageResource(R.drawable.imgtia12);
				break;
			case 3:
				txt1.setText(getString(R.string.aciertos3));
				imgtia.setImageResource(R.drawable.imgtia34);
				break;
			case 4:
				txt1.setText(getString(R.string.aciertos4));
				imgtia.setImageResource(R.drawable.imgtia34);
				break;
			case 5:
				txt1.setText(getString(R.string.aciertos5));
				imgtia.setImageResource(R.drawable.imgtia56);
				break;
			case 6:
				txt1.setText(getString(R.string.aciertos6));
				imgtia.setImageResource(R.drawable.imgtia56);
				break;
			case 7:
				txt1.setText(getString(R.string.aciertos7));
				imgtia.setImageResource(R.drawable.imgtia78);
				break;
			case 8:
				txt1.setText(getString(R.string.aciertos8));
				imgtia.setImageResource(R.drawable.imgtia78);
				break;
			case 9:
				txt1.setText(getString(R.string.aciertos9));
				imgtia.setImageResource(R.drawable.imgtia910);
				break;
			case 10:
				txt1.setText(getString(R.string.aciertos10));
				imgtia.setImageResource(R.drawable.imgtia910);
				break;
			// A score outside 0..10 falls back to a plain "Aciertos: n" text and leaves the image
			// unchanged.
			default:
				txt1.setText("Aciertos: "+Globals.corrects);
				break;
			
				
			}
			
		}else if (Globals.numQuestions==5){
			// For five questions the bands are narrower: 0–1 share imgtia12, then 2→imgtia34,
			// 3→imgtia56, 4→imgtia78 and 5→imgtia910.
			switch(Globals.corrects){
				case 0:
					txt1.setText(getString(R.string.aciertos5_0));
					imgtia.setImageResource(R.drawable.imgtia12);
					break;
				case 1:
					txt1.setText(getString(R.string.aciertos5_1));
					imgtia.setImageResource(R.drawable.imgtia12);
					break;
				case 2:
					txt1.setText(getString(R.string.aciertos5_2));
					imgtia.setImageResource(R.drawable.imgtia34);
					break;
				case 3:
					txt1.setText(getString(R.string.aciertos5_3));
					imgtia.setImageResource(R.drawable.imgtia56);
					break;
				case 4:
					txt1.setText(getString(R.string.aciertos5_4));
					imgtia.setImageResource(R.drawable.imgtia78);
					break;
				case 5:
					txt1.setText(getString(R.string.aciertos5_5));
					imgtia.setImageResource(R.drawable.imgtia910);
					break;
				default:
					txt1.setText("Aciertos: "+Globals.corrects);
					break;
			}
		}
		
		
		
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
	
	}



	
	/**
	 * Has the public (View) signature Android needs for an XML onClick handler. The finish() call
	 * drops the result screen from the back stack, so Back from the length chooser does not return
	 * here.
	 */
	public void clickButton(View v){
		Intent intent =new Intent(this, GameLengthActivity.class);
		startActivity(intent);
	    finish();
	}

}
