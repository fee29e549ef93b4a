/*
 * Settings screen with one checkbox that mirrors an animation setting kept through Globals.
 * onResume reads Globals.getAnimation and checks the box only when it returns 1. The listener
 * writes 1 or 0 back on every change.
 */
package ralsaro.cuantomeconoces;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class SettingsActivity extends Activity{
	CheckBox checkBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_settings);
		
		checkBox=this.findViewById(R.id.checkBox);
		
		// The listener is set here, before onResume calls setChecked. If the stored value differs
		// from the box's current state, that call fires the listener, which writes the same value
		// back.
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if (isChecked){
					Globals.setAnimation(1, getBaseContext());
				}else{
					Globals.setAnimation(0, getBaseContext());
				}
				
			}
		});
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		// Any value other than 1 shows the box unchecked.
		if (Globals.getAnimation(this)==1){
			checkBox.setChecked(true);
		}else{
			checkBox.setChecked(false);
		}
	}

}
