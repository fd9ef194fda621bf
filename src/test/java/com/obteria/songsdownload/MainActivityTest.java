/*
 * Drives the launcher activity under Robolectric and checks its buttons and menu. The first six
 * buttons should start the Telugu activity with an address in the "URI" extra, and should show a
 * toast instead when no network is active. The seventh button and one menu item should finish the
 * activity. Helpers build the activity from the package's launch intent, click views or pick menu
 * items, and read back the next started intent from the shadow.
 */
package com.obteria.songsdownload;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Button ids in on-screen order, where the first six open sites and the seventh exits. The
	 * tests index their text and address arrays by this same order.
	 */
	private static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3,
			R.id.button4, R.id.button5, R.id.button6, R.id.button7 };

	private MainActivity start() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the package's launcher entry is not MainActivity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Returns null when the click started nothing, which the offline test relies on.
		return shadowOf(activity).getNextStartedActivity();
	}

	private Intent pick(Activity activity, int item) {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(item));
		return shadowOf(activity).getNextStartedActivity();
	}

	private Object content(Activity activity) {
		// Returns the first child of the content frame, which is the view passed to
		// setContentView.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void launcherShowsSevenButtons() {
		MainActivity activity = start();
		String[] texts = { "Search", "Telugu songs", "New songs", "Hindi songs",
				"Video songs", "Ringtones", "Exit" };
		for (int i = 0; i < 7; i++) {
			assertEquals(texts[i], ((TextView) activity.findViewById(BUTTONS[i])).getText().toString());
		}
	}

	@Test
	public void siteButtonsOpenTelugu() {
		MainActivity activity = start();
		String[] uris = { "https://www.google.co.in/", "http://telugump3.org/",
				"http://telugump3.net.in/index.xhtml", "http://hindimp3.mobi/",
				"http://telugump4.org/", "http://ringtones.telugump3.co" };
		for (int i = 0; i < 6; i++) {
			Intent intent = click(activity, BUTTONS[i]);
			assertEquals(Telugu.class.getName(), intent.getComponent().getClassName());
			assertEquals(uris[i], intent.getStringExtra("URI"));
		}
	}

	@Test
	public void siteButtonsWithoutNetworkOnlyToast() {
		MainActivity activity = start();
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		for (int i = 0; i < 6; i++) {
			assertNull(click(activity, BUTTONS[i]));
		}
		assertEquals(6, ShadowToast.shownToastCount());
		assertEquals("Connect to Network First", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void teluguShowsSiteAndDownloadsItsSongs() {
		// Reuses the intent started by the second button to launch the web view activity, so its
		// extra carries that button's address.
		Telugu activity = Robolectric.buildActivity(Telugu.class, click(start(), R.id.button2))
				.setup().get();
		ShadowWebView web = shadowOf((WebView) content(activity));
		assertEquals("http://telugump3.org/", web.getLastLoadedUrl());
		assertNotNull(web.getWebViewClient());
		String song = "http://telugump3.org/a/song.mp3";
		// Calls the listener directly, as if the page had offered the file for download. The
		// content length of 9 is ignored by the listener.
		web.getDownloadListener().onDownloadStart(song, "", "", "audio/mpeg", 9);
		DownloadManager.Request request = shadowOf(
				(DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
		assertEquals(song, shadowOf(request).getUri().toString());
		// With an empty Content-Disposition, the file name is taken from the URL path.
		assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/song.mp3"));
	}

	@Test
	public void downloadsMenuOpensSystemList() {
		assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS,
				pick(start(), R.id.menu_downloads).getAction());
	}

	@Test
	public void termsMenuShowsTerms() {
		Activity activity = Robolectric.buildActivity(TermsandConditions.class,
				pick(start(), R.id.Terms)).setup().get();
		assertTrue(((TextView) content(activity)).getText().length() > 0);
	}

	@Test
	public void exitButtonAndMenuCloseTheApp() {
		MainActivity activity = start();
		click(activity, R.id.button7);
		assertTrue(activity.isFinishing());
		// Builds a fresh instance because the first one is already finishing.
		activity = start();
		pick(activity, R.id.menu_delete);
		assertTrue(activity.isFinishing());
	}
}
