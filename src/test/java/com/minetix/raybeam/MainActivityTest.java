/*
 * Robolectric tests drive MainActivity as a user would: they type seven inputs into its EditText
 * fields, start the calculation, and check the text the result views then show. The calculation is
 * started either by clicking Calculate or by calling calculatebmcapacity(null) directly. The enter
 * and text helpers share the FIELDS order, and every test builds on them.
 */
package com.minetix.raybeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.minetix.raybeam_free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * LABELS and FIELDS are parallel arrays: index i of each holds the label and the input for the
	 * same quantity, in the order enter expects its values.
	 */
	private static final int[] LABELS = { R.id.fc, R.id.w, R.id.dp, R.id.fy, R.id.cvr, R.id.no, R.id.bar };
	private static final int[] FIELDS = { R.id.fctxt, R.id.wtxt, R.id.dptxt, R.id.fytxt, R.id.cvrtxt, R.id.notxt, R.id.bartxt };

	/**
	 * JUnit makes a new instance for each test method, so every test starts from a freshly created
	 * activity.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	/**
	 * values needs at least seven strings, one per entry of FIELDS, or the loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void enter(String... values) {
		for (int i = 0; i < FIELDS.length; i++) {
			((EditText) activity.findViewById(FIELDS[i])).setText(values[i]);
		}
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsSevenLabelledFieldsAndCalculate() {
		for (int i = 0; i < FIELDS.length; i++) {
			assertTrue(text(LABELS[i]).length() > 1);
			assertEquals(View.VISIBLE, activity.findViewById(FIELDS[i]).getVisibility());
		}
		assertEquals("f'c concrete strength (MPa)", text(R.id.fc));
		assertEquals("Calculate", text(R.id.calcbm));
	}

	@Test
	public void calculateShowsCapacity() {
		enter("32", "300", "500", "500", "40", "3", "16");
		activity.findViewById(R.id.calcbm).performClick();
		assertEquals("                      Output Summary", text(R.id.out_title));
		assertTrue(text(R.id.asttxt).startsWith("-->Ast= 602.88 mm2 and shall be > Ast,min=225.27 mm2"));
		assertEquals("-->d= 452.0 mm", text(R.id.dtxt));
		assertTrue(text(R.id.gammatxt).startsWith("-->Gamma= .83  "));
		assertTrue(text(R.id.kutxt).startsWith("-->ku= .10  "));
		assertEquals("-->phi*Mu= 104.55 kNm", text(R.id.phimutxt));
	}

	@Test
	public void gammaStaysWithinItsLimits() {
		// Strengths of 25 and 65 MPa are expected to print Gamma as .85 and .67, the limits the
		// test name refers to.
		enter("25", "300", "500", "500", "40", "3", "16");
		activity.calculatebmcapacity(null);
		assertTrue(text(R.id.gammatxt).startsWith("-->Gamma= .85  "));
		enter("65", "300", "500", "500", "40", "3", "16");
		activity.calculatebmcapacity(null);
		assertTrue(text(R.id.gammatxt).startsWith("-->Gamma= .67  "));
	}

	@Test
	public void emptyFieldIsReportedAndZeroWidthGivesInfinity() {
		// A valid run comes first, so the next check proves that an empty field also clears the
		// earlier phi*Mu output.
		enter("32", "300", "500", "500", "40", "3", "16");
		activity.findViewById(R.id.calcbm).performClick();
		enter("32", "", "500", "500", "40", "3", "16");
		activity.findViewById(R.id.calcbm).performClick();
		assertEquals("Each input must be a number.", text(R.id.out_title));
		assertEquals("", text(R.id.phimutxt));
		enter("32", "0", "500", "500", "40", "3", "16");
		activity.calculatebmcapacity(null);
		assertTrue(text(R.id.kutxt).startsWith("-->ku= \u221e"));
		assertTrue(text(R.id.phimutxt).contains("\u221e"));
	}
}
