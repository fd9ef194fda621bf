/*
 * Shows a home screen whose six site buttons each check for an active network. If one exists, the
 * button starts the Telugu activity with a starting web address in the "URI" extra; otherwise a
 * long toast asks the user to connect. A seventh button and one menu item close the screen, and
 * the options menu can also open the system download list or the TermsandConditions screen. All
 * site buttons share isNetworkConnected, which reduces connectivity to 1 or 0.
 */
package com.obteria.songsdownload;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Each lookup depends on the id existing in activity_main; a missing id gives null and the
		// setOnClickListener call then throws.
		Button searchButton = (Button) findViewById(R.id.button1);
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isNetworkConnected returns only 0 or 1, so any value other than 1 means no
				// active network was found.
				if (isNetworkConnected() != 1) {
					Toast.makeText(getApplicationContext(),
							"Connect to Network First", Toast.LENGTH_LONG)
							.show();
				} else {
					Intent i1 = new Intent(getApplicationContext(),
							Telugu.class);
					// The started activity gets its address under the key "URI"; the other site
					// buttons build the same intent and differ only in this value.
					i1.putExtra("URI", "https://www.google.co.in/");
					startActivity(i1);
				}
			}
		});
		Button tsbtn = (Button) findViewById(R.id.button2);
		tsbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkConnected() != 1) {
					Toast.makeText(getApplicationContext(),
							"Connect to Network First", Toast.LENGTH_LONG)
							.show();
				} else {
					Intent i1 = new Intent(getApplicationContext(),
							Telugu.class);
					i1.putExtra("URI", "http://telugump3.org/");
					startActivity(i1);
				}
			}
		});

		Button nsbtn = (Button) findViewById(R.id.button3);
		nsbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkConnected() != 1) {
					Toast.makeText(getApplicationContext(),
							"Connect to Network First", Toast.LENGTH_LONG)
							.show();
				} else {
					Intent i1 = new Intent(getApplicationContext(),
							Telugu.class);
					i1.putExtra("URI",
							"http://telugump3.net.in/index.xhtml");
					startActivity(i1);
				}

			}
		});

		Button vsbtn = (Button) findViewById(R.id.button5);
		vsbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkConnected() != 1) {
					Toast.makeText(getApplicationContext(),
							"Connect to Network First", Toast.LENGTH_LONG)
							.show();
				} else {
					Intent i1 = new Intent(getApplicationContext(),
							Telugu.class);
					i1.putExtra("URI", "http://telugump4.org/");
					startActivity(i1);
				}
			}
		});
		Button hsbtn = (Button) findViewById(R.id.button4);
		hsbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkConnected() != 1) {
					Toast.makeText(getApplicationContext(),
							"Connect to Network First", Toast.LENGTH_LONG)
							.show();
				} else {
					Intent i1 = new Intent(getApplicationContext(),
							Telugu.class);
					i1.putExtra("URI", "http://hindimp3.mobi/");
					startActivity(i1);
				}
			}
		});

		Button rnsbtn = (Button) findViewById(R.id.button6);
		rnsbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkConnected() != 1) {
					Toast.makeText(getApplicationContext(),
							"Connect to Network First", Toast.LENGTH_LONG)
							.show();
				} else {
					Intent i1 = new Intent(getApplicationContext(),
							Telugu.class);
					i1.putExtra("URI", "http://ringtones.telugump3.co");
					startActivity(i1);
				}

			}
		});

		Button exitButton = (Button) findViewById(R.id.button7);
		exitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish ends this activity, and moveTaskToBack(true) also moves the whole task
				// behind other apps, so the user returns to whatever was showing before.
				finish();
				moveTaskToBack(true);

			}
		});
	}

	private int isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when there is no default network; any non-null result
		// counts as connected, because isConnected is never checked.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			return 0;
		}
		return 1;

	}

	/**
	 * Opens the system list of downloads through DownloadManager.ACTION_VIEW_DOWNLOADS; it is
	 * reached from the downloads menu item.
	 */
	public void viewDownload() {
		Intent mView = new Intent();
		mView.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
		startActivity(mView);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items are told apart by comparing ids, so an id matching none of the three branches does
		// nothing here.
		int itemId = item.getItemId();
		if (itemId == R.id.menu_downloads) {
			viewDownload();
		} else if (itemId == R.id.menu_delete) {
			finish();
			moveTaskToBack(true);

		} else if (itemId == R.id.Terms) {
			Intent I = new Intent(getApplicationContext(),TermsandConditions.class);
			startActivity(I);

		}
		// Returns false for every item, whether handled or not, which lets the framework's normal
		// menu processing continue.
		return false;
	}
}
