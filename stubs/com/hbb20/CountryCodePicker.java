package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Stand-in for the country code picker library (no registry serves it): a spinner of the regions
 * that libphonenumber knows, each with its calling code; it starts on this device's region.
 * Only the members the app calls.
 */
public class CountryCodePicker extends Spinner {
    private final List<String> codes = new ArrayList<>();

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<String> labels = new ArrayList<>();
        int selected = 0;
        for (String region : new TreeSet<>(util.getSupportedRegions())) {
            if (region.equals(Locale.getDefault().getCountry())) {
                selected = codes.size();
            }
            codes.add(String.valueOf(util.getCountryCodeForRegion(region)));
            labels.add(region + " +" + codes.get(codes.size() - 1));
        }
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels));
        setSelection(selected);
    }

    /** The chosen region's calling code, digits only (e.g. "44"). */
    public String getSelectedCountryCode() {
        return codes.get(getSelectedItemPosition());
    }
}
