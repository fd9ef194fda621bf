package com.obteria.songsdownload;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class TermsandConditions extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_termsand_conditions);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.termsand_conditions, menu);
		// Returning true shows the menu; this screen does not handle item selection itself.
		return true;
	}

}
