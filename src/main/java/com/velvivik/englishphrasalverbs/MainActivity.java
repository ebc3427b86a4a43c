/*
 * The phrase list tab. onCreate merges 25 per-letter string arrays from resources into one array,
 * shows it in a ListView and wires a text field to the list's filter. A click sends the tapped
 * phrase to Model, reloads the WebView from Model.getWeb, switches the shared TabHost to the card
 * tab and increments a card counter stored in preferences. That counter, with a rate counter read
 * from the same preferences file, decides when the two rating dialogs built by DialogScreen
 * appear.
 */
package com.velvivik.englishphrasalverbs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

public class MainActivity extends Activity {

	/**
	 * The size must match the combined length of the 25 letter arrays. More entries overflow at
	 * i + offset, and fewer leave null slots at the end.
	 */
	public String[] mName_General_List = new String[75];

	/**
	 * Each letter array is filled in onCreate from its R.array.verbs_* resource and read only by
	 * the merge loop.
	 */
	public String[] mName_A_List;
	public String[] mName_B_List;
	public String[] mName_C_List;
	public String[] mName_D_List;
	public String[] mName_E_List;
	public String[] mName_F_List;
	public String[] mName_G_List;
	public String[] mName_H_List;
	public String[] mName_I_List;
	public String[] mName_J_List;
	public String[] mName_K_List;
	public String[] mName_L_List;
	public String[] mName_M_List;
	public String[] mName_N_List;
	public String[] mName_O_List;
	public String[] mName_P_List;
	public String[] mName_Q_List;
	public String[] mName_R_List;
	public String[] mName_S_List;
	public String[] mName_T_List;
	public String[] mName_U_List;
	public String[] mName_V_List;
	public String[] mName_W_List;
	public String[] mName_Y_List;
	public String[] mName_Z_List;

	SharedPreferences mSettings;
	/**
	 * Cards opened so far, kept in memory and written to APP_PREFERENCES_NAME after each click; it
	 * is boxed, so each increment unboxes and reboxes it.
	 */
	public Integer cardcount;
	/**
	 * Read once from APP_PREFERENCES_RATE; the first rating prompt appears only while it is 0.
	 */
	public Integer ratecount;
	public AlertDialog dialog;
	public AlertDialog dialog_rate;
	/**
	 * The preferences file name, followed by the keys of the two counters stored in it.
	 */
	public static final String APP_PREFERENCES = "mysettings";
	public static final String APP_PREFERENCES_NAME = "cardcounter";
	public static final String APP_PREFERENCES_RATE = "ratecounter";
	/**
	 * One editor serves every click; commit writes synchronously on the UI thread.
	 */
	public SharedPreferences.Editor editor;

	private ListView lv;
	private EditText et;
	ArrayAdapter<String> adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int offset = 0;

		setContentView(R.layout.activity_main);

		mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
		final int RATING = 30;
		final int OK_DEFAULT = 0;
		cardcount = 0;
		ratecount = 0;
		// A missing key leaves the counter at 0, the same value getInt would return as its
		// default.
		if (mSettings.contains(APP_PREFERENCES_NAME)) {
			cardcount = mSettings.getInt(APP_PREFERENCES_NAME, 0);
		}
		if (mSettings.contains(APP_PREFERENCES_RATE)) {
			ratecount = mSettings.getInt(APP_PREFERENCES_RATE, 0);
		}

		editor = mSettings.edit();
		
		// Both dialogs are built once here and only shown from the click listener, so every click
		// reuses the same instances.
		dialog = DialogScreen.getDialog(this, DialogScreen.IDD_RATE);
		dialog_rate = DialogScreen.getDialog(this, DialogScreen.IDD_RATE2);

		getApplicationContext();

		Resources res = getResources();

		mName_A_List = res.getStringArray(R.array.verbs_a);
		mName_B_List = res.getStringArray(R.array.verbs_b);
		mName_C_List = res.getStringArray(R.array.verbs_c);
		mName_D_List = res.getStringArray(R.array.verbs_d);
		mName_E_List = res.getStringArray(R.array.verbs_e);
		mName_F_List = res.getStringArray(R.array.verbs_f);
		mName_G_List = res.getStringArray(R.array.verbs_g);
		mName_H_List = res.getStringArray(R.array.verbs_h);
		mName_I_List = res.getStringArray(R.array.verbs_i);
		mName_J_List = res.getStringArray(R.array.verbs_j);
		mName_K_List = res.getStringArray(R.array.verbs_k);
		mName_L_List = res.getStringArray(R.array.verbs_l);
		mName_M_List = res.getStringArray(R.array.verbs_m);
		mName_N_List = res.getStringArray(R.array.verbs_n);
		mName_O_List = res.getStringArray(R.array.verbs_o);
		mName_P_List = res.getStringArray(R.array.verbs_p);
		mName_Q_List = res.getStringArray(R.array.verbs_q);
		mName_R_List = res.getStringArray(R.array.verbs_r);
		mName_S_List = res.getStringArray(R.array.verbs_s);
		mName_T_List = res.getStringArray(R.array.verbs_t);
		mName_U_List = res.getStringArray(R.array.verbs_u);
		mName_V_List = res.getStringArray(R.array.verbs_v);
		mName_W_List = res.getStringArray(R.array.verbs_w);
		mName_Y_List = res.getStringArray(R.array.verbs_y);
		mName_Z_List = res.getStringArray(R.array.verbs_z);

		// merge all letter lists into the general list
		int len = mName_A_List.length; // len add list
		// j maps 1..23 to A..W and 24, 25 to Y, Z, so the general list keeps this order. offset is
		// where the current letter starts: if A has 100 entries and B has 80, B fills 100..179
		// and C starts at 180.
		for (int j = 1; j <= 25; j++) {
			// Picks the length of this letter's array; the copy loop below must read the same
			// array or it will index past its end.
			if (j == 1) {
				len = mName_A_List.length; // len add list
			}
			if (j == 2) {
				len = mName_B_List.length;
			}
			if (j == 3) {
				len = mName_C_List.length;
			}
			if (j == 4) {
				len = mName_D_List.length;
			}
			if (j == 5) {
				len = mName_E_List.length;
			}
			if (j == 6) {
				len = mName_F_List.length;
			}
			if (j == 7) {
				len = mName_G_List.length;
			}
			if (j == 8) {
				len = mName_H_List.length;
			}
			if (j == 9) {
				len = mName_I_List.length;
			}
			if (j == 10) {
				len = mName_J_List.length;
			}
			if (j == 11) {
				len = mName_K_List.length;
			}
			if (j == 12) {
				len = mName_L_List.length;
			}
			if (j == 13) {
				len = mName_M_List.length;
			}
			if (j == 14) {
				len = mName_N_List.length;
			}
			if (j == 15) {
				len = mName_O_List.length;
			}
			if (j == 16) {
				len = mName_P_List.length;
			}
			if (j == 17) {
				len = mName_Q_List.length;
			}
			if (j == 18) {
				len = mName_R_List.length;
			}
			if (j == 19) {
				len = mName_S_List.length;
			}
			if (j == 20) {
				len = mName_T_List.length;
			}
			if (j == 21) {
				len = mName_U_List.length;
			}
			if (j == 22) {
				len = mName_V_List.length;
			}
			if (j == 23) {
				len = mName_W_List.length;
			}
			if (j == 24) {
				len = mName_Y_List.length;
			}
			if (j == 25) {
				len = mName_Z_List.length;
			}
			// Copies letter j's entries into indexes offset through offset+len-1 of the general
			// list.
			for (int i = 0; i < len; i++) {
				if (j == 1) {
					mName_General_List[i + offset] = mName_A_List[i];
				}
				if (j == 2) {
					mName_General_List[i + offset] = mName_B_List[i];
				}
				if (j == 3) {
					mName_General_List[i + offset] = mName_C_List[i];
				}
				if (j == 4) {
					mName_General_List[i + offset] = mName_D_List[i];
				}
				if (j == 5) {
					mName_General_List[i + offset] = mName_E_List[i];
				}
				if (j == 6) {
					mName_General_List[i + offset] = mName_F_List[i];
				}
				if (j == 7) {
					mName_General_List[i + offset] = mName_G_List[i];
				}
				if (j == 8) {
					mName_General_List[i + offset] = mName_H_List[i];
				}
				if (j == 9) {
					mName_General_List[i + offset] = mName_I_List[i];
				}
				if (j == 10) {
					mName_General_List[i + offset] = mName_J_List[i];
				}
				if (j == 11) {
					mName_General_List[i + offset] = mName_K_List[i];
				}
				if (j == 12) {
					mName_General_List[i + offset] = mName_L_List[i];
				}
				if (j == 13) {
					mName_General_List[i + offset] = mName_M_List[i];
				}
				if (j == 14) {
					mName_General_List[i + offset] = mName_N_List[i];
				}
				if (j == 15) {
					mName_General_List[i + offset] = mName_O_List[i];
				}
				if (j == 16) {
					mName_General_List[i + offset] = mName_P_List[i];
				}
				if (j == 17) {
					mName_General_List[i + offset] = mName_Q_List[i];
				}
				if (j == 18) {
					mName_General_List[i + offset] = mName_R_List[i];
				}
				if (j == 19) {
					mName_General_List[i + offset] = mName_S_List[i];
				}
				if (j == 20) {
					mName_General_List[i + offset] = mName_T_List[i];
				}
				if (j == 21) {
					mName_General_List[i + offset] = mName_U_List[i];
				}
				if (j == 22) {
					mName_General_List[i + offset] = mName_V_List[i];
				}
				if (j == 23) {
					mName_General_List[i + offset] = mName_W_List[i];
				}
				if (j == 24) {
					mName_General_List[i + offset] = mName_Y_List[i];
				}
				if (j == 25) {
					mName_General_List[i + offset] = mName_Z_List[i];
				}
			}
			// This has to come after the copy loop; advancing earlier would shift every letter's
			// block by its own length.
			offset = offset + len;
		}

		lv = findViewById(R.id.ListView01);
		et = findViewById(R.id.EditText01);

		// The adapter wraps the merged array, and typing in the EditText filters this adapter, not
		// the array.
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, mName_General_List);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				// get a handle to the resources directory
				Resources res = getResources();
				String html_text = "";

				// set the item clicked to the Model
				Model.setItemId(((TextView) v).getText().toString(), res);
				html_text = Model.getHTMLText(res);

				// This is the WebView Card_Activity passed to Model.setWeb; EPV_Main_Activity
				// opens the Word tab once at startup so that call has already run.
				WebView mWebView = Model.getWeb();

				// The asset base URL lets relative references in the card HTML resolve against
				// files in assets; a null MIME type and encoding leave both to WebView's defaults.
				mWebView.loadDataWithBaseURL("file:///android_asset/card.html", html_text, null,
						null, null);

				final TabHost tabHost = Model.getTab();

				// Only EPV_Main_Activity sets the TabHost; without one the card still reloads, but
				// the tab does not change.
				if (tabHost != null) {
					tabHost.setCurrentTab(1);

				}

				// Every click counts, including repeated taps on the same phrase.
				cardcount = cardcount + 1;

				editor.putInt(APP_PREFERENCES_NAME, cardcount);

				// The commit comes before the dialog checks, so the stored count already includes
				// this click.
				editor.commit();
				
				// The rate prompt (IDD_RATE2) shows once cardcount reaches exactly 30 while
				// ratecount is still 0.
				if (cardcount == RATING && ratecount == OK_DEFAULT) {

					dialog_rate.show();

				}

				// IDD_RATE shows at the 60th and 120th card of each cycle.
				if (cardcount == 60 || cardcount == 120) {
					// The two checks never fire together: at 30 with ratecount 0 only the first
					// one does, and at 60 and 120 only this one.
					dialog.show();
				}

				// The reset to 1 applies only in memory, after the commit above, so 150 (or 151
				// after a relaunch) stays stored until the next click writes 2. The cycle then
				// passes 30, 60 and 120 again.
				if (cardcount >= 150) {
					cardcount = 1;
				}
			}

		});

		et.addTextChangedListener(new TextWatcher() {

			// Only onTextChanged acts; TextWatcher requires the other two callbacks.
			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// ArrayAdapter filters off the UI thread and then refreshes the list; an empty
				// string brings back every entry.
				MainActivity.this.adapter.getFilter().filter(s);

			}
		});

	}
}
