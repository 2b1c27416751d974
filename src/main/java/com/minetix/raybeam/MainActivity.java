package com.minetix.raybeam;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.minetix.raybeam_free.R;

import java.text.DecimalFormat;

public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * Runs on each press: reads all seven inputs, recomputes everything and overwrites every
	 * output view, so no state is kept between presses.
	 */
	public void calculatebmcapacity(View view) {

		// ==========================================================================
		// ================= Enter your inputs here ==============================

		// To get access to input pane of app
		EditText fconctxt = (EditText) findViewById(R.id.fctxt);
		EditText widthtxt = (EditText) findViewById(R.id.wtxt);
		EditText depthtxt = (EditText) findViewById(R.id.dptxt);
		EditText fsteeltxt = (EditText) findViewById(R.id.fytxt);
		EditText covertxt = (EditText) findViewById(R.id.cvrtxt);
		EditText nosteeltxt = (EditText) findViewById(R.id.notxt);
		EditText barsizetxt = (EditText) findViewById(R.id.bartxt);

		// convert inputs from string to double
		Double fc, w, dp, fs, cvr, no, bar;
		try {
			fc = Double.parseDouble(fconctxt.getText().toString());
			// Each field must hold a number. An empty or non-numeric entry makes parseDouble throw
			// NumberFormatException, which clears the outputs and says so in the output title. A zero
			// width or effective depth does not throw: ku becomes Infinity or NaN.
			w = Double.parseDouble(widthtxt.getText().toString());
			dp = Double.parseDouble(depthtxt.getText().toString());
			fs = Double.parseDouble(fsteeltxt.getText().toString());
			cvr = Double.parseDouble(covertxt.getText().toString());
			no = Double.parseDouble(nosteeltxt.getText().toString());
			bar = Double.parseDouble(barsizetxt.getText().toString());
		} catch (NumberFormatException e) {
			((TextView) findViewById(R.id.out_title)).setText("Each input must be a number.");
			for (int id : new int[] { R.id.asttxt, R.id.dtxt, R.id.gammatxt, R.id.kutxt, R.id.phimutxt }) {
				((TextView) findViewById(id)).setText("");
			}
			return;
		}

		// ==========================================================================
		// ================= Calculations start here ==============================

		// This is the total steel which is No of bar X area of each bar. 
		Double totalsteel = bar * bar * 3.14 / 4 * no;

		// effective depth
		Double ed = dp - cvr - bar / 2;

		// Eq8.1.3(2) of AS3600:2009
		// setup the Gamma here, within 0.67 <= gamma <= 0.85
		Double gam = Math.min(0.85, Math.max(0.67, 1.05 - 0.007 * fc));

		// neutral axis depth ratio
		Double ku_cal = (totalsteel * fs) / (0.85 * gam * fc * w * ed);

		// this need to be divided by 1E6 to convert N.mm to kNm
		Double phimu_cal = (0.8 * totalsteel * fs * ed * (1.0 - gam * ku_cal / 2)) / 1000000.00;

		// flexural tensile strength of concrete
		Double fct_cal = 0.6 * Math.sqrt(fc);

		// Eq8.1.6.1(2) of AS3600:2009
		Double astmin_cal = 0.2 * (dp * dp / (ed * ed)) * fct_cal / fs * w * ed;

		// ==========================================================================
		// ================= Display outputs here ==============================

		// format the calculated value for displaying output
		DecimalFormat df = new DecimalFormat("#.00");
		// Example: fc 32, w 300, dp 500, cvr 40, fs 500, no 3, bar 16 give Ast 602.88 mm2, d 452,
		// gamma 0.826, ku about 0.099 and phi*Mu about 104.55 kNm.
		String totalsteel_decimal= df.format(totalsteel);
		String gam_decimal= df.format(gam);
		// The "#.00" pattern drops the leading zero below 1, so a ku of 0.099 shows as ".10".
		String ku_decimal= df.format(ku_cal);
		String phimu_decimal= df.format(phimu_cal);
		String astmin_decimal= df.format(astmin_cal);

		// To get access to output pane of app
		TextView out_title = (TextView) findViewById(R.id.out_title);
		out_title.setText("                      Output Summary");

		TextView steel = (TextView) findViewById(R.id.asttxt);
		steel.setText("-->Ast= " + totalsteel_decimal + " mm2 and shall be > Ast,min=" + astmin_decimal + " mm2 (Eq8.1.6.1(2) of AS3600:2009); otherwise increase reo. ");

		TextView effective_d = (TextView) findViewById(R.id.dtxt);
		// ed skips the formatter, so d prints Double's own digits, e.g. "452.0".
		effective_d.setText("-->d= "+ ed + " mm");

		TextView gamma_value = (TextView) findViewById(R.id.gammatxt);
		gamma_value.setText("-->Gamma= " + gam_decimal + "  (Refer Eq8.1.3(2) of AS3600:2009)");

		TextView ku_value = (TextView) findViewById(R.id.kutxt);
		ku_value.setText("-->ku= " + ku_decimal + "  (Refer CL6.2.7.2 of AS3600:2009 if moment redistriction is required)");

		TextView phimu_value = (TextView) findViewById(R.id.phimutxt);
		phimu_value.setText("-->phi*Mu= "+ phimu_decimal + " kNm");

	}

}
