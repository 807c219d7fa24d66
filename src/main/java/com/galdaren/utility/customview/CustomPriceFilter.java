/*
 * Reformats an EditText as a price on each insertion. The typed text, without commas, is read as a
 * whole number of cents, divided by 100 and formatted with two decimals using a comma separator.
 * The result is written back with the cursor at the end, and the watcher detaches itself around
 * that write so the write does not trigger it again.
 */
package com.galdaren.utility.customview;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.galdaren.utility.Debug;
import com.galdaren.utility.Utility;

import java.text.DecimalFormat;

/**
 * Price filter EDIT TEXT to handle price formatting with Decimal Separator
 *
 */

public class CustomPriceFilter {

    private EditText etCustomAmount;

    /**
     * The "0.00" pattern pads to exactly two fraction digits; any '.' it produces is swapped for
     * ',' after formatting.
     */
    DecimalFormat df = new DecimalFormat("0.00");


    public CustomPriceFilter(EditText filterCustomPrice) {
        this.etCustomAmount = filterCustomPrice;
        //Set maximum decimal to be 2
        df.setMaximumFractionDigits(2);
        etCustomAmount.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only insertions (count > 0) reformat, so deletions leave the text untouched.
            if (count > 0 && Utility.isNotEmpty(s.toString())) {
                long priceHere;
                String newText;
                if (s.toString().contains(",")) {
                    String[] amount = s.toString().split(",");
                    // split drops trailing empty pieces, so "12," gives one piece and is left as
                    // typed until a digit follows the comma.
                    if (amount.length >= 2) {
                        // For example, "1,234" becomes 1234 cents, 12.34, and then "12,34".
                        priceHere = Long.parseLong(s.toString().replace(",", ""));
                        double moneyString = priceHere / 100.0;
                        newText = df.format(moneyString).replace(".", ",");
                        Debug.e("CustomFilter1", s + "--->" + newText);
                        // Without detaching, setText would call onTextChanged again and reformat
                        // its own output.
                        etCustomAmount.removeTextChangedListener(textWatcher);
                        etCustomAmount.setText(newText);
                        etCustomAmount.setSelection(newText.length());
                        etCustomAmount.addTextChangedListener(textWatcher);
                    }
                } else {
                    // With no comma yet, "5" is read as 5 cents, 0.05, and then "0,05".
                    priceHere = Long.parseLong(s.toString());
                    double moneyString = priceHere / 100.0;
                    newText = df.format(moneyString).replace(".", ",");
                    Debug.e("CustomFilter2", s + "--->" + newText);
                    etCustomAmount.removeTextChangedListener(textWatcher);
                    etCustomAmount.setText(newText);
                    etCustomAmount.setSelection(newText.length());
                    etCustomAmount.addTextChangedListener(textWatcher);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

}
