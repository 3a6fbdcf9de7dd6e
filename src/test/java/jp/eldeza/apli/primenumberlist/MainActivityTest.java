/*
 * Robolectric tests drive MainActivity through its lifecycle and check the window flags, the
 * header-and-list layout, the options menu, the WebView pages and the prime helper. JUnit makes a
 * new test instance per test, so each test gets its own activity from the controller field. The
 * helpers read window flags and the content frame's first child, which menu actions swap from the
 * list layout to a WebView.
 */
package jp.eldeza.apli.primenumberlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * setup() takes the activity through create, start and resume, so flags set on resume are
	 * already in place when a test begins.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	/**
	 * A flag is set when the bitwise AND with the window's flags is nonzero.
	 */
	private boolean hasFlag(int flag) {
		return (activity.getWindow().getAttributes().flags & flag) != 0;
	}

	/**
	 * Child 0 of the content frame is the view last given to setContentView.
	 */
	private View shownView() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void launchShowsFullscreenHeaderAndPrimeList() {
		assertTrue(hasFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
		LinearLayout layout = (LinearLayout) shownView();
		TextView header = (TextView) layout.getChildAt(0);
		assertEquals(Color.BLACK, ((ColorDrawable) header.getBackground()).getColor());
		ListView lv = (ListView) layout.getChildAt(1);
		assertFalse(lv.isScrollbarFadingEnabled());
		ListAdapter adapter = lv.getAdapter();
		// There are 1229 primes below 10000, running from 2 to 9973; position 2 holds the third
		// prime, so its row reads "5".
		assertEquals(1229, adapter.getCount());
		assertEquals(2, adapter.getItem(0));
		assertEquals(9973, adapter.getItem(1228));
		TextView row = (TextView) adapter.getView(2, null, lv);
		assertEquals("5", row.getText().toString());
	}

	@Test
	public void keepsScreenOnOnlyWhileResumed() {
		assertTrue(hasFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		// Pausing must clear keep-screen-on, which ties the flag to the resumed state only.
		controller.pause();
		assertFalse(hasFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
	}

	@Test
	public void optionsMenuHasThreeItems() {
		Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
		assertEquals(3, menu.size());
		String[] titles = { "プライバシーポリシー", "Example Home Page", "終了" };
		for (int i = 0; i < 3; i++) {
			// Item ids run 1 to 3 in menu order; the click tests rely on these ids.
			assertEquals(i + 1, menu.getItem(i).getItemId());
			assertEquals(titles[i], menu.getItem(i).getTitle().toString());
		}
	}

	@Test
	public void exitFinishesActivity() {
		Shadows.shadowOf(activity).clickMenuItem(3);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Clicking the item must replace the list layout with the WebView.
	 */
	private WebView chooseWebViewItem(int id) {
		Shadows.shadowOf(activity).clickMenuItem(id);
		WebView webView = (WebView) shownView();
		assertEquals(R.id.webview, webView.getId());
		return webView;
	}

	@Test
	public void privacyPolicyLoadsInWebView() {
		WebView webView = chooseWebViewItem(1);
		assertEquals("https://www.sample-apps.example/android_appli/ex/privacy_policy.html",
				Shadows.shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void homePageLoadsWithJavaScript() {
		WebView webView = chooseWebViewItem(2);
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals("https://www.sample-apps.example/home/", Shadows.shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void algorithmListsPrimesUpToN() {
		// The upper bound counts when prime, so Algorithm(2) gives [2], while 0 and 1 give empty
		// lists.
		assertEquals(Arrays.asList(2, 3, 5, 7, 11, 13, 17, 19, 23, 29), activity.Algorithm(30));
		assertTrue(activity.Algorithm(0).isEmpty());
		assertTrue(activity.Algorithm(1).isEmpty());
		assertEquals(Arrays.asList(2), activity.Algorithm(2));
	}
}
