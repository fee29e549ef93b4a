/*
 * Main menu. It sets a fullscreen portrait window, applies the bundled font to two buttons and
 * loads a banner ad. Three click handlers each open another screen: game length, instructions or
 * settings. None of them calls finish, so the menu stays beneath those screens and Back returns to
 * it.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MenuActivity extends Activity{
	Button btn1;
	Button btn2; //instrucciones
	
		    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);				
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_menu);
		
		btn1=this.findViewById(R.id.btn1);
		btn2=this.findViewById(R.id.btn2);
			
		// Only btn1 and btn2 get the custom font. The button wired to btnSettings, if separate,
		// keeps its layout font.
		Typeface type=Typeface.createFromAsset(getAssets(),"fonts/Helvetica.ttf");  		
		btn1.setTypeface(type);
		btn2.setTypeface(type);
		
	
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	
		
	/**
	 * Unlike LastActivity.clickButton, this handler keeps the menu alive on the back stack.
	 */
	public void clickButton(View v){
		Intent intent =new Intent(this, GameLengthActivity.class);
		startActivity(intent);	    
	}
	
	public void clickInstructions(View v){
		Intent intent =new Intent(this, InstructionsActivity.class);
		startActivity(intent);	    
	}		
	
	public void btnSettings(View v){
		Intent intent =new Intent(this, SettingsActivity.class);
		startActivity(intent);
	}
}
