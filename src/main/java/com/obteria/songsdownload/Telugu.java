/*
 * Shows the page whose address arrives in the launching intent's "URI" extra in a full-screen
 * WebView. Any link that the page offers as a download goes to the system DownloadManager, which
 * saves it under the public Downloads folder.
 */
package com.obteria.songsdownload;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Telugu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		// Without a client of its own, the view would hand clicked links to an outside browser
		// instead of loading them here.
		webView.setWebViewClient(new WebViewClient());
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				DownloadManager.Request request = new DownloadManager.Request(
						Uri.parse(url));
				// The file name comes from the Content-Disposition header, or else from the URL
				// path, so a URL ending in /a/song.mp3 is saved as song.mp3.
				request.setDestinationInExternalPublicDir(
						Environment.DIRECTORY_DOWNLOADS,
						URLUtil.guessFileName(url, contentDisposition, mimetype));
				((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
			}
		});
		webView.loadUrl(getIntent().getStringExtra("URI"));
	}
}
