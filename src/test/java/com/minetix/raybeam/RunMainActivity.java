package com.minetix.raybeam;

import android.widget.EditText;
import android.widget.TextView;

import com.minetix.raybeam_free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric: types -Dfc -Dw -Ddp -Dfy -Dcvr -Dno -Dbar into their fields,
 * presses Calculate and prints what the screen then shows. Run it with -Dtest=RunMainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class RunMainActivity {

	@Test
	public void run() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		String[] names = { "fc", "w", "dp", "fy", "cvr", "no", "bar" };
		int[] fields = { R.id.fctxt, R.id.wtxt, R.id.dptxt, R.id.fytxt, R.id.cvrtxt, R.id.notxt, R.id.bartxt };
		for (int i = 0; i < names.length; i++) {
			((EditText) activity.findViewById(fields[i])).setText(System.getProperty(names[i], ""));
		}
		activity.findViewById(R.id.calcbm).performClick();
		for (int id : new int[] { R.id.out_title, R.id.asttxt, R.id.dtxt, R.id.gammatxt, R.id.kutxt, R.id.phimutxt }) {
			System.out.println(((TextView) activity.findViewById(id)).getText());
		}
	}
}
