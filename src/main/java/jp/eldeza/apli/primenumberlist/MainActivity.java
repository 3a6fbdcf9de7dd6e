/*
 * Shows every prime up to 10000 in a scrolling list under an empty black header line, in a
 * full-screen vertical layout, with the primes found by a sieve in Algorithm. The screen is kept
 * on while the activity is resumed: onResume stores the window and adds the flag, and onPause
 * clears it on that stored window. An options menu either swaps the whole content for a layout
 * holding a web view that loads a page, or finishes the activity.
 */
package jp.eldeza.apli.primenumberlist;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends Activity {
	private ListView lv = null;

	// レイアウトを使って描画する場合
	private LinearLayout layout = null;
	private Window window = null;

	/**
	 * @param savedInstanceState 保存されたインスタンス
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//ステータスバーを消す
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setTheme(android.R.style.Theme_Holo);

		lv = new ListView(this);

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// レイアウト全体の表示場所を設定
		layout.setGravity(Gravity.TOP);


		//スクロールバーの常時表示設定を有効化
		lv.setScrollbarFadingEnabled(false);

		//テキストの作成
		TextView tv = new TextView(this);
		//レイアウトへのテキスト追加
		tv.setBackgroundColor(Color.BLACK);
		tv.setTextSize(20f);
		layout.addView(tv);

		//レイアウトへのリスト追加
		layout.addView(lv);

		//アルゴリズムヘアクセス
		ArrayList<Integer> arr = Algorithm(10000);

		// Each prime becomes one row inflated from R.layout.listview, which ArrayAdapter needs to
		// be a TextView to show the value's text.
		ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(this,
				R.layout.listview, arr);

		lv.setAdapter(adapter);

		//リストクリック処理
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view,
					int position, long id) {
				/* リストクリック時の処理を記述 */
			}
		});
		setContentView(layout);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// This stored window is the one onPause uses, so onResume must run before onPause does.
		window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/** エラトステネスのふるい
	 * @param n ふるいにかける上限値
	 * @return n 以下の素数のリスト
	 */
	public ArrayList<Integer> Algorithm(int n) {
		int i, j;
		ArrayList<Integer> arr;
		arr = new ArrayList<Integer>();
		// The array has n + 1 slots so index n itself can be tested; slots 0 and 1 stay true but
		// are never collected.
		boolean[] isPrime = new boolean[n + 1];
		for (i = 0; i <= n; i++)
			isPrime[i] = true;
		i = 2;
		// Only factors up to the square root of n need crossing out; for n = 10000 the loop stops
		// once i reaches 101.
		while (i * i <= n) {
			// j starts at i because smaller multiples were crossed out by smaller primes, and j <=
			// n / i keeps i * j within the array; for n = 10 and i = 3 only 9 is marked. The
			// following loop then moves i to the next unmarked index, which is the next prime.
			for (j = i; j <= n / i; j++)
				isPrime[i * j] = false;
			// 次の素数まで進める
			while (isPrime[++i] == false)
				;
		}
		// Collection starts at 2, so n below 2 yields an empty list; n = 10 yields 2, 3, 5, 7.
		for (i = 2; i <= n; i++) {
			if (isPrime[i] == true) {
				arr.add(new Integer(i));
			}
		}
		return arr;
	}

	/**
	 * @param menu 
	 * @return True
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		//メニュー項目を追加する
		menu.add(Menu.NONE, 1, Menu.NONE, "プライバシーポリシー");
		// Ids 1 to 3 are the values onOptionsItemSelected switches on.
		menu.add(Menu.NONE, 2, Menu.NONE, "Example Home Page");
		menu.add(Menu.NONE, 3, Menu.NONE, "終了");
		return true;
	}

	/**
	 * @param menu 
	 * @return True
	 */
	public boolean onPrepareOptionsMenu(Menu menu) {

		return true;
	}

	/**
	 * @param item 
	 * @return True
	 */
	public boolean onOptionsItemSelected(MenuItem item) {

		// Choosing 1 or 2 replaces the prime list with R.layout.main until the activity is
		// recreated, and only id 2 turns on JavaScript; any id still returns true.
		switch (item.getItemId()) {
		case 1:
			setContentView(R.layout.main);

			WebView webView1 = findViewById(R.id.webview);
			webView1.loadUrl("https://www.sample-apps.example/android_appli/ex/privacy_policy.html");
			break;
		case 2:
			setContentView(R.layout.main);

			WebView webView2 = findViewById(R.id.webview);
			webView2.getSettings().setJavaScriptEnabled(true);
			webView2.loadUrl("https://www.sample-apps.example/home/");
			break;
		case 3:
			finish();
			break;
		}
		return true;
	}
}
